/*
 * Checks that after a servlet context holding a root web application context is registered,
 * SpringManager looks up beans in that context.
 */
package org.velrelin.spring;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.StaticWebApplicationContext;

public class SpringManagerServletTest {

	@Test
	public void registerServletContextAdoptsRootContext() {
		StaticWebApplicationContext webContext = new StaticWebApplicationContext();
		webContext.registerSingleton("greeting", StringBuilder.class);
		// The context must be refreshed before getBean can be called on it.
		webContext.refresh();
		MockServletContext servletContext = new MockServletContext();
		// The assertSame below requires the very same singleton instance, which shows
		// SpringManager uses this context rather than building its own.
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, webContext);
		SpringManager.registerServletContext(servletContext);
		assertSame(webContext.getBean("greeting"), SpringManager.getComponent("greeting"));
	}
}
