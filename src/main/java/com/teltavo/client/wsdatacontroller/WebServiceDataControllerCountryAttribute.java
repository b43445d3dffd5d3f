/*
 * Client-side controller for country attributes that maps each call to a REST request through a
 * NamesResourceUrlResolver on /countryAttributes and /countryAttributeNames. Dated attribute
 * values are read and written at a name-plus-date URL, and attribute entities at a name-only URL.
 * Name and date listings come back as raw sorted sets, with dates turned into LocalDate by the
 * inherited convertToLocalDates. Models are converted to and from ROv1 objects by the
 * transformation classes, one at a time or with CollectionTransformations for sets. The header and
 * tag-lookup methods throw UnsupportedOperationException.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.NamesResourceUrlResolver;
import com.teltavo.datalayer.ro.AttributeEntityRO;
import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.ro.collection.AttributeEntityROSet;
import com.teltavo.datalayer.transform.AttributeEntityTransformations;
import com.teltavo.datalayer.transform.CountryAttributeTransformations;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerCountryAttribute;
import com.teltavo.model.Tag;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.country.CountryAttribute;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/**
 * Web service implementation of IDataControllerCountryAttribute
 * 
 */
public class WebServiceDataControllerCountryAttribute extends AbstractWebServiceDataController implements IDataControllerCountryAttribute {

	private static final String COUNTRY_ATTRIBUTES_RESOURCE_URL = "/countryAttributes";
	private static final String COUNTRY_ATTRIBUTE_NAMES_RESOURCE_URL = "/countryAttributeNames";
	private final NamesResourceUrlResolver resolver = new NamesResourceUrlResolver(COUNTRY_ATTRIBUTES_RESOURCE_URL, COUNTRY_ATTRIBUTE_NAMES_RESOURCE_URL);

	public WebServiceDataControllerCountryAttribute(IRestClient restClient) {
		super(restClient);
	}

	@SuppressWarnings("unchecked")
	public Set<AttributeEntity> getCountryAttributeEntities(Tag tag, Set<String> names) {
		// Starts with an empty HashSet, so a null response returns an empty set rather than null.
		// The URL comes from the inherited resolveTagAndNamesURL, given this class's resolver.
		Set<AttributeEntity> entities = Sets.newHashSet();
		String url = resolveTagAndNamesURL(tag, names, resolver);
		AttributeEntityROSet result = restClient.retrieve(url, AttributeEntityROSet.class);
		if (result != null) {
			entities.addAll(CollectionTransformations.transform(result, AttributeEntityTransformations.ROv1ToAttributeEntity));
		}
		return entities;
	}

	public CountryAttribute<?> getCountryAttribute(CountryAttribute<?> attributeHeader) {
		// The header is not null-checked: a null header throws NullPointerException at getName(),
		// before the two-argument overload can report it.
		return getCountryAttribute(attributeHeader.getName(), attributeHeader.getDate());
	}

	@Override
	public CountryAttribute<?> getCountryAttribute(String name, LocalDate date) {
		Preconditions.checkNotNull(name, "name");
		Preconditions.checkNotNull(date, "date");
		AttributeRO attribute = restClient.retrieve(resolver.getResourceURL(name, date), AttributeRO.class);
		return CountryAttributeTransformations.ROv1ToCountryAttribute.transform(attribute);
	}

	public SortedSet<CountryAttribute<?>> getCountryAttributeHeaders(String name, LocalDate startDate, LocalDate endDate) {
		throw new UnsupportedOperationException();
	}

