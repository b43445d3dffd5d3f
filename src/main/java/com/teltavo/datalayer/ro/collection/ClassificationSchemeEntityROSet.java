package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.ClassificationSchemeEntityRO;

import java.util.HashSet;

/** A set of ClassificationSchemeEntityRO, sent and received as a JSON array. */
public class ClassificationSchemeEntityROSet extends HashSet<ClassificationSchemeEntityRO> {
	private static final long serialVersionUID = 1L;

	public ClassificationSchemeEntityROSet() {
	}
}
