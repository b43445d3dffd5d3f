/*
 * Client-side data controller for currency attributes. Each operation maps to a URL built by a
 * NamesResourceUrlResolver over "/currencyAttributes" and "/currencyAttributeNames", and the
 * request goes out through the REST client. Reads convert the returned resource objects into model
 * objects with the transformation classes and writes convert the other way. Collection reads for
 * dates and entities return an empty set when the service answers null. Turning an attribute
 * resource into a CurrencyAttribute needs the currency resolver supplied by the base class, whose
 * constructor receives the asset and currency controllers. Several methods throw
 * UnsupportedOperationException.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.NamesResourceUrlResolver;
import com.teltavo.datalayer.ro.AttributeEntityRO;
import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.ro.collection.AttributeEntityROSet;
import com.teltavo.datalayer.ro.collection.CurrencyAttributeROSet;
import com.teltavo.datalayer.transform.AttributeEntityTransformations;
import com.teltavo.datalayer.transform.CurrencyAttributeTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerCurrencyAttribute;
import com.teltavo.model.Tag;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.currency.CurrencyAttribute;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

public class WebServiceDataControllerCurrencyAttribute extends AbstractResolverAwareDataController implements IDataControllerCurrencyAttribute
{
    private static final String CURRENCY_ATTRIBUTES_RESOURCE_URL = "/currencyAttributes";
    private static final String CURRENCY_ATTRIBUTE_NAMES_URL = "/currencyAttributeNames";

    /**
     * Item URLs are built from the first base path and name-listing URLs from the second.
     */
    private final NamesResourceUrlResolver resolver = new NamesResourceUrlResolver(
            CURRENCY_ATTRIBUTES_RESOURCE_URL, CURRENCY_ATTRIBUTE_NAMES_URL);

    public WebServiceDataControllerCurrencyAttribute(IRestClient restClient, WebServiceDataControllerAsset assetDC,
            WebServiceDataControllerCurrency currencyDC)
    {
        super(restClient, assetDC, currencyDC);
    }

    public CurrencyAttribute getCurrencyAttribute(CurrencyAttribute attributeHeader)
    {
        Preconditions.checkNotNull(attributeHeader, "attributeHeader");
        // Uses only the header's name and date, so any other values the header carries are ignored
        // and the full attribute is fetched again.
        return getCurrencyAttribute(attributeHeader.getName(), attributeHeader.getDate());
    }

    @Override
    public CurrencyAttribute getCurrencyAttribute(String name, LocalDate date)
    {
        Preconditions.checkNotNull(name, "name");
        Preconditions.checkNotNull(date, "date");

        AttributeRO attribute = restClient.retrieve(resolver.getResourceURL(name, date), AttributeRO.class);

        // A new transformer is created on each call and wired with the currency resolver from the
        // base class, instead of being held in a field.
        CurrencyAttributeTransformations.ROv1ToCurrencyAttributeTransformer transformer =
                new CurrencyAttributeTransformations.ROv1ToCurrencyAttributeTransformer(getCurrencyResolver());
        return transformer.transform(attribute);
    }

    @Override
    public SortedSet<CurrencyAttribute> getCurrencyAttributeHeaders(String name, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedSet<LocalDate> getCurrencyAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate)
    {
        // The client returns a raw SortedSet that is assumed to hold date strings. The cast is
        // unchecked, so a non-String element fails only inside the loop.
        @SuppressWarnings("unchecked")
        SortedSet<String> dateStrings = restClient.retrieve(resolver.getDatesResourceURL(attributeName, startDate, endDate),
                SortedSet.class);

        SortedSet<LocalDate> dates = Sets.newTreeSet();
        // A null response becomes an empty set instead of null.
        if (dateStrings == null)
            return dates;

        for (String dateString : dateStrings)
        {
            // Each string is parsed by Joda's LocalDate constructor, which expects an ISO-style
            // date and throws on anything else. The TreeSet keeps the results in date order.
            dates.add(new LocalDate(dateString));
        }

        return dates;
    }

    @Override
    public SortedSet<String> getCurrencyAttributeNames()
    {
        // Returned exactly as the client hands it back, with no null substitution, unlike the date
        // and entity methods.
        return restClient.retrieve(resolver.getNamesResourceURL(), SortedSet.class);
    }

    public SortedSet<CurrencyAttribute> getCurrencyAttributeHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getCurrencyAttributeNamesForTag(Tag tag)
    {
        // A null tag fails fast with NullPointerException before any URL is built.
        Preconditions.checkNotNull(tag);
        String url = resolver.getNamesResourceURL(tag);
        return restClient.retrieve(url, SortedSet.class);
    }

    public Set<Tag> getTagsForCurrencyAttributeName(String name)
    {
        throw new UnsupportedOperationException();
    }

    public void saveCurrencyAttribute(CurrencyAttribute attribute)
    {
        AttributeRO attributeRO = CurrencyAttributeTransformations.CurrencyAttributeToROv1.transform(attribute);
        // A single save is a PUT to the URL for this attribute's name and date.
        restClient.put(resolver.getResourceURL(attribute.getName(), attribute.getDate()), attributeRO);
    }

    @Override
    public void saveCurrencyAttributes(Set<CurrencyAttribute> attributes)
    {
        Preconditions.checkNotNull(attributes);
        // All attributes are converted first and then sent as one POST to the collection URL, so a
        // transform failure sends nothing.
        CurrencyAttributeROSet roSet = new CurrencyAttributeROSet();
        for (CurrencyAttribute currencyAttribute : attributes)
        {
            AttributeRO ro = CurrencyAttributeTransformations.CurrencyAttributeToROv1.transform(currencyAttribute);
            roSet.add(ro);
        }
        restClient.post(resolver.getResourceURL(), roSet);
    }

    public SortedSet<LocalDate> getCurrencyAttributeDateRange(String name, LocalDate minDate, LocalDate maxDate)
    {
        Preconditions.checkNotNull(name);
        String resourceURL = resolver.getDateRangeResourceURL(name, minDate, maxDate);
        @SuppressWarnings("unchecked")
        SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
        // Turning the date strings into dates is left to the inherited convertToLocalDates.
        return convertToLocalDates(dateStrings);
    }

    public Set<AttributeEntity> getCurrencyAttributeEntities()
    {
        Set<AttributeEntity> entities = Sets.newHashSet();
        AttributeEntityROSet result = restClient.retrieve(resolver.getResourceURL(), AttributeEntityROSet.class);
        // No response means an empty set. The same null guard recurs in every entity-set method
        // below.
        if (result == null)
        {
            return entities;
        }
        for (AttributeEntityRO attributeEntityRO : result)
        {
            entities.add(AttributeEntityTransformations.ROv1ToAttributeEntity.transform(attributeEntityRO));
        }

        return entities;
    }

    public Set<AttributeEntity> getCurrencyAttributeEntities(Set<String> names)
    {
        Set<AttributeEntity> entities = Sets.newHashSet();
        // Null and empty names both fall back to the unfiltered collection URL, so an empty filter
        // returns every entity rather than none.
        String url = names == null || names.isEmpty() ? resolver.getResourceURL() : resolver.getResourceURL(names);
        AttributeEntityROSet result = restClient.retrieve(url, AttributeEntityROSet.class);
        if (result == null)
        {
            return entities;
        }
        for (AttributeEntityRO attributeEntityRO : result)
        {
            entities.add(AttributeEntityTransformations.ROv1ToAttributeEntity.transform(attributeEntityRO));
        }

        return entities;
    }

    public Set<AttributeEntity> getCurrencyAttributeEntities(Tag tag)
    {
        Set<AttributeEntity> entities = Sets.newHashSet();
        // A null tag likewise widens the query to all entities instead of failing.
        String resourceURL = tag != null ? resolver.getResourceURL(tag) : resolver.getResourceURL();
        AttributeEntityROSet result = restClient.retrieve(resourceURL, AttributeEntityROSet.class);
        if (result == null)
        {
            return entities;
        }
        for (AttributeEntityRO attributeEntityRO : result)
        {
            entities.add(AttributeEntityTransformations.ROv1ToAttributeEntity.transform(attributeEntityRO));
        }

        return entities;
    }

    public Set<AttributeEntity> getCurrencyAttributeEntities(Tag tag, Set<String> names)
    {
        // Choosing the URL for the tag-and-names combination is delegated to the inherited
        // resolveTagAndNamesURL.
        String resourceURL = resolveTagAndNamesURL(tag, names, resolver);

        Set<AttributeEntity> entities = Sets.newHashSet();
        AttributeEntityROSet result = restClient.retrieve(resourceURL, AttributeEntityROSet.class);
        if (result == null)
        {
            return entities;
        }
        for (AttributeEntityRO attributeEntityRO : result)
        {
            entities.add(AttributeEntityTransformations.ROv1ToAttributeEntity.transform(attributeEntityRO));
        }

        return entities;
    }

    public AttributeEntity getCurrencyAttributeEntity(String name)
    {
        Preconditions.checkNotNull(name, "name");
        String url = resolver.getResourceURL(name);
        AttributeEntityRO attributeEntityRO = restClient.retrieve(url, AttributeEntityRO.class);

        // Unlike the set methods, the response goes straight to the transform with no empty-result
        // substitution.
        return AttributeEntityTransformations.ROv1ToAttributeEntity.transform(attributeEntityRO);
    }

    public void createCurrencyAttributeEntity(AttributeEntity entity)
    {
        Preconditions.checkNotNull(entity, "entity");
        AttributeEntityRO attributeRO = AttributeEntityTransformations.AttributeEntityToROv1.transform(entity);
        String url = resolver.getResourceURL(entity.getName());
        // Creation is a PUT to the name URL. updateCurrencyAttributeEntity sends the same payload
        // as a POST, so the verb alone tells the service which operation is meant.
        restClient.put(url, attributeRO);
    }

    public void updateCurrencyAttributeEntity(AttributeEntity entity)
    {
        Preconditions.checkNotNull(entity, "entity");
        AttributeEntityRO attributeRO = AttributeEntityTransformations.AttributeEntityToROv1.transform(entity);
        String url = resolver.getResourceURL(entity.getName());
        restClient.post(url, attributeRO);
    }

    public SortedSet<String> getActiveCurrencyAttributeNames(LocalDate startDate, LocalDate endDate)
    {
        // Names of attributes active between the two dates. The dates go to the resolver
        // unchecked, so their null handling is up to the resolver.
        String resourceURL = resolver.getNamesResourceURL(startDate, endDate);
        return restClient.retrieve(resourceURL, SortedSet.class);
    }

    public SortedSet<String> getActiveCurrencyAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate)
    {
        // The tag is required here, unlike the entity lookups, where a null tag means no filter.
        Preconditions.checkNotNull(tag);
        String resourceURL = resolver.getNamesResourceURL(tag, startDate, endDate);
        return restClient.retrieve(resourceURL, SortedSet.class);
    }

    public Map<LocalDate, Double> getCurrencyAttributeTimeSeriesData(String currencyAttributeName, String currencyIsoCode,
    															 	 LocalDate startDate, LocalDate endDate)
    {
    	throw new UnsupportedOperationException();
    }
}
