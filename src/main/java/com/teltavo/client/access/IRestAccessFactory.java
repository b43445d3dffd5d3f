package com.teltavo.client.access;

import org.springframework.security.oauth2.client.token.AccessTokenProvider;
import org.springframework.security.oauth2.client.token.grant.password.ResourceOwnerPasswordResourceDetails;

/**
 * Builds IRestAccess instances, either unsecured or sending an OAuth2 token obtained through the
 * resource-owner password grant.
 */
public interface IRestAccessFactory {

	/**
	 * Create an IRestAccess class with no security for local, insecure connections
	 */
	public IRestAccess create();

	/**
	 *  Create an IRestAccess class that sends a access token provided by the AccessTokenProvider
	 */
	public IRestAccess create(AccessTokenProvider provider, ResourceOwnerPasswordResourceDetails resource);
}
