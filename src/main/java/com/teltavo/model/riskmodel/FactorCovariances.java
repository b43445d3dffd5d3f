package com.teltavo.model.riskmodel;

import java.util.List;

import org.apache.commons.math3.linear.RealMatrix;

/**
 * A factor covariance matrix with the factor names of its rows and columns, in order.
 */
public class FactorCovariances {
	private final List<String> factorNames;
	private final RealMatrix covariances;

	public FactorCovariances(List<String> factorNames, RealMatrix covariances) {
		this.factorNames = factorNames;
		this.covariances = covariances;
	}

	public List<String> getFactorNames() {
		return factorNames;
	}

	public RealMatrix getCovariances() {
		return covariances;
	}
}
