package com.teltavo.client;

import com.teltavo.client.access.IRestAccess;

/**
 * Factory for creating instances of {@link IRestClient}
 */
@SuppressWarnings("javadoc")
public interface IRestClientFactory {
    /**
     * Create a Rest client for the given user name and access.
     * 
     * @param userName
     * @param access
     */
    public IRestClient create(String userName, IRestAccess access);
}
