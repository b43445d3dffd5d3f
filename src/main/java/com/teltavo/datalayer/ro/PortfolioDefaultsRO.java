/*
 * Links a portfolio to its default benchmark, factor risk model and classification. Each is held
 * only by name, so callers must resolve those names to the objects themselves. All four fields
 * start null and are set through setters.
 */
package com.teltavo.datalayer.ro;

/** A portfolio's defaults as JSON. */
public class PortfolioDefaultsRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String portfolioName;
	private String benchmarkName;
	private String factorRiskModelName;
	private String classificationName;

	public PortfolioDefaultsRO() {
	}

	public String getPortfolioName() {
		return portfolioName;
	}

	public void setPortfolioName(String portfolioName) {
		this.portfolioName = portfolioName;
	}

	public String getBenchmarkName() {
		return benchmarkName;
	}

	public void setBenchmarkName(String benchmarkName) {
		this.benchmarkName = benchmarkName;
	}

	public String getFactorRiskModelName() {
		return factorRiskModelName;
	}

	public void setFactorRiskModelName(String factorRiskModelName) {
		this.factorRiskModelName = factorRiskModelName;
	}

	public String getClassificationName() {
		return classificationName;
	}

	public void setClassificationName(String classificationName) {
		this.classificationName = classificationName;
	}
}
