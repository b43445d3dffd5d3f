package com.teltavo.datalayer.ro.collection;

import java.util.HashSet;

import com.teltavo.datalayer.ro.AttributeRO;

/** A set of attributes as resource objects. */
public class AttributeROSet extends HashSet<AttributeRO> {
	private static final long serialVersionUID = 1L;
}
