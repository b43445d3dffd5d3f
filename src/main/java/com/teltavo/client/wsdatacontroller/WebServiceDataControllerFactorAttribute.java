/*
 * Client-side data controller for factor attributes. Each read, write and delete maps to a URL
 * built by a NamesResourceUrlResolver over "/factorAttributes" and "/factorAttributeNames", and
 * the request goes out through the REST client. The transformation classes convert resource
 * objects to and from model objects. Every entity-set query goes through
 * getAttributeEntitiesFromUrl, which turns a null response into an empty set. Null checks use a
 * shared message template that names the parameter and the method. Several methods throw
 * UnsupportedOperationException.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.NamesResourceUrlResolver;
import com.teltavo.datalayer.ro.AttributeEntityRO;
import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.ro.collection.AttributeEntityROSet;
import com.teltavo.datalayer.ro.collection.FactorAttributeROSet;
import com.teltavo.datalayer.transform.AttributeEntityTransformations;
import com.teltavo.datalayer.transform.FactorAttributeTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerFactorAttribute;
import com.teltavo.model.Tag;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.riskmodel.FactorAttribute;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

public class WebServiceDataControllerFactorAttribute extends AbstractWebServiceDataController implements
        IDataControllerFactorAttribute

{
    /**
     * Filled by String.format with the parameter name and then the method name: "name" and
     * "getFactorAttribute" give "name parameter cannot be null for getFactorAttribute method".
     */
    private static final String NOT_NULL_TMPL = "%s parameter cannot be null for %s method";
    private static final String RESOURCE_URL = "/factorAttributes";
    private static final String NAMES_URL = "/factorAttributeNames";

    /**
     * Item URLs are built from the first path and name listings from the second.
     */
    private final NamesResourceUrlResolver resolver = new NamesResourceUrlResolver(RESOURCE_URL, NAMES_URL);

    public WebServiceDataControllerFactorAttribute(IRestClient restClient)
    {
        super(restClient);
    }

    public FactorAttribute getFactorAttribute(FactorAttribute attributeHeader)
    {
        Preconditions.checkNotNull(attributeHeader,
                String.format(NOT_NULL_TMPL, "attributeHeader", "getFactorAttribute"));
        // Only the name and date are taken from the header, and the attribute is fetched anew.
        return getFactorAttribute(attributeHeader.getName(), attributeHeader.getDate());
    }

    @Override
    public FactorAttribute getFactorAttribute(String name, LocalDate date)
    {
        // The message is formatted eagerly, even when the argument is non-null.
        Preconditions.checkNotNull(name, String.format(NOT_NULL_TMPL, "name", "getFactorAttribute"));
        Preconditions.checkNotNull(date, String.format(NOT_NULL_TMPL, "date", "getFactorAttribute"));

        String url = resolver.getResourceURL(name, date);
        AttributeRO result = restClient.retrieve(url, AttributeRO.class);
        // Unlike the currency attribute transform, this one needs no currency resolver.
        return FactorAttributeTransformations.ROv1ToFactorAttribute.transform(result);
    }

    public SortedSet<FactorAttribute> getFactorAttributeHeaders(String name, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedSet<LocalDate> getFactorAttributeDates(String attributeName, LocalDate startDate, LocalDate endDate)
    {
        String url = resolver.getDatesResourceURL(attributeName, startDate, endDate);
        // Unchecked cast of the raw set; its elements are assumed to be date strings.
        SortedSet<String> dateStrings = (SortedSet<String>) restClient.retrieve(url, SortedSet.class);
        SortedSet<LocalDate> dates = Sets.newTreeSet();
        // Each string is parsed by Joda's LocalDate constructor and collected in a TreeSet, so
        // results come back in date order whatever order the service used.
        for (String date : dateStrings)
        {
            dates.add(new LocalDate(date));
        }

        return dates;
    }

    public SortedSet<LocalDate> getFactorAttributeDateRange(String name, LocalDate minDate, LocalDate maxDate)
    {
        Preconditions.checkNotNull(name, String.format(NOT_NULL_TMPL, "name", "getFactorAttributeDateRange"));
        // Same parsing as getFactorAttributeDates, but against the date-range URL for the name.
        String url = resolver.getDateRangeResourceURL(name, minDate, maxDate);
        SortedSet<String> dateStrings = (SortedSet<String>) restClient.retrieve(url, SortedSet.class);
        SortedSet<LocalDate> dates = Sets.newTreeSet();
        for (String date : dateStrings)
        {
            dates.add(new LocalDate(date));
        }

        return dates;
    }

    @Override
    public SortedSet<String> getFactorAttributeNames()
    {
        String url = resolver.getNamesResourceURL();
        return (SortedSet<String>) restClient.retrieve(url, SortedSet.class);
    }

    public SortedSet<FactorAttribute> getFactorAttributeHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getFactorAttributeNamesForTag(Tag tag)
    {
        // A null tag is rejected with a message naming this method.
        Preconditions.checkNotNull(tag, String.format(NOT_NULL_TMPL, "tag", "getFactorAttributeNamesForTag"));
        String url = resolver.getNamesResourceURL(tag);
        return (SortedSet<String>) restClient.retrieve(url, SortedSet.class);
    }

    public Set<Tag> getTagsForFactorAttributeName(String name)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public AttributeEntity getFactorAttributeEntity(String name)
    {
        Preconditions.checkNotNull(name, String.format(NOT_NULL_TMPL, "name", "getFactorAttributeEntity"));
        String url = resolver.getResourceURL(name);
        AttributeEntityRO result = restClient.retrieve(url, AttributeEntityRO.class);
        return AttributeEntityTransformations.ROv1ToAttributeEntity.transform(result);
    }

    public Set<AttributeEntity> getFactorAttributeEntities()
    {
        String url = resolver.getResourceURL();
        // The four entity-set overloads differ only in the URL they build. Fetching and converting
        // is shared in getAttributeEntitiesFromUrl.
        return getAttributeEntitiesFromUrl(url);
    }

    public Set<AttributeEntity> getFactorAttributeEntities(Set<String> names)
    {
        // The names are passed to the resolver as given. Unlike the currency attribute controller,
        // there is no fallback to the unfiltered URL here for null or empty input.
        String url = resolver.getResourceURL(names);
        return getAttributeEntitiesFromUrl(url);
    }

    public Set<AttributeEntity> getFactorAttributeEntities(Tag tag)
    {
        String url = resolver.getResourceURL(tag);
        return getAttributeEntitiesFromUrl(url);
    }

    public Set<AttributeEntity> getFactorAttributeEntities(Tag tag, Set<String> names)
    {
        String url = resolver.getResourceURL(tag, names);
        return getAttributeEntitiesFromUrl(url);
    }

    @Override
    public void createFactorAttributeEntity(AttributeEntity entity)
    {
        Preconditions.checkNotNull(entity, String.format(NOT_NULL_TMPL, "entity", "createAttributeEntity"));
        String url = resolver.getResourceURL(entity.getName());
        AttributeEntityRO ro = AttributeEntityTransformations.AttributeEntityToROv1.transform(entity);
        // Creation is a PUT to the entity's name URL, while updateFactorAttributeEntity sends the
        // same payload as a POST.
        restClient.put(url, ro);
    }

    public void updateFactorAttributeEntity(AttributeEntity entity)
    {
        Preconditions.checkNotNull(entity, String.format(NOT_NULL_TMPL, "entity", "updateFactorAttributeEntity"));
        String url = resolver.getResourceURL(entity.getName());
        AttributeEntityRO ro = AttributeEntityTransformations.AttributeEntityToROv1.transform(entity);
        restClient.post(url, ro);
    }

    @Override
    public void saveFactorAttribute(FactorAttribute attribute)
    {
        Preconditions.checkNotNull(attribute, String.format(NOT_NULL_TMPL, "attribute", "saveFactorAttribute"));
        String url = resolver.getResourceURL(attribute.getName(), attribute.getDate());
        AttributeRO ro = FactorAttributeTransformations.FactorAttributeToROv1.transform(attribute);
        // A single attribute is a PUT to its name-and-date URL, while saveFactorAttributes POSTs a
        // whole set to the collection URL.
        restClient.put(url, ro);
    }

    public void saveFactorAttributes(Set<FactorAttribute> attributes)
    {
        Preconditions.checkNotNull(attributes, String.format(NOT_NULL_TMPL, "attributes", "saveFactorAttributes"));
        String url = resolver.getResourceURL();
        FactorAttributeROSet attributeROset = new FactorAttributeROSet();
        // Every attribute is transformed before anything is sent, so one failing transform means
        // no request is made.
        for (FactorAttribute factorAttribute : attributes)
        {
            AttributeRO attribute = FactorAttributeTransformations.FactorAttributeToROv1.transform(factorAttribute);
            attributeROset.add(attribute);
        }
        restClient.post(url, attributeROset);
    }

    public void deleteFactorAttribute(String name, LocalDate date)
    {
        Preconditions.checkNotNull(name);
        // A null date widens the delete to the whole attribute by name instead of a single dated
        // value.
        if (date == null)
        {
            deleteFactorAttribute(name);
        }
        else
        {
            String url = resolver.getResourceURL(name, date);
            restClient.delete(url);
        }
    }

    public void deleteFactorAttribute(String name)
    {
        Preconditions.checkNotNull(name);
        // An empty name is refused with IllegalArgumentException, so a name-only delete never goes
        // out with a blank name.
        Preconditions.checkArgument(!"".equals(name));
        String url = resolver.getResourceURL(name);
        restClient.delete(url);
    }

    private Set<AttributeEntity> getAttributeEntitiesFromUrl(String url)
    {
        AttributeEntityROSet result = restClient.retrieve(url, AttributeEntityROSet.class);
        Set<AttributeEntity> attributes = Sets.newHashSet();

        // A null response gives an empty, mutable HashSet, and the order of entities is not kept.
        if (result != null)
            for (AttributeEntityRO attributeEntityRO : result)
            {
                attributes.add(AttributeEntityTransformations.ROv1ToAttributeEntity.transform(attributeEntityRO));
            }
        return attributes;
    }

    
    public SortedSet<String> getActiveFactorAttributeNames(LocalDate startDate, LocalDate endDate){
        // Names active between the dates; both dates go to the resolver unchecked.
        return (SortedSet<String>) restClient.retrieve(resolver.getNamesResourceURL(startDate, endDate), SortedSet.class);
    }
    
    public SortedSet<String> getActiveFactorAttributeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate){
        // The tag and dates are handed to the resolver without checks, so their null handling is
        // up to the resolver.
        return (SortedSet<String>) restClient.retrieve(resolver.getNamesResourceURL(tag, startDate, endDate), SortedSet.class);
    }

	public Map<LocalDate, Double> getFactorAttributeTimeSeriesData(String factorAttributeName, String factorName,
			LocalDate startDate, LocalDate endDate) 
	{
		throw new UnsupportedOperationException();
	}
}
