package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.PortfolioRO;

import java.util.HashSet;

/** A set of PortfolioRO, sent and received as a JSON array. */
public class PortfolioROSet extends HashSet<PortfolioRO> {
	private static final long serialVersionUID = 1L;

	public PortfolioROSet() {
	}
}
