package com.teltavo.datalayer.ro;

/** A classification scheme entity as JSON. */
public class ClassificationSchemeEntityRO extends TaggedEntityRO {
	private static final long serialVersionUID = 1L;
}
