/*
 * Loads one Spring message source per bundle in the classpath directory message_config when the
 * class loads, then resolves codes by asking each source in turn. The static block fills a shared
 * map; the getMessage overloads read it, defaulting the locale and arguments.
 */
package org.velrelin.spring;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.velrelin.util.LogUtils;
import org.springframework.context.support.ResourceBundleMessageSource;

public class MessageManager {
	
	public static void main(String[] args) {
		System.out.println(MessageManager.getMessage("RbacService.login.001"));
	}
	
	private static final Locale DEFAULT_LOCALE = Locale.getDefault();
	
	/**
	 * Keyed by bundle basename and filled only in the static block. Iteration follows hash order,
	 * so when two bundles define the same code, which one answers is not fixed.
	 */
	private static final HashMap resourceNameMap = new HashMap();

	static {
		synchronized (resourceNameMap) {
			try {
				URL url = MessageManager.class.getResource("/message_config");
				// If the resources sit inside a jar, the result is not a directory and no sources
				// are loaded.
				File messageConfigDirectory = new File(URLDecoder.decode(url.getFile()));
				if(messageConfigDirectory.isDirectory()) {
					File[] messageConfigFiles = messageConfigDirectory.listFiles();
					for(int i=0;messageConfigFiles!=null && i<messageConfigFiles.length; i++){
						String fileName = messageConfigFiles[i].getName();
						LogUtils.info("4:"+fileName);
						// strip the locale suffix and extension to get the bundle basename
						String key = "message_config."+fileName.replaceAll("(_\\w*)?\\.properties", "");
						LogUtils.info("5:"+key);
						// Both errors_zh_CN.properties and errors.properties become
						// message_config.errors, because \w also matches underscores, so only one
						// source is made per basename.
						if(!resourceNameMap.containsKey(key)){
							ResourceBundleMessageSource myResources = new ResourceBundleMessageSource();
				            myResources.setBasename(key);
				            myResources.setDefaultEncoding("UTF-8");
				            resourceNameMap.put(key, myResources);
						}
					}
				}
			} catch (Exception e) {}
		}
	}

	@SuppressWarnings("unchecked")
	public static String getMessage(String message_code, Object[] params, Locale locale) {
		String message = null;
		Iterator keyIterator = resourceNameMap.keySet().iterator();
		while(keyIterator!=null && keyIterator.hasNext()){
			ResourceBundleMessageSource rms = (ResourceBundleMessageSource)resourceNameMap.get(keyIterator.next());
			try {
				// Spring throws when this bundle lacks the code. The loop then tries the next
				// source and returns null if none has it.
				message = rms.getMessage(message_code, params, locale);
			} catch (Exception e) {}
			if(message==null){
				continue;
			}
			break;
		}
		
		return message;
	}
	
	public static String getMessage(String message_code, Object[] params) {
		return getMessage(message_code, params, DEFAULT_LOCALE);
	}
	
	public static String getMessage(String message_code) {
		return getMessage(message_code, null);
	}
	
	
}
