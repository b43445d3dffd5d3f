/*
 * Holds a portfolio's name, date, currency and per-asset weights, with equality over all four and
 * ordering by name then date. Holdings are copied into a TreeMap, so they are never null and
 * iterate in asset symbol order. getHoldings returns that live map.
 */
package com.teltavo.model.account;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.common.collect.ComparisonChain;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.currency.Currency;

import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.LocalDate;

/**
 * A named portfolio on one date: its holdings as a weight per asset, in a currency.
 */
public abstract class AbstractPortfolio implements Comparable<AbstractPortfolio> {
	private final String name;
	private final LocalDate date;
	private final Currency currency;
	private final SortedMap<Asset, Double> holdings;

	protected AbstractPortfolio(String name, LocalDate date, Currency currency, SortedMap<Asset, Double> holdings) {
		this.name = name;
		this.date = date;
		this.currency = currency;
		// Copying detaches the map from the caller's, so later changes to the argument don't reach
		// this portfolio.
		this.holdings = holdings == null ? new TreeMap<Asset, Double>() : new TreeMap<Asset, Double>(holdings);
	}

	public String getName() {
		return name;
	}

	/**
	 * Jackson writes the date through toString, giving the ISO text form rather than an object.
	 */
	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getDate() {
		return date;
	}

	public Currency getCurrency() {
		return currency;
	}

	public SortedMap<Asset, Double> getHoldings() {
		return holdings;
	}

	public int getAssetCount() {
		return holdings.size();
	}

	@Override
	public boolean equals(Object o) {
		// Uses instanceof, so portfolios of different subclasses with the same fields are equal.
		if (!(o instanceof AbstractPortfolio)) {
			return false;
		}
		AbstractPortfolio p = (AbstractPortfolio) o;
		return Objects.equals(name, p.name) && Objects.equals(date, p.date) && Objects.equals(currency, p.currency)
				&& holdings.equals(p.holdings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, date, currency, holdings);
	}

	@Override
	public int compareTo(AbstractPortfolio o) {
		int c = ComparisonChain.start().compare(name, o.name).compare(date, o.date).result();
		if (c != 0 || equals(o)) {
			return c;
		}
		// Same name and date but unequal: ordered by hash code so sorted collections keep both
		// portfolios.
		return hashCode() < o.hashCode() ? -1 : 1;
	}
}
