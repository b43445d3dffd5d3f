package com.teltavo.datalayer.ro.collection;

import java.util.HashSet;

import com.teltavo.datalayer.ro.TagRO;

/** A set of tags as resource objects. */
public class TagROSet extends HashSet<TagRO> {
	private static final long serialVersionUID = 1L;
}
