package com.teltavo.datalayer.ro;

/** A tag as a resource object. */
public class TagRO extends TeltavoResourceObject {
	private static final long serialVersionUID = 1L;
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
