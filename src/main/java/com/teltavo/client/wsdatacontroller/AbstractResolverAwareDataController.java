/*
 * Base for data controllers that need asset and currency resolvers. It holds an asset controller
 * and a currency controller, and each call builds a new resolver from their data.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;

import java.util.Set;

public abstract class AbstractResolverAwareDataController extends AbstractWebServiceDataController {
	private final WebServiceDataControllerAsset assetDC;
	private final WebServiceDataControllerCurrency currencyDC;

	protected AbstractResolverAwareDataController(final IRestClient restClient,
			final WebServiceDataControllerAsset assetDC, final WebServiceDataControllerCurrency currencyDC) {
		super(restClient);
		this.assetDC = assetDC;
		this.currencyDC = currencyDC;
	}
	
	/**
	 * Each requested symbol is checked first, so an IllegalStateException is thrown on the first
	 * one that cannot be fetched. The resolver is then built over the asset controller's cache
	 * map, which by then holds every checked symbol.
	 */
	protected AssetResolver getAssetResolver(final Set<String> assets) {
		assetDC.checkAssets(assets);
		return new AssetResolver(assetDC.getAssetCache());
	}
	
	protected CurrencyResolver getCurrencyResolver() {
		return new CurrencyResolver(currencyDC.getCurrencySet());
	}	
}
