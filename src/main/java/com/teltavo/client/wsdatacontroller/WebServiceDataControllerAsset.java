/*
 * Serves assets from the REST "/assets" resource through a cache keyed by symbol, which the
 * constructor fills by fetching the full asset list once. Single lookups read the cache first,
 * then fetch and store on a miss. Full-set reads always go to the service and leave the cache
 * unchanged. Saving posts the whole set in one request. The package-private cache accessor and
 * checkAssets let the resolver-aware base controller check symbols and read this same map. Most
 * other operations throw UnsupportedOperationException.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.ResourceUrlResolver;
import com.teltavo.datalayer.ro.AssetRO;
import com.teltavo.datalayer.ro.collection.AssetROSet;
import com.teltavo.datalayer.transform.AssetTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerAsset;
import com.teltavo.idatacontroller.enums.AssetType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.CompositeAsset;
import com.teltavo.model.attribute.Attribute;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

public class WebServiceDataControllerAsset extends AbstractWebServiceDataController implements IDataControllerAsset {
	private static final String ASSETS_RESOURCE_URL = "/assets";
	/**
	 * Entries are only ever added here, in the constructor and on a getAsset miss, and never
	 * removed.
	 */
	private final Map<String, Asset> assetCache;
	/**
	 * This field is initialized before the constructor body runs, which setUpAssetCache depends on
	 * when it builds the collection URL.
	 */
	private final ResourceUrlResolver resolver = new ResourceUrlResolver(ASSETS_RESOURCE_URL);

	public WebServiceDataControllerAsset(final IRestClient restClient) {
		super(restClient);
		// Building this controller makes a network call that retrieves every asset.
		assetCache = setUpAssetCache();
	}

	@Override
	public Asset getAsset(final String name) {
		Preconditions.checkNotNull(name, "name");

		// A miss costs one request. A null transform result is not stored, so an unknown name is
		// requested again on every call.
		Asset asset = assetCache.get(name);
		if (asset == null) {
			final AssetRO ro = restClient.retrieve(resolver.getResourceURL(name), AssetRO.class);
			asset = AssetTransformations.assetROv1ToAsset.transform(ro);
			if (asset != null) {
				assetCache.put(name, asset);
			}
		}
		return asset;
	}

	@Override
	public SortedSet<Asset> getAssetSet() {
		// Goes to the service on every call instead of reading the cache.
		return getAssets();
	}

	public Set<Asset> getUnsortedAssetSet() {
		// Returns the same sorted set, typed only as a Set.
		return getAssets();
	}

	public SortedSet<? extends Asset> getAssetSet(final AssetType type) {
		throw new UnsupportedOperationException();
	}

	public void saveAsset(final Asset entity) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveAssetSet(final Set<? extends Asset> entities) {
		// All entities go in one POST to the collection URL. An empty input still posts an empty
		// collection.
		final String resourceUrl = resolver.getResourceURL();

		final AssetROSet assetROSet = new AssetROSet();
		for (final Asset asset : entities) {
			final AssetRO ro = AssetTransformations.assetToROv1.transform(asset);
			assetROSet.add(ro);
		}
		restClient.post(resourceUrl, assetROSet);
	}

	public void renameAsset(final String oldName, final String newName) {
		throw new UnsupportedOperationException();
	}

	public void deleteAsset(final String name) {
		throw new UnsupportedOperationException();
	}

	public SortedSet<Asset> getAssetSet(final LocalDate startDate, final LocalDate endDate) {
		throw new UnsupportedOperationException();
	}

	public String getPrimarySymbolName() {
		throw new UnsupportedOperationException();
	}

	public String getPrimarySymbolDesc() {
		throw new UnsupportedOperationException();
	}

	public void savePrimarySymbolInfo(final String name, final String desc) {
		throw new UnsupportedOperationException();
	}

	public Set<String> getPrimarySymbolsForDate(final LocalDate date) {
		throw new UnsupportedOperationException();
	}

	public boolean isMarketAssetLive(final String primarySymbol, final LocalDate date) {
		throw new UnsupportedOperationException();
	}

	public Set<String> areMarketAssetLive(final Set<String> symbols, final LocalDate date) {
		throw new UnsupportedOperationException();
	}

	Map<String, Asset> getAssetCache() {
		return assetCache;
	}

	/**
	 * Check if an asset exists for each of the given symbols. Throw an exception
	 * if an asset does not exist.
	 * 
	 * @param symbols
	 *            the symbols to check.
	 */
	void checkAssets(final Set<String> symbols) {
		// Lookups go through getAsset, so symbols fetched before a failing one stay cached.
		for (final String symbol : symbols) {
			final Asset asset = getAsset(symbol);
			if (asset == null) {
				throw new IllegalStateException("Unable to retrieve asset for symbol " + symbol);
			}
		}
	}

	/*
	 * Retrieves all assets from the service; backs getAssetSet and the cache setup.
	 */
	private SortedSet<Asset> getAssets() {
		// A null response gives an empty set. Assets that compare as equal collapse into one entry
		// in the tree set.
		final AssetROSet assetROs = restClient.retrieve(resolver.getResourceURL(), AssetROSet.class);
		if (assetROs == null) {
			return Sets.newTreeSet();
		}

		final SortedSet<Asset> assets = Sets.newTreeSet();
		for (final AssetRO ro : assetROs) {
			final Asset asset = AssetTransformations.assetROv1ToAsset.transform(ro);
			assets.add(asset);
		}
		return assets;
	}

	private Map<String, Asset> setUpAssetCache() {
		final Map<String, Asset> assetMap = Maps.newHashMap();
		final SortedSet<Asset> assets = getAssets();
		for (final Asset asset : assets) {
			// Keys are asset symbols. If two assets share a symbol, the one later in sorted order
			// replaces the earlier one.
			assetMap.put(asset.getSymbol(), asset);
		}
		return assetMap;
	}

	public Attribute<?> getUnderlyingCompositionAttributeForFutureAsset(final CompositeAsset futureAsset,
			final LocalDate date, final int lookBackDays,
			final Map<CompositeAsset, RuntimeException> skippedAssets) {
		throw new UnsupportedOperationException();
	}

	public SortedSet<Asset> getAssetSet(final LocalDate startDate, final LocalDate endDate, final String type) {
		throw new UnsupportedOperationException();
	}
}
