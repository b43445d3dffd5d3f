package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.FactorRiskModelEntityRO;

import java.util.HashSet;

/** A set of FactorRiskModelEntityRO, sent and received as a JSON array. */
public class FactorRiskModelEntityROSet extends HashSet<FactorRiskModelEntityRO> {
	private static final long serialVersionUID = 1L;

	public FactorRiskModelEntityROSet() {
	}
}
