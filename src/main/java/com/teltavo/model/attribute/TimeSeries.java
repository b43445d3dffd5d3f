/*
 * Holds one attribute's values for one symbol, keyed by date in a TreeMap so iteration runs from
 * the earliest date to the latest. Values are untyped Objects. With no setter, the series is
 * filled through the live map from getValues.
 */
package com.teltavo.model.attribute;

import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.LocalDate;

/** The values of one attribute for one asset over dates. */
public class TimeSeries {
	private final String attributeName;
	private final String symbol;
	private final SortedMap<LocalDate, Object> values = new TreeMap<LocalDate, Object>();

	public TimeSeries(String attributeName, String symbol) {
		this.attributeName = attributeName;
		this.symbol = symbol;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public String getSymbol() {
		return symbol;
	}

	public SortedMap<LocalDate, Object> getValues() {
		return values;
	}
}
