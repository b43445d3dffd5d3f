package com.teltavo.datalayer.ro;

/** A portfolio entity as JSON. */
public class PortfolioEntityRO extends TaggedEntityRO {
	private static final long serialVersionUID = 1L;
}
