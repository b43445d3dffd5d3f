/*
 * Builds a RestClient bound to the given base URL and access object; each create call returns a
 * new instance, and the factory holds no state.
 */
package com.teltavo.client;

import com.teltavo.client.access.IRestAccess;

public class RestClientFactory implements IRestClientFactory
{
    /**
     * Default constructor.
     */
    public RestClientFactory()
    {
        // Nothing to do.
    }

    /**
     * @see com.teltavo.client.IRestClientFactory#create(java.lang.String, com.teltavo.client.access.IRestAccess)
     */
    @Override
    public IRestClient create(String baseUrl, IRestAccess restAccess)
    {
        return new RestClient(baseUrl, restAccess);
    }
}
