package com.teltavo.idatacontroller.enums;

/** The kinds of asset. */
public enum AssetType {
	SIMPLE, COMPOSITE
}
