/*
 * A named series whose date-to-value map starts empty and is filled through getValues. getValues
 * hands out the live TreeMap, which keeps entries in ascending date order.
 */
package com.teltavo.model.metadata;

import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.LocalDate;

/** A named series of dated values. */
public class AttributeTimeSeriesMetadata<T> {
	private final String name;
	private final SortedMap<LocalDate, T> values = new TreeMap<LocalDate, T>();

	public AttributeTimeSeriesMetadata(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public SortedMap<LocalDate, T> getValues() {
		return values;
	}
}
