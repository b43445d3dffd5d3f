/*
 * Records the benchmark, factor risk model and classification a named portfolio uses by default,
 * holding them as names rather than as the objects themselves. Fields are fixed after construction
 * and any of them may be null, which equals and hashCode handle through Objects.
 */
package com.teltavo.model.account;

import java.util.Objects;

/**
 * The analysis settings a portfolio uses by default: benchmark, factor risk model and classification.
 */
public class PortfolioDefaults {
	private final String portfolioName;
	private final String benchmarkName;
	private final String factorRiskModelName;
	private final String classificationName;

	public PortfolioDefaults(String portfolioName, String benchmarkName, String factorRiskModelName,
			String classificationName) {
		this.portfolioName = portfolioName;
		this.benchmarkName = benchmarkName;
		this.factorRiskModelName = factorRiskModelName;
		this.classificationName = classificationName;
	}

	public String getPortfolioName() {
		return portfolioName;
	}

	public String getBenchmarkName() {
		return benchmarkName;
	}

	public String getFactorRiskModelName() {
		return factorRiskModelName;
	}

	public String getClassificationName() {
		return classificationName;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PortfolioDefaults)) {
			return false;
		}
		PortfolioDefaults d = (PortfolioDefaults) o;
		// All four names must match, with null matching null. Two defaults for the same portfolio
		// with different benchmarks are unequal.
		return Objects.equals(portfolioName, d.portfolioName) && Objects.equals(benchmarkName, d.benchmarkName)
				&& Objects.equals(factorRiskModelName, d.factorRiskModelName)
				&& Objects.equals(classificationName, d.classificationName);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields as equals, so equal instances hash alike.
		return Objects.hash(portfolioName, benchmarkName, factorRiskModelName, classificationName);
	}
}
