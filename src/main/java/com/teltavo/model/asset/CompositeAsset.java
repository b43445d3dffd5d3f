package com.teltavo.model.asset;

/** An asset made of other assets. */
public class CompositeAsset extends Asset {
	public CompositeAsset(String symbol) {
		super(symbol);
	}
}
