/*
 * Identifies a security by its symbol: ordering, equality, hashing and toString use the symbol
 * alone, so the mutable name never affects set or map membership.
 */
package com.teltavo.model.asset;

/** A security, identified by its symbol. */
public abstract class Asset implements Comparable<Asset> {
	private final String symbol;
	private String name;

	protected Asset(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int compareTo(Asset o) {
		return symbol.compareTo(o.symbol);
	}

	@Override
	public boolean equals(Object o) {
		// instanceof lets a SimpleAsset and a CompositeAsset with the same symbol count as equal.
		return o instanceof Asset && symbol.equals(((Asset) o).symbol);
	}

	@Override
	public int hashCode() {
		return symbol.hashCode();
	}

	@Override
	public String toString() {
		return symbol;
	}
}
