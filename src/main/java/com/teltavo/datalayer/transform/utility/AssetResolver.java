package com.teltavo.datalayer.transform.utility;

import java.util.Map;

import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;

/** Finds the Asset for a symbol in a cache, or makes a SimpleAsset for an unknown one. */
public class AssetResolver {
	private final Map<String, Asset> assets;

	public AssetResolver(Map<String, Asset> assets) {
		this.assets = assets;
	}

	public Asset resolve(String symbol) {
		Asset asset = assets == null ? null : assets.get(symbol);
		return asset != null ? asset : new SimpleAsset(symbol);
	}
}
