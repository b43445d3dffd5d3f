/*
 * Wraps a single string. The no-argument constructor leaves it null; the other sets it directly.
 */
package com.teltavo.datalayer.ro;

/** A single string as a resource object. */
public class StringRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String string;

	public StringRO() {
	}

	public StringRO(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string;
	}
}
