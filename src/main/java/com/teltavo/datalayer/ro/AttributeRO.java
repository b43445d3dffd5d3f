/*
 * A mutable bean for one dated attribute, with its metadata and a map of values. The date is held
 * as a string.
 */
package com.teltavo.datalayer.ro;

import java.util.HashMap;
import java.util.Map;

import com.teltavo.model.UnitType;

/** A dated attribute of any kind; values keyed by symbol, country code, currency ID or factor name. */
public class AttributeRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private String description;
	private String date;
	private UnitType unitType;
	private String valueType;
	/**
	 * Starts empty, so getValues is non-null until setValues(null). Values are typed Object, so a
	 * single map can hold entries of different types.
	 */
	private Map<String, Object> values = new HashMap<String, Object>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public UnitType getUnitType() {
		return unitType;
	}

	public void setUnitType(UnitType unitType) {
		this.unitType = unitType;
	}

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	public Map<String, Object> getValues() {
		return values;
	}

	public void setValues(Map<String, Object> values) {
		this.values = values;
	}
}
