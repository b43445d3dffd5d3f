package com.teltavo.client;

import com.teltavo.client.access.IRestAccess;

/**
 * Factory for creating instances of {@link IRestClient}
 */
@SuppressWarnings("javadoc")
public interface IRestClientFactory {
    /**
     * Create a Rest client for the given base URL and access.
     * 
     * @param baseUrl
     * @param access
     */
    public IRestClient create(String baseUrl, IRestAccess access);
}
