/*
 * Adapts IRestAccess onto Spring's RestOperations by passing each call straight to the matching
 * RestOperations method, with no state beyond the wrapped instance. Message conversion and error
 * handling come entirely from how that instance was configured; RestAccessFactory, for example,
 * gives it a Jackson JSON converter and WebServiceResponseErrorHandler, so failed calls surface as
 * that handler's exceptions.
 */
package com.teltavo.client.access;

import com.teltavo.datalayer.ro.TeltavoResourceObject;

import java.util.Collection;
import java.util.Map;

import org.springframework.web.client.RestOperations;

public class SpringRestAccess implements IRestAccess {
	/**
	 * Set once in the constructor and used by every call, so sharing one SpringRestAccess shares
	 * its converters, its error handler and, for an OAuth2 template, its token.
	 */
	private final RestOperations restOperations;

	public SpringRestAccess(RestOperations restOperations) {
		this.restOperations = restOperations;
	}

	/**
	 * @return the restOperations
	 */
	public RestOperations getRestOperations() {
		return restOperations;
	}

	@Override
	public <T> T get(String url, Class<T> responseType) {
		return restOperations.getForObject(url, responseType);
	}

	@Override
	public <T> T get(String url, Map<String, ?> urlVariables, Class<T> responseType) {
		// Each map entry fills the URL template placeholder of the same name, so url "/items/{id}"
		// with {id=7} requests "/items/7".
		return restOperations.getForObject(url, responseType, urlVariables);
	}

	@Override
	public <T extends TeltavoResourceObject> void put(String url, T request) {
		restOperations.put(url, request);
	}

	@Override
	public <T> void put(String url, Collection<T> request) {
		restOperations.put(url, request);
	}

	@Override
	public <T extends TeltavoResourceObject> void put(String url, T request, Map<String, ?> urlVariables) {
		restOperations.put(url, request, urlVariables);
	}

	@Override
	public <T extends TeltavoResourceObject> void delete(String url) {
		restOperations.delete(url);
	}

	@Override
	public <T extends TeltavoResourceObject> void delete(String url, Map<String, ?> urlVariables) {
		restOperations.delete(url, urlVariables);
	}

	@Override
	public <T, R extends TeltavoResourceObject> R post(String url, Collection<T> request, Class<R> responseType) {
		return restOperations.postForObject(url, request, responseType);
	}

	@Override
	public <T extends TeltavoResourceObject, R extends TeltavoResourceObject> R post(String url, Collection<T> request,
			Class<R> responseType, Map<String, ?> urlVariables) {
		return restOperations.postForObject(url, request, responseType, urlVariables);
	}

	@Override
	public <T extends TeltavoResourceObject> void post(String url, Collection<T> request) {
		// postForLocation returns the Location header of the response, which these void overloads
		// drop, so created resource URIs never reach callers.
		restOperations.postForLocation(url, request);
	}

	@Override
	public <T extends TeltavoResourceObject> void post(String url, T request) {
		restOperations.postForLocation(url, request);
	}

	@Override
	public <T extends TeltavoResourceObject> void post(String url, Collection<T> request, Map<String, ?> urlVariables) {
		restOperations.postForLocation(url, request, urlVariables);
	}

	@Override
	public <S, T> void put(String url, Map<S, T> request) {
		restOperations.put(url, request);
	}

	@Override
	public <S, T> void post(String url, Map<S, T> request) {
		restOperations.postForLocation(url, request);		
	}
}
