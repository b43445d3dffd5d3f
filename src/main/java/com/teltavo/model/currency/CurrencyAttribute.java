package com.teltavo.model.currency;

import org.joda.time.LocalDate;

import com.teltavo.model.UnitType;
import com.teltavo.model.attribute.AbstractDatedAttribute;

/** Values of one named measure per currency (e.g. an exchange rate) on one date; a header has no values. */
public class CurrencyAttribute extends AbstractDatedAttribute<Currency, Double, CurrencyAttribute> {
	public CurrencyAttribute(String name, String description, LocalDate date, UnitType unitType) {
		super(name, description, date, unitType);
	}
}
