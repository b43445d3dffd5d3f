package com.teltavo.datalayer.ro;

import java.util.Map;

/** A portfolio's holdings as JSON: weight by asset symbol. */
public class HoldingsRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private Map<String, Double> values;

	public HoldingsRO() {
	}

	public Map<String, Double> getValues() {
		return values;
	}

	public void setValues(Map<String, Double> values) {
		this.values = values;
	}
}
