package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.ClassificationSchemeRO;

import java.util.HashSet;

/** A set of ClassificationSchemeRO, sent and received as a JSON array. */
public class ClassificationSchemeROSet extends HashSet<ClassificationSchemeRO> {
	private static final long serialVersionUID = 1L;

	public ClassificationSchemeROSet() {
	}
}
