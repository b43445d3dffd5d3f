package com.teltavo.model.asset;

/** A single security. */
public class SimpleAsset extends Asset {
	public SimpleAsset(String symbol) {
		super(symbol);
	}
}
