/*
 * Tests MessageManager: its main method must print the login-failure message to standard output,
 * and getMessage must accept null arguments, fill placeholders with the given values and return
 * null for an unknown code.
 */
package org.velrelin.spring;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.Test;

public class MessageManagerTest {

	@Test
	public void mainPrintsLoginMessage() {
		// System.out is replaced by a buffer and restored in finally, so later tests still print
		// normally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			MessageManager.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buffer.toString().contains("Login failed: wrong user name or password."));
	}

	@Test
	public void getMessageFormatsParamsPerLocale() {
		assertEquals("用户名或密码错误", MessageManager.getMessage("RbacService.login.001", null, Locale.CHINESE));
		assertEquals("Hello, Bob", MessageManager.getMessage("test.greeting", new Object[] {"Bob"}, Locale.CHINESE));
		assertEquals("Hello, 张三", MessageManager.getMessage("test.greeting", new Object[] {"张三"}, Locale.CHINESE));
		assertNull(MessageManager.getMessage("no.such.code", null, Locale.CHINESE));
	}
}
