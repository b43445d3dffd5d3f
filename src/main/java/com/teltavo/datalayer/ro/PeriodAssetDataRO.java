/*
 * A mutable bean for one asset result over a period. The dates are strings, and values maps
 * statistic names to Doubles. Every field, including the values map, is null until its setter is
 * called.
 */
package com.teltavo.datalayer.ro;

import java.util.Map;

/** JSON form of an asset result row: asset symbol, period dates (yyyy-MM-dd) and statistic values. */
public class PeriodAssetDataRO extends TeltavoResourceObject {
	private String assetSymbol;
	private String startDate;
	private String endDate;
	private Map<String, Double> values;

	public String getAssetSymbol() {
		return assetSymbol;
	}

	public void setAssetSymbol(String assetSymbol) {
		this.assetSymbol = assetSymbol;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Map<String, Double> getValues() {
		return values;
	}

	public void setValues(Map<String, Double> values) {
		this.values = values;
	}
}
