package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.ClassificationRO;

import java.util.HashSet;

/** A set of ClassificationRO, sent and received as a JSON array. */
public class ClassificationROSet extends HashSet<ClassificationRO> {
	private static final long serialVersionUID = 1L;

	public ClassificationROSet() {
	}
}
