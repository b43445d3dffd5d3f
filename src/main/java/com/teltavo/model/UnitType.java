package com.teltavo.model;

/** What the values of an attribute measure. */
public enum UnitType {
	NUMBER, TEXT, DATE, PERCENT, CURRENCY
}