	@SuppressWarnings("unchecked")
	@Override
	public SortedSet<LocalDate> getCountryAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate) {
		// Neither attributeName nor the dates are null-checked before the resolver builds the URL.
		String url = resolver.getDatesResourceURL(attributeName, startDate, endDate);
		SortedSet<String> dates = restClient.retrieve(url, SortedSet.class);
		return convertToLocalDates(dates);
	}

	@SuppressWarnings("unchecked")
	@Override
	public SortedSet<String> getCountryAttributeNames() {
		String url = resolver.getNamesResourceURL();
		return restClient.retrieve(url, SortedSet.class);
	}

	public SortedSet<CountryAttribute<?>> getCountryAttributeHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		throw new UnsupportedOperationException();
	}

	@SuppressWarnings("unchecked")
	public SortedSet<String> getCountryAttributeNamesForTag(Tag tag) {
		Preconditions.checkNotNull(tag);
		String url = resolver.getNamesResourceURL(tag);
		return restClient.retrieve(url, SortedSet.class);
	}

	public Set<Tag> getTagsForCountryAttributeName(String name) {
		throw new UnsupportedOperationException();
	}

	public void saveCountryAttribute(CountryAttribute<?> attribute) {
		// A null attribute is skipped silently and no request is sent, unlike the bulk and entity
		// methods, which reject null.
		if (attribute != null) {
			AttributeRO attributeRO = CountryAttributeTransformations.CountryAttributeToROv1.transform(attribute);
			String url = resolver.getResourceURL(attribute.getName(), attribute.getDate());
			restClient.put(url, attributeRO);
		}
	}

	@Override
	public void saveCountryAttributes(Set<CountryAttribute<?>> attributes) {
		Preconditions.checkNotNull(attributes);
		// Every attribute is transformed into one RO set and posted in a single request to the
		// collection root.
		Set<AttributeRO> roSet = CollectionTransformations.transform(attributes, CountryAttributeTransformations.CountryAttributeToROv1);
		String url = resolver.getResourceURL();
		restClient.post(url, roSet);
	}

	public void createCountryAttributeEntity(AttributeEntity entity) {
		Preconditions.checkNotNull(entity);
		AttributeEntityRO entityRO = AttributeEntityTransformations.AttributeEntityToROv1.transform(entity);
		// Creation puts the entity RO to the name-only URL, while updateCountryAttributeEntity
		// posts to the same URL.
		String url = resolver.getResourceURL(entity.getName());
		restClient.put(url, entityRO);
	}

	public AttributeEntity getCountryAttributeEntity(String name) {
		Preconditions.checkNotNull(name);
		String url = resolver.getResourceURL(name);
		AttributeEntityRO entityRO = restClient.retrieve(url, AttributeEntityRO.class);
		return AttributeEntityTransformations.ROv1ToAttributeEntity.transform(entityRO);
	}

	@SuppressWarnings("unchecked")
	public SortedSet<LocalDate> getCountryAttributeDateRange(String name, LocalDate startDate, LocalDate endDate) {
		Preconditions.checkNotNull(name);
		// Uses the date-range URL rather than the dates URL, then converts the returned strings
		// the same way as getCountryAttributeDates.
		String url = resolver.getDateRangeResourceURL(name, startDate, endDate);
		SortedSet<String> dateStrings = restClient.retrieve(url, SortedSet.class);
		return convertToLocalDates(dateStrings);
	}

	public void updateCountryAttributeEntity(AttributeEntity entity) {
		Preconditions.checkNotNull(entity, "entity");
		AttributeEntityRO entityRO = AttributeEntityTransformations.AttributeEntityToROv1.transform(entity);
		String url = resolver.getResourceURL(entity.getName());
		restClient.post(url, entityRO);
	}

	@SuppressWarnings("unchecked")
	public void updateCountryAttributes(Set<CountryAttribute<?>> attributes) {
		Preconditions.checkNotNull(attributes);
		Set<AttributeRO> roSet = CollectionTransformations.transform(attributes, CountryAttributeTransformations.CountryAttributeToROv1);
		// The target is the date-listing URL, with null dates, for the name of the first attribute
		// the iterator returns, so attributes with other names are still posted to that one name's
		// URL. An empty set throws NoSuchElementException from next() after the RO set has been
		// built.
		String url = resolver.getDatesResourceURL(attributes.iterator().next().getName(), null, null);
		restClient.post(url, roSet);
	}

	@SuppressWarnings("unchecked")
	public SortedSet<String> getActiveCountryAttributeNames(LocalDate startDate, LocalDate endDate) {
		// The dates pass to the resolver unchecked, and the returned names are passed through as
		// retrieved.
		String url = resolver.getNamesResourceURL(startDate, endDate);
		return restClient.retrieve(url, SortedSet.class);
	}

	@SuppressWarnings("unchecked")
	public SortedSet<String> getActiveCountryAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		Preconditions.checkNotNull(tag);
		String url = resolver.getNamesResourceURL(tag, startDate, endDate);
		return restClient.retrieve(url, SortedSet.class);
	}
}
