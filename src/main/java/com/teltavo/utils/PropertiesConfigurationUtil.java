package com.teltavo.utils;

import java.util.Iterator;
import java.util.Objects;

import org.apache.commons.configuration.Configuration;

/** Helpers for commons-configuration objects. */
public final class PropertiesConfigurationUtil {

	private PropertiesConfigurationUtil() {
	}

	/**
	 * True when both are null, or both hold the same keys with equal values.
	 */
	public static boolean areEqual(Configuration a, Configuration b) {
		if (a == null || b == null) {
			return a == b;
		}
		return contains(a, b) && contains(b, a);
	}

	private static boolean contains(Configuration a, Configuration b) {
		for (Iterator<String> keys = a.getKeys(); keys.hasNext();) {
			String key = keys.next();
			if (!b.containsKey(key) || !Objects.equals(a.getProperty(key), b.getProperty(key))) {
				return false;
			}
		}
		return true;
	}
}
