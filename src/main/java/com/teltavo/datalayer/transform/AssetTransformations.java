/*
 * Converts assets to and from their resource objects, and reduces an asset to its symbol. Each
 * transformer is a stateless constant that returns null for null input. Whether an asset is
 * composite or simple survives the round trip only through the RO's composite flag.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.AssetRO;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.CompositeAsset;
import com.teltavo.model.asset.SimpleAsset;

/** Asset to resource object and back. */
public final class AssetTransformations {
	private AssetTransformations() {
	}

	public static final Transformer<Asset, String> assetToAssetSymbol = new Transformer<Asset, String>() {
		@Override
		public String transform(Asset input) {
			return input == null ? null : input.getSymbol();
		}
	};

	public static final Transformer<Asset, AssetRO> assetToROv1 = new Transformer<Asset, AssetRO>() {
		@Override
		public AssetRO transform(Asset input) {
			if (input == null) {
				return null;
			}
			AssetRO ro = new AssetRO();
			ro.setSymbol(input.getSymbol());
			ro.setName(input.getName());
			// The RO carries no subtype, so this flag is the only thing that lets assetROv1ToAsset
			// rebuild a CompositeAsset rather than a SimpleAsset.
			ro.setComposite(input instanceof CompositeAsset);
			return ro;
		}
	};

	public static final Transformer<AssetRO, Asset> assetROv1ToAsset = new Transformer<AssetRO, Asset>() {
		@Override
		public Asset transform(AssetRO input) {
			if (input == null) {
				return null;
			}
			Asset asset = input.isComposite() ? new CompositeAsset(input.getSymbol()) : new SimpleAsset(input.getSymbol());
			asset.setName(input.getName());
			return asset;
		}
	};
}
