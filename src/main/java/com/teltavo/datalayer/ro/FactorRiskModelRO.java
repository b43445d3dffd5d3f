package com.teltavo.datalayer.ro;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A dated factor risk model as JSON: name, date (yyyy-MM-dd), currency ID, factor names, exposures
 * keyed by factor name then asset symbol, the factor covariance matrix in factor order, and
 * specific risks by asset symbol.
 */
public class FactorRiskModelRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private String date;
	private String currency;
	private List<String> factorNames;
	private Map<String, Map<String, Double>> exposures;
	private double[][] factorCovariances;
	private Map<String, Double> specificRisks;

	public FactorRiskModelRO() {
	}

	/** Every symbol that has an exposure or a specific risk. */
	@JsonIgnore
	public Set<String> getAssetSymbols() {
		Set<String> symbols = new HashSet<String>();
		if (exposures != null) {
			for (Map<String, Double> values : exposures.values()) {
				symbols.addAll(values.keySet());
			}
		}
		if (specificRisks != null) {
			symbols.addAll(specificRisks.keySet());
		}
		return symbols;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public List<String> getFactorNames() {
		return factorNames;
	}

	public void setFactorNames(List<String> factorNames) {
		this.factorNames = factorNames;
	}

	public Map<String, Map<String, Double>> getExposures() {
		return exposures;
	}

	public void setExposures(Map<String, Map<String, Double>> exposures) {
		this.exposures = exposures;
	}

	public double[][] getFactorCovariances() {
		return factorCovariances;
	}

	public void setFactorCovariances(double[][] factorCovariances) {
		this.factorCovariances = factorCovariances;
	}

	public Map<String, Double> getSpecificRisks() {
		return specificRisks;
	}

	public void setSpecificRisks(Map<String, Double> specificRisks) {
		this.specificRisks = specificRisks;
	}
}
