/*
 * Sends info-level messages through one shared log4j logger named after this class.
 */
package org.velrelin.util;

import org.apache.log4j.Logger;

public class LogUtils {

	private static final Logger logger = Logger.getLogger(LogUtils.class);

	public static void info(String message) {
		logger.info(message);
	}
}
