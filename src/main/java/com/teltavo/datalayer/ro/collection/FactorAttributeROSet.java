package com.teltavo.datalayer.ro.collection;

import java.util.HashSet;

import com.teltavo.datalayer.ro.AttributeRO;

/** A set of factor attributes as resource objects. */
public class FactorAttributeROSet extends HashSet<AttributeRO> {
	private static final long serialVersionUID = 1L;
}
