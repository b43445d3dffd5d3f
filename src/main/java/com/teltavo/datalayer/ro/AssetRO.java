/*
 * A mutable asset bean with symbol, name and composite flag. It is built empty and filled through
 * setters. Until setComposite is called, composite is false.
 */
package com.teltavo.datalayer.ro;

/** An asset as a resource object. */
public class AssetRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String symbol;
	private String name;
	private boolean composite;

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isComposite() {
		return composite;
	}

	public void setComposite(boolean composite) {
		this.composite = composite;
	}
}
