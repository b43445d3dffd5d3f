/*
 * Client-side country controller that reads and writes countries over REST at /countries and keeps
 * an in-memory map of them keyed by two-letter ISO code. The constructor fetches the full country
 * list once to fill the map. getCountry serves from the map and falls back to the server on a
 * miss, while saveCountry and deleteCountry change the server first and then the map.
 * getCountrySet always goes to the server, and the set-based bulk methods throw
 * UnsupportedOperationException.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.ResourceUrlResolver;
import com.teltavo.datalayer.ro.CountryRO;
import com.teltavo.datalayer.ro.collection.CountryROSet;
import com.teltavo.datalayer.transform.CountryTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerCountry;
import com.teltavo.model.country.Country;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * Web service implementation of IDataControllerCountry.
 *
 */
public class WebServiceDataControllerCountry extends AbstractWebServiceDataController implements IDataControllerCountry {
	
	private static final String COUNTRIES_RESOURCE_URL = "/countries";
	/**
	 * Keyed by two-letter ISO code. It is filled in the constructor, and follows successful
	 * getCountry lookups, saves and deletes.
	 */
	private final Map<String, Country> countryCache;
	
	private final ResourceUrlResolver resolver;
	
	public WebServiceDataControllerCountry(IRestClient restClient) {
		super(restClient);
		// The resolver must be assigned before setUpCountryCache runs, because that call goes
		// through getCountries, which uses it. Constructing this class therefore performs a
		// network request.
		this.resolver = new ResourceUrlResolver(COUNTRIES_RESOURCE_URL);
		this.countryCache = setUpCountryCache();
	}
	
	public void deleteCountry(String isoCode) {
		Preconditions.checkNotNull(isoCode);
		String completeResourceUrl = resolver.getResourceURL(isoCode);
		restClient.delete(completeResourceUrl);
		// The map entry is removed only after restClient.delete returns, so a delete that throws
		// leaves the cached country in place.
		countryCache.remove(isoCode);
	}
	
	public void deleteCountrySet(Set<String> isoCodes) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Country getCountry(String isoCode) {
		Preconditions.checkNotNull(isoCode);
		Country country = countryCache.get(isoCode);
		if (country == null) {
			CountryRO ro = restClient.retrieve(resolver.getResourceURL(isoCode), CountryRO.class);
			country = CountryTransformations.ROv1ToCountry.transform(ro);
			// A null transformation result is not cached, so the next call for the same code asks
			// the server again.
			if (country != null) {
				countryCache.put(isoCode, country);
			}
		}
		return country;
	}

	@Override
	public SortedSet<Country> getCountrySet() {
		return getCountries();
	}

	public SortedSet<Country> getCountrySet(Set<String> isoCodes) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveCountry(Country country) {
		CountryRO countryRO = CountryTransformations.CountrytoROv1.transform(country);
		String completeResourceUrl = resolver.getResourceURL(country.getIsoCountryCode2());
		restClient.put(completeResourceUrl, countryRO);		
		// The map is updated only after the put returns, under the same ISO code used to build the
		// URL.
		countryCache.put(country.getIsoCountryCode2(), country);
	}
	
	public void saveCountrySet(Set<? extends Country> countries) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the live map itself, so code in the same package can see and change the cache.
	 */
	Map<String, Country> getCountryCache() {
		return countryCache;
	}
	
	private Map<String, Country> setUpCountryCache() {
		Map<String, Country> countriesMap = Maps.newHashMap();
		SortedSet<Country> countries = getCountries();
		for(Country country: countries) {
			countriesMap.put(country.getIsoCountryCode2(), country);
		}
		return countriesMap;
	}
	
	private SortedSet<Country> getCountries() {
		CountryROSet countryROs = restClient.retrieve(resolver.getResourceURL(), CountryROSet.class);
		// A null response gives an empty TreeSet. When called from the constructor, this leaves
		// the cache empty.
		if (countryROs == null) {
			return Sets.newTreeSet(); 
		}
		SortedSet<Country> countries = Sets.newTreeSet();
		for (CountryRO ro : countryROs) {
			Country country = CountryTransformations.ROv1ToCountry.transform(ro);
			countries.add(country);
		}
		return countries;
	}
}
