package com.teltavo.datalayer.ro.collection;

import java.util.HashSet;

import com.teltavo.datalayer.ro.AssetRO;

/** A set of assets as resource objects. */
public class AssetROSet extends HashSet<AssetRO> {
	private static final long serialVersionUID = 1L;
}
