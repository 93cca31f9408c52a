/*
 * Checks that SpringManager resolves beans by name and by type, and that an unknown name throws
 * NoSuchBeanDefinitionException instead of returning null.
 */
package org.velrelin.spring;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

public class SpringManagerTest {

	@Test
	public void getComponentBuildsContextFromClasspath() {
		// Expects the loaded configuration to define a bean named greeting equal to "hello".
		assertEquals("hello", SpringManager.getComponent("greeting"));
		assertTrue(SpringManager.getComponent(ArrayList.class) instanceof ArrayList);
	}

	@Test(expected = NoSuchBeanDefinitionException.class)
	public void getComponentUnknownNameThrows() {
		SpringManager.getComponent("no.such.bean");
	}
}
