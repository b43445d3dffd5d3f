package com.teltavo.datalayer.ro;

/** A classification entity as JSON. */
public class ClassificationEntityRO extends TaggedEntityRO {
	private static final long serialVersionUID = 1L;
}
