/*
 * Declares the HTTP calls the client makes: GET returning a typed body, PUT and POST of single
 * resource objects, collections or maps, and DELETE. Overloads that take a map fill named
 * placeholders in the URL from it; void POSTs discard any response, while POSTs given a response
 * type return the decoded body.
 */
package com.teltavo.client.access;

import com.teltavo.datalayer.ro.TeltavoResourceObject;

import java.util.Collection;
import java.util.Map;

public interface IRestAccess {

	public <T> T get(String url, Map<String, ?> urlVariables, Class<T> responseType);

	public <T> T get(String url, Class<T> responseType);

	public <T extends TeltavoResourceObject> void put(String url, T request);

	public <S, T> void put(String url, Map<S, T> request);

	public <T extends TeltavoResourceObject> void put(String url, T request, Map<String, ?> urlVariables);

	public <T> void put(String url, Collection<T> request);

	public <T, R extends TeltavoResourceObject> R post(String url,
			Collection<T> request, Class<R> responseType);

	public <T extends TeltavoResourceObject, R extends TeltavoResourceObject> R post(
			String url, Collection<T> request, Class<R> responseType,
			Map<String, ?> uriVariables);

	public <T extends TeltavoResourceObject> void post(String url, Collection<T> request);

	public <T extends TeltavoResourceObject> void post(String url, T request);

	public <S, T> void post(String url, Map<S, T> request);

	public <T extends TeltavoResourceObject> void post(String url, Collection<T> request, Map<String, ?> urlVariables);

	/**
	 * The type parameter T is not used by either delete method, so callers need not supply it.
	 */
	public <T extends TeltavoResourceObject> void delete(String url);

	public <T extends TeltavoResourceObject> void delete(String url, Map<String, ?> urlVariables);

}
