/*
 * compareTo, equals, hashCode and toString all use only the ID. The name never affects ordering or
 * set membership, and printing a currency gives just its ID.
 */
package com.teltavo.model.currency;

/** A currency, identified by its ID (e.g. "USD"). */
public class Currency implements Comparable<Currency> {
	private final String id;
	private final String name;

	public Currency(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public int compareTo(Currency o) {
		return id.compareTo(o.id);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Currency && id.equals(((Currency) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
