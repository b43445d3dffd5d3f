package com.teltavo.datalayer.ro.collection;

import java.util.HashSet;

import com.teltavo.datalayer.ro.CountryRO;

/** A set of countries as resource objects. */
public class CountryROSet extends HashSet<CountryRO> {
	private static final long serialVersionUID = 1L;
}
