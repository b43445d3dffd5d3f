package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.FactorRiskModelRO;

import java.util.HashSet;

/** A set of FactorRiskModelRO, sent and received as a JSON array. */
public class FactorRiskModelROSet extends HashSet<FactorRiskModelRO> {
	private static final long serialVersionUID = 1L;

	public FactorRiskModelROSet() {
	}
}
