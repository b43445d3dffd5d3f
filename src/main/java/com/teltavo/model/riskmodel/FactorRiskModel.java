/*
 * A factor risk model for one date. The constructor copies the factor list, the exposure map and
 * the specific-risk map into fresh collections, turning null into empty ones, while the covariance
 * matrix is stored as passed. The getters return those copies directly, so callers can still
 * change them. Equality and hash cover every field, and ordering looks at name and date first.
 */
package com.teltavo.model.riskmodel;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.common.collect.ComparisonChain;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.currency.Currency;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.math3.linear.RealMatrix;
import org.joda.time.LocalDate;

/**
 * A factor risk model on a date: the factors, each asset's exposure to each factor (one attribute per
 * factor name), the factor covariance matrix (rows and columns in factor order) and each asset's
 * specific risk. A header has no factors.
 */
public class FactorRiskModel implements Comparable<FactorRiskModel> {
	private final String name;
	private final LocalDate date;
	private final Currency currency;
	private final List<String> factorNames;
	/**
	 * The TreeMap sorts exposures alphabetically by factor name, which can differ from the
	 * factorNames order that the covariance rows and columns follow.
	 */
	private final SortedMap<String, Attribute<Double>> exposures;
	private final RealMatrix factorCovariances;
	/**
	 * Kept in the assets' natural order, which a TreeMap built without a comparator relies on.
	 */
	private final SortedMap<Asset, Double> specificRisks;

	public FactorRiskModel(String name, LocalDate date, Currency currency, List<String> factorNames,
			Map<String, Attribute<Double>> exposures, RealMatrix factorCovariances, Map<Asset, Double> specificRisks) {
		this.name = name;
		this.date = date;
		this.currency = currency;
		// Copying here cuts the model off from later changes to the caller's list; a null list
		// becomes an empty one, as a header has no factors.
		this.factorNames = factorNames == null ? new ArrayList<String>() : new ArrayList<String>(factorNames);
		this.exposures = exposures == null ? new TreeMap<String, Attribute<Double>>()
				: new TreeMap<String, Attribute<Double>>(exposures);
		// Not copied; equals and hashCode go through Objects.equals and Objects.hash, so a null
		// matrix is handled.
		this.factorCovariances = factorCovariances;
		this.specificRisks = specificRisks == null ? new TreeMap<Asset, Double>() : new TreeMap<Asset, Double>(specificRisks);
	}

	public String getName() {
		return name;
	}

	@JsonSerialize(using = ToStringSerializer.class)
	public LocalDate getDate() {
		return date;
	}

	public Currency getCurrency() {
		return currency;
	}

	public List<String> getFactorNames() {
		return factorNames;
	}

	public SortedMap<String, Attribute<Double>> getExposures() {
		return exposures;
	}

	public RealMatrix getFactorCovariances() {
		return factorCovariances;
	}

	public SortedMap<Asset, Double> getSpecificRisks() {
		return specificRisks;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof FactorRiskModel)) {
			return false;
		}
		FactorRiskModel m = (FactorRiskModel) o;
		return Objects.equals(name, m.name) && Objects.equals(date, m.date) && Objects.equals(currency, m.currency)
				&& factorNames.equals(m.factorNames) && exposures.equals(m.exposures)
				&& Objects.equals(factorCovariances, m.factorCovariances) && specificRisks.equals(m.specificRisks);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, date, currency, factorNames, exposures, factorCovariances, specificRisks);
	}

	@Override
	public int compareTo(FactorRiskModel o) {
		// Name and date decide first, and equal models return 0. Unequal models with the same name
		// and date are split by hash code, -1 when this hash is smaller and 1 otherwise, so a
		// sorted set holding several such models keeps each of them.
		int c = ComparisonChain.start().compare(name, o.name).compare(date, o.date).result();
		if (c != 0 || equals(o)) {
			return c;
		}
		return hashCode() < o.hashCode() ? -1 : 1;
	}
}
