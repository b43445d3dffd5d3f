package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.PortfolioEntityRO;

import java.util.HashSet;

/** A set of PortfolioEntityRO, sent and received as a JSON array. */
public class PortfolioEntityROSet extends HashSet<PortfolioEntityRO> {
	private static final long serialVersionUID = 1L;

	public PortfolioEntityROSet() {
	}
}
