/*
 * A dated portfolio bean whose holdings are nested as a HoldingsRO, not kept as a map. The
 * currency is kept as an ID string. All fields stay null until set.
 */
package com.teltavo.datalayer.ro;

/** A dated portfolio as JSON: name, date (yyyy-MM-dd), currency ID and holdings. */
public class PortfolioRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private String date;
	private String currency;
	private HoldingsRO holdings;

	public PortfolioRO() {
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

	public HoldingsRO getHoldings() {
		return holdings;
	}

	public void setHoldings(HoldingsRO holdings) {
		this.holdings = holdings;
	}
}
