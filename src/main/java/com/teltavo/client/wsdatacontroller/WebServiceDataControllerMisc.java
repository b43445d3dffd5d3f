/*
 * Handles miscellaneous data-controller calls over the shared REST client. clearCaches posts a
 * null body to the clear-cache URL, while schema version lookup and caching shutdown throw
 * UnsupportedOperationException. The temporary-set path is exposed raw to the package.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.UrlResolver;
import com.teltavo.datalayer.ro.TeltavoResourceObject;
import com.teltavo.idatacontroller.IDataControllerCacheAware;
import com.teltavo.idatacontroller.entity.IDataControllerVersion;
import com.teltavo.model.ApiSchemaVersion;

public class WebServiceDataControllerMisc extends AbstractWebServiceDataController implements IDataControllerVersion, IDataControllerCacheAware
{
	private static final String TEMPORARY_SET_URL = "/temporarySet";
	private static final String CLEAR_CACHES_URL = "/clearCache";
	
	/**
	 * Typed null used as the request body, so the post call receives null with a fixed static
	 * type.
	 */
	private static final TeltavoResourceObject NULL_OBJECT = null;
	
	public WebServiceDataControllerMisc(IRestClient restClient)
	{
		super(restClient);
	}
	
	/**
	 * Returns the bare path without passing it through UrlResolver, unlike getClearCachesURL.
	 */
	static String getTemporarySetResourceURL()
	{
		return TEMPORARY_SET_URL;
	}
	
	public static String getClearCachesURL()
	{
		return new UrlResolver().assembleUrl(CLEAR_CACHES_URL);
	}
	
	@Override
	public ApiSchemaVersion getSchemaVersion() 
	{
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void clearCaches() 
	{
		restClient.post(getClearCachesURL(), NULL_OBJECT);
	}

	@Override
	public void shutdownCachingSubsystem()
	{
		throw new UnsupportedOperationException();
	}
}
