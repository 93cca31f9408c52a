/*
 * Holds one shared Spring application context for static bean lookup. It is built lazily from
 * classpath XML unless a web context was registered first; whichever sets the field first wins.
 */
package org.velrelin.spring;

import javax.servlet.ServletContext;

import org.apache.log4j.PropertyConfigurator;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class SpringManager {

	private static ApplicationContext appContext = null;

	public static synchronized Object getComponent(String beanName) {

		// Configures log4j, then loads every matching XML on all classpath roots. On failure the
		// field stays null and the next call retries.
		if(appContext==null){
			try {
				PropertyConfigurator.configure(SpringManager.class.getClassLoader().getResource("log4j.properties"));
				appContext = new ClassPathXmlApplicationContext("classpath*:spring_config/applicationContext*.xml");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (appContext == null) {
			return null;
		}

		return appContext.getBean(beanName);
	}
	
	public static Object getComponent(Class _beanClass) {
		// The fully qualified class name serves as the bean name.
		return getComponent(_beanClass.getName());
	}
	
	public static synchronized void registerServletContext(ServletContext ctx)
    {
    	if(appContext==null){
    		appContext = WebApplicationContextUtils.getWebApplicationContext(ctx);
    	}
    }
}
