package com.teltavo.datalayer.ro.collection;

import java.util.HashSet;

import com.teltavo.datalayer.ro.AttributeEntityRO;

/** A set of attribute entities as resource objects. */
public class AttributeEntityROSet extends HashSet<AttributeEntityRO> {
	private static final long serialVersionUID = 1L;
}
