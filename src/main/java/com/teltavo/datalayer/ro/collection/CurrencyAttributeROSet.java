package com.teltavo.datalayer.ro.collection;

import java.util.HashSet;

import com.teltavo.datalayer.ro.AttributeRO;

/** A set of currency attributes as resource objects. */
public class CurrencyAttributeROSet extends HashSet<AttributeRO> {
	private static final long serialVersionUID = 1L;
}
