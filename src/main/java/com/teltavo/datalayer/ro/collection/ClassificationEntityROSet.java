package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.ClassificationEntityRO;

import java.util.HashSet;

/** A set of ClassificationEntityRO, sent and received as a JSON array. */
public class ClassificationEntityROSet extends HashSet<ClassificationEntityRO> {
	private static final long serialVersionUID = 1L;

	public ClassificationEntityROSet() {
	}
}
