/*
 * Holds one dated event on a symbol as an immutable value: symbol, date, type and a boxed value
 * that may be null. Equality and hashing use all four fields through Objects.equals and
 * Objects.hash, so a null in any field is tolerated.
 */
package com.teltavo.model.corporateaction;

import java.util.Objects;

import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/** An event on an asset (split, dividend, ...) on a date, with its factor or amount. */
public class CorporateAction {
	private final String symbol;
	private final LocalDate date;
	private final String type;
	private final Double value;

	public CorporateAction(String symbol, LocalDate date, String type, Double value) {
		this.symbol = symbol;
		this.date = date;
		this.type = type;
		this.value = value;
	}

	public String getSymbol() {
		return symbol;
	}

	/**
	 * ToStringSerializer writes the date as its toString text, a plain ISO date such as
	 * 2020-03-31, instead of as a bean with fields.
	 */
	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getDate() {
		return date;
	}

	public String getType() {
		return type;
	}

	public Double getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof CorporateAction)) {
			return false;
		}
		CorporateAction a = (CorporateAction) o;
		return Objects.equals(symbol, a.symbol) && Objects.equals(date, a.date) && Objects.equals(type, a.type)
				&& Objects.equals(value, a.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(symbol, date, type, value);
	}
}
