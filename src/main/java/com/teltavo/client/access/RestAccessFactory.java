package com.teltavo.client.access;

import com.google.common.collect.Lists;
import com.teltavo.datacontroller.exception.AuthenticationException;

import java.util.List;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.security.oauth2.client.DefaultOAuth2ClientContext;
import org.springframework.security.oauth2.client.resource.OAuth2AccessDeniedException;
import org.springframework.security.oauth2.client.OAuth2RestTemplate;
import org.springframework.security.oauth2.client.token.AccessTokenProvider;
import org.springframework.security.oauth2.client.token.DefaultAccessTokenRequest;
import org.springframework.security.oauth2.client.token.grant.password.ResourceOwnerPasswordResourceDetails;
import org.springframework.security.oauth2.common.OAuth2AccessToken;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

/**
 * A class that can be used to construct RestAccess classes depending on the security
 * scheme that is needed.
 */
public class RestAccessFactory implements IRestAccessFactory {

	public RestAccessFactory() {

	}

	/**
	 * Create an IRestAccess class with no security for local, insecure connections
	 */
	@Override
	public IRestAccess create() {

		// Same setup as the secured variant below except for the template type, so keep the two in
		// step.
		RestTemplate template = new RestTemplate();
		// setMessageConverters replaces Spring's default converter list, so Jackson is the only
		// one left and bodies are read and written as JSON only.
		List<HttpMessageConverter<?>> converters = Lists.<HttpMessageConverter<?>>newArrayList();
		converters.add(new MappingJackson2HttpMessageConverter());
		template.setMessageConverters(converters);

		// Turns error responses into Teltavo exceptions instead of Spring's
		// HttpClientErrorException or HttpServerErrorException.
		ResponseErrorHandler errorHandler = new WebServiceResponseErrorHandler();
		template.setErrorHandler(errorHandler);

		return new SpringRestAccess(template);
	}

	/**
	 *  Create an IRestAccess class that sends a access token provided by the AccessTokenProvider
	 */
	@Override
	public IRestAccess create(AccessTokenProvider provider, ResourceOwnerPasswordResourceDetails resource) {
		// The token is fetched here, once, so create() throws if the provider cannot obtain one.
		RestTemplate template = getOAuth2RestTemplate(provider, resource);
		List<HttpMessageConverter<?>> converters = Lists.<HttpMessageConverter<?>>newArrayList();
		converters.add(new MappingJackson2HttpMessageConverter());
		template.setMessageConverters(converters);

		ResponseErrorHandler errorHandler = new WebServiceResponseErrorHandler();
		template.setErrorHandler(errorHandler);

		return new SpringRestAccess(template);
	}

	private OAuth2RestTemplate getOAuth2RestTemplate(AccessTokenProvider provider, ResourceOwnerPasswordResourceDetails resource) {
		// The empty DefaultAccessTokenRequest carries no extra parameters, so the grant depends
		// only on the resource details.
		OAuth2AccessToken accessToken;
		try {
			accessToken = provider.obtainAccessToken(resource, new DefaultAccessTokenRequest());
		} catch (OAuth2AccessDeniedException e) {
			// A refused user is the code's own AuthenticationException, as a 401 is later on.
			throw new AuthenticationException("Authentication failed for user " + resource.getUsername() + ": " + e.getMessage());
		}
		return new OAuth2RestTemplate(resource, new DefaultOAuth2ClientContext(accessToken));
	}

}
