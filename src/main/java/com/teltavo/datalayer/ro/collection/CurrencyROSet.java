package com.teltavo.datalayer.ro.collection;

import java.util.HashSet;

import com.teltavo.datalayer.ro.CurrencyRO;

/** A set of currencies as resource objects. */
public class CurrencyROSet extends HashSet<CurrencyRO> {
	private static final long serialVersionUID = 1L;
}
