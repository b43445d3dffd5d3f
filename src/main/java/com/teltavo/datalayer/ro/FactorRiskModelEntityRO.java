package com.teltavo.datalayer.ro;

/** A factor risk model entity as JSON. */
public class FactorRiskModelEntityRO extends TaggedEntityRO {
	private static final long serialVersionUID = 1L;
}
