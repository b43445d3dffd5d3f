package com.teltavo.model.account;

import com.teltavo.model.asset.Asset;
import com.teltavo.model.currency.Currency;

import java.util.SortedMap;

import org.joda.time.LocalDate;

/**
 * A plain portfolio: holdings by asset on a date.
 */
public class Portfolio extends AbstractPortfolio {
	public Portfolio(String name, LocalDate date, Currency currency, SortedMap<Asset, Double> holdings) {
		super(name, date, currency, holdings);
	}
}
