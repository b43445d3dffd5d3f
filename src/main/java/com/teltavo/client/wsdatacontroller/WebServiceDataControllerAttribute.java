/*
 * Implements the attribute data-controller calls over REST. Each implemented call builds a URL
 * with a NamesResourceUrlResolver rooted at /attributes and /attributeNames, sends it through the
 * inherited restClient, and converts transfer objects (AttributeRO, AttributeEntityRO, raw string
 * sets) to or from model types. Reads that return attribute values first collect the value-map
 * keys of the response and pass them to getAssetResolver, which is not declared here, so the
 * transformer can resolve them. An asset restriction is not sent inline: the symbols are posted as
 * a temporary set, and the returned id is folded into the read URL, so that read takes two round
 * trips.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.NamesResourceUrlResolver;
import com.teltavo.datalayer.ro.AttributeEntityRO;
import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.ro.StringRO;
import com.teltavo.datalayer.ro.collection.AttributeEntityROSet;
import com.teltavo.datalayer.ro.collection.AttributeROSet;
import com.teltavo.datalayer.transform.AssetTransformations;
import com.teltavo.datalayer.transform.AttributeEntityTransformations;
import com.teltavo.datalayer.transform.AttributeTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerAttribute;
import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.attribute.TimeSeries;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.view.AttributeViewSummary;
import com.google.common.base.Preconditions;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.LocalDate;

public class WebServiceDataControllerAttribute extends AbstractResolverAwareDataController implements IDataControllerAttribute {

    /**
     * Formatted with the parameter name, then the method name. For example, ("name",
     * "getAttributeDateRange") gives "name parameter cannot be null for getAttributeDateRange
     * method".
     */
    private static final String NOT_NULL_TMPL = "%s parameter cannot be null for %s method";

    private static final String ATTRIBUTES_RESOURCE_URL = "/attributes";
    private static final String ATTRIBUTE_NAMES_URL = "/attributeNames";

    /**
     * Built once in the constructor from the two base paths. It supplies every URL this class
     * requests except the bulk-save post and the temporary-set post.
     */
    private final NamesResourceUrlResolver resolver;

    /**
     * assetDC and currencyDC are handed to the superclass and are not kept in a field here.
     */
    public WebServiceDataControllerAttribute(IRestClient restClient, WebServiceDataControllerAsset assetDC, WebServiceDataControllerCurrency currencyDC) {
        super(restClient, assetDC, currencyDC);

        resolver = new NamesResourceUrlResolver(ATTRIBUTES_RESOURCE_URL, ATTRIBUTE_NAMES_URL);
    }

    @Override
    public Attribute<?> getAttribute(final Attribute<?> entityHeader) {
        // A null header throws NullPointerException here, while the restricted overload below
        // throws IllegalArgumentException for the same case. The header's name and date are then
        // checked again by the three-argument method.
        Preconditions.checkNotNull(entityHeader, "Attribute header cannot be null");
        return getAttribute(entityHeader.getName(), entityHeader.getDate(), null);
    }

    @Override
    public Attribute<?> getAttribute(final String name, final LocalDate date) {
        // Passing null as the restriction means no temporary set is posted and the plain
        // name-and-date URL is used.
        return getAttribute(name, date, null);
    }

    @Override
    public Attribute<?> getAttribute(final Attribute<?> entityHeader, final Set<Asset> restrictSet) {
        Preconditions.checkArgument(entityHeader != null, "Attribute header cannot be null");
        return getAttribute(entityHeader.getName(), entityHeader.getDate(), restrictSet);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Attribute<?> getAttribute(final String name, final LocalDate date, final Set<Asset> restrictSet) {
        // Name and date are both required; restrictSet alone may be null, meaning no asset
        // restriction.
        Preconditions.checkNotNull(name, "Attribute name cannot be null");
        Preconditions.checkNotNull(date, "Attribute date cannot be null");

        String url = null;
        // Only null skips the restriction. An empty but non-null set is still posted and puts a
        // temporary-set id in the URL.
        if (restrictSet != null) {
            // the restricting symbols are stored server-side as a temporary set and referenced by its id
            final Set<String> symbols = CollectionTransformations.transform(restrictSet, AssetTransformations.assetToAssetSymbol);
            // This blocking request must finish before the read, because the id in the returned
            // StringRO becomes part of the read URL.
            final StringRO tempSetID = restClient.post(WebServiceDataControllerMisc.getTemporarySetResourceURL(), StringRO.class, symbols);
            url = resolver.getResourceURL(name, date, tempSetID.getString());
        } else {
            url = resolver.getResourceURL(name, date);
        }

        // Delegates to the private URL-based reader, which returns null when the client gives back
        // no RO.
        return getAttribute(url);
    }

    public SortedSet<Attribute<?>> getAttributeHeaders(final String name, final LocalDate startDate,
            final LocalDate endDate) {
        throw new UnsupportedOperationException();
    }

    public SortedSet<Attribute<?>> getAttributeHeadersForTag(final Tag tag, final LocalDate startDate, final LocalDate endDate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedSet<LocalDate> getAttributeDates(final String name, LocalDate startDate, final LocalDate endDate) {
        // Only the name is checked. startDate and endDate go to the resolver as given, so what
        // null bounds mean is decided there.
        Preconditions.checkArgument(name != null, "Attribute name cannot be null");
        final String completeResourceUrl = resolver.getDatesResourceURL(name, startDate, endDate);
        // The raw SortedSet class is requested, so the elements are taken to be strings; the loop
        // below treats each one as a String.
        final SortedSet<String> dateStrings = restClient.retrieve(completeResourceUrl, SortedSet.class);
        final SortedSet<LocalDate> dates = Sets.newTreeSet();
        // A null response becomes an empty sorted set, so callers never get null from this method.
        if (dateStrings == null) {
            return dates;
        }

        for (final String date : dateStrings) {
            // Joda's LocalDate(Object) constructor parses ISO-8601 date text. The TreeSet keeps
            // the results in chronological order and collapses equal dates.
            dates.add(new LocalDate(date));
        }
        return dates;
    }

    @Override
    public SortedSet<String> getAttributeNames() {
        final String url = resolver.getNamesResourceURL();
        // Returned exactly as the client gives it, with no null check or conversion, unlike the
        // date queries.
        return restClient.retrieve(url, SortedSet.class);
    }

    @Override
    public SortedSet<String> getActiveAttributeNames(final LocalDate startDate, final LocalDate endDate) {
        // Same names endpoint, narrowed by the date window encoded into the URL.
        final String url = resolver.getNamesResourceURL(startDate, endDate);
        return restClient.retrieve(url, SortedSet.class);
    }

    @Override
    public SortedSet<String> getAttributeNamesForTag(final Tag tag) {
        // A missing tag fails with a NullPointerException whose message is just "tag".
        Preconditions.checkNotNull(tag, "tag");
        final String url = resolver.getNamesResourceURL(tag);
        return restClient.retrieve(url, SortedSet.class);
    }

    @Override
    public SortedSet<String> getAttributeNamesForUnitType(final UnitType unitType) {
        Preconditions.checkNotNull(unitType);
        final String url = resolver.getNamesResourceURL(unitType);
        return restClient.retrieve(url, SortedSet.class);
    }

    @Override
    public SortedSet<String> getActiveAttributeNamesForTag(final Tag tag, final LocalDate startDate, final LocalDate endDate) {
        Preconditions.checkNotNull(tag, "tag");
        // Combines the tag filter with the date window in a single URL.
        final String url = resolver.getNamesResourceURL(tag, startDate, endDate);
        return restClient.retrieve(url, SortedSet.class);
    }

    public Set<Tag> getTagsForAttributeName(final String name) {
        throw new UnsupportedOperationException();
    }

    public SortedSet<Asset> getAttributeAssets(final String name, final LocalDate startDate, final LocalDate endDate) {
        throw new UnsupportedOperationException();
    }

    public void saveAttribute(final Attribute<?> entity) {
        // The resolver builds the URL, so the name is encoded as getAttribute reads it. A null
        // entity throws NullPointerException here.
        final String completeResourceUrl = resolver.getResourceURL(entity.getName(), entity.getDate());
        // Encoded with the v1 transformer, the same format the readers decode with
        // ROv1ToAttributeTransformer.
        final AttributeRO attributeRO = AttributeTransformations.AttributeToROv1.transform(entity);
        // PUT to the name-and-date URL, which is the same URL an unrestricted getAttribute reads,
        // so the save replaces whatever that read returns.
        restClient.put(completeResourceUrl, attributeRO);
    }

    @Override
    public void saveAttributeSet(final Set<? extends Attribute<?>> attributes) {
        // All attributes go in one POST to the bare /attributes path rather than one PUT each. An
        // empty input still sends an empty AttributeROSet, and a null input throws
        // NullPointerException in the loop.
        final AttributeROSet attributeROSet = new AttributeROSet();
        for (final Attribute<?> attribute : attributes) {
            attributeROSet.add(AttributeTransformations.AttributeToROv1.transform(attribute));
        }
        restClient.post(ATTRIBUTES_RESOURCE_URL, attributeROSet);
    }

    public void saveAttributeSet(final Set<? extends Attribute<?>> entities, final Set<String> sparseAttributesNames) {
        throw new UnsupportedOperationException();
    }

    public void saveAttribute(final Attribute<?> entity, final EncryptionType encryption) {
        throw new UnsupportedOperationException();
    }

    public void saveAttribute(final Attribute<?> entity, final boolean updateOnly, final EncryptionType encryption) {
        throw new UnsupportedOperationException();
    }

    public void saveAttributeSet(final Set<? extends Attribute<?>> entities, final EncryptionType encryption) {
        throw new UnsupportedOperationException();
    }

    public void saveAttributeSet(final Set<? extends Attribute<?>> entities, final EncryptionType encryption,
            final Set<String> sparseAttributesNames) {
        throw new UnsupportedOperationException();
    }

    public void renameAttribute(final String oldName, final String newName) {
        throw new UnsupportedOperationException();
    }

    public void deleteAttribute(final String name, final LocalDate date) {
        Preconditions.checkNotNull(name);
        // A null date widens the delete to the whole attribute through the one-argument overload;
        // a non-null date removes only the entry for that date.
        if (date == null) {
            deleteAttribute(name);
        } else {
            final String url = resolver.getResourceURL(name, date);
            restClient.delete(url);
        }
    }

    public void deleteAttribute(final String name) {
        Preconditions.checkNotNull(name);
        // An empty name is rejected with IllegalArgumentException. The name-only URL below is the
        // same one createAttributeEntity writes and getAttributeEntity reads, so the whole entity
        // is deleted.
        Preconditions.checkArgument(!"".equals(name));
        final String url = resolver.getResourceURL(name);
        restClient.delete(url);
    }

    public Set<Attribute<?>> getAttributes(final Set<String> names, final LocalDate date) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Attribute<?>> getAttributes(final Set<String> names, final LocalDate date, final Set<Asset> restrictSet) {
        // A null names set raises IllegalArgumentException, while a null date raises
        // NullPointerException.
        Preconditions.checkArgument(names != null, "Attribute names cannot be null");
        Preconditions.checkNotNull(date, "Attribute date cannot be null");

        // The TreeSet relies on Attribute's natural ordering; of two results that compare equal,
        // only the first is kept.
        final SortedSet<Attribute<?>> attributes = new TreeSet<Attribute<?>>();

        String url = null;
        if (restrictSet != null) {
            final Set<String> symbols = CollectionTransformations.transform(restrictSet, AssetTransformations.assetToAssetSymbol);
            final StringRO tempSetID = restClient.post(WebServiceDataControllerMisc.getTemporarySetResourceURL(), StringRO.class, symbols);
            url = resolver.getResourceURL(names, date, tempSetID.getString());
        } else {
            // With no restriction, the resolver receives a null temporary-set id.
            url = resolver.getResourceURL(names, date, null);
        }
        final AttributeROSet attributeROSet = restClient.retrieve(url, AttributeROSet.class);
        // A missing response returns the empty sorted set created above.
        if (attributeROSet == null) {
            return attributes;
        }
        // The first pass gathers the value-map keys of every returned attribute, so one
        // getAssetResolver call covers all of them instead of one call per attribute.
        final Set<String> assets = new HashSet<String>();
        for (final AttributeRO attributeRO : attributeROSet) {
            assets.addAll(attributeRO.getValues().keySet());
        }

        final AssetResolver assetResolver = getAssetResolver(assets);
        // Built once with the combined resolver and reused for every RO in the second pass.
        final AttributeTransformations.ROv1ToAttributeTransformer<?> transformer = new AttributeTransformations.ROv1ToAttributeTransformer<Object>(assetResolver);
        for (final AttributeRO attributeRO : attributeROSet) {
            attributes.add(transformer.transform(attributeRO));
        }
        return attributes;
    }

    public Map<String, EncryptionType> areAttributesEncrypted(final Set<String> attributeNames) {
        throw new UnsupportedOperationException();
    }

    public EncryptionType isAttributeEncrypted(final String attributeName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createAttributeEntity(final AttributeEntity entity) {
        // PUT to the name-only URL. A null entity throws NullPointerException here, before any
        // request is sent.
        final String completeResourceUrl = resolver.getResourceURL(entity.getName());
        final AttributeEntityRO entityRO = AttributeEntityTransformations.AttributeEntityToROv1.transform(entity);
        restClient.put(completeResourceUrl, entityRO);
    }

    @Override
    public AttributeEntity getAttributeEntity(final String name) {
        Preconditions.checkArgument(name != null, "Attribute entity name cannot be null");
        final String completeResourceUrl = resolver.getResourceURL(name);
        // The retrieved RO is handed straight to ROv1ToAttributeEntity with no null check here.
        final AttributeEntityRO entityRO = restClient.retrieve(completeResourceUrl, AttributeEntityRO.class);
        return AttributeEntityTransformations.ROv1ToAttributeEntity.transform(entityRO);
    }

    public void createAttributeEntity(final AttributeEntity attributeEntity, final AccessModel accessModel) {
        throw new UnsupportedOperationException();
    }

    public void createAttributeEntity(final AttributeEntity attributeEntity, final AccessModel accessModel,
            final EncryptionType encryptionType) {
        throw new UnsupportedOperationException();
    }

    public void saveAttributeSet(final Map<? extends Attribute<?>, AccessModel> entities) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<AttributeEntity> getAttributeEntities() {
        // The no-argument resolver URL addresses the full entity collection. Each RO is converted
        // with the same ROv1ToAttributeEntity that single reads use.
        final String completeResourceUrl = resolver.getResourceURL();
        final Set<AttributeEntityRO> entityROs = restClient.retrieve(completeResourceUrl, AttributeEntityROSet.class);
        return CollectionTransformations.transform(entityROs, AttributeEntityTransformations.ROv1ToAttributeEntity);
    }

    public void saveAttributeAccessModel(final String attributeName, final AccessModel sharingModel) {
        throw new UnsupportedOperationException();
    }

    public AccessModel getAttributeAccessModel(final String attributeName) {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getAttributesVisibleToUser(final String userName) {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getAttributesVisibleToGroup(final String groupName) {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getAttributeNamesByTagAndGroup(final String groupName, final Tag tag) {
        throw new UnsupportedOperationException();
    }

    public SortedSet<String> getAttributeNamesByUnitTypeAndGroup(final String groupName, final UnitType unitType) {
        throw new UnsupportedOperationException();
    }

    public Map<String, AccessModel> getAccessModelForAllAttributes() {
        throw new UnsupportedOperationException();
    }

    public Set<String> getAttributeNamesByTagAndOwner(final Tag tag, final String ownerUsername) {
        throw new UnsupportedOperationException();
    }

    public Boolean userCanWriteAttributeAccessModel(final String name) {
        throw new UnsupportedOperationException();
    }

    /**
     * Shared by every single-attribute read. A null RO gives null; otherwise the keys of the RO's
     * values map are resolved in one getAssetResolver call before the transform.
     */
    private Attribute<?> getAttribute(final String url) {
        Attribute<?> attribute = null;
        final AttributeRO ro = restClient.retrieve(url, AttributeRO.class);
        if (ro != null) {
            final AssetResolver assetResolver = getAssetResolver(ro.getValues().keySet());
            final AttributeTransformations.ROv1ToAttributeTransformer<?> transformer = new AttributeTransformations.ROv1ToAttributeTransformer<Object>(assetResolver);
            attribute = transformer.transform(ro);
        }

        return attribute;
    }

    public Boolean userCanWriteAttribute(final String name) {
        throw new UnsupportedOperationException();
    }

    public boolean attributeExists(final String name) {
        throw new UnsupportedOperationException();
    }

    public Set<String> getAttributeNamesByUnitTypeAndOwner(final UnitType type, final String ownerUsername) {
        throw new UnsupportedOperationException();
    }

    public boolean userCanReadAttribute(final String attributeName) {
        throw new UnsupportedOperationException();
    }

    public SortedSet<LocalDate> getAttributeDateRange(final String name, final LocalDate minDate, final LocalDate maxDate) {
        // The message is formatted on every call, even when name is present.
        Preconditions.checkNotNull(name, String.format(NOT_NULL_TMPL, "name", "getAttributeDateRange"));
        // Uses the resolver's date-range URL instead of the dates URL used by getAttributeDates.
        // The response is decoded the same way: null gives an empty set, and each string is parsed
        // into a LocalDate.
        final String url = resolver.getDateRangeResourceURL(name, minDate, maxDate);

        final SortedSet<String> dateStrings = restClient.retrieve(url, SortedSet.class);
        final SortedSet<LocalDate> dates = Sets.newTreeSet();
        if (dateStrings == null) {
            return dates;
        }

        for (final String date : dateStrings) {
            dates.add(new LocalDate(date));
        }
        return dates;
    }

    @Override
    public Set<AttributeEntity> getAttributeEntities(final Tag tag) {
        throw new UnsupportedOperationException();
    }

    public Set<AttributeEntity> getAttributeEntities(final Set<String> names) {
        throw new UnsupportedOperationException();
    }

    public Set<AttributeEntity> getAttributeEntities(final Tag tag, final Set<String> names) {
        throw new UnsupportedOperationException();
    }

    public void updateAttributeEntity(final AttributeEntity attributeEntity) {
        throw new UnsupportedOperationException();
    }

    public Pair<String, LocalDate> getAttributeAlias(final String attName, final LocalDate date) {
        throw new UnsupportedOperationException();
    }

    public void saveAttributeAlias(final String attName, final LocalDate date, final String aliasAttName,
            final LocalDate aliasDate) {
        throw new UnsupportedOperationException();
    }

    public AuthorizedEntity<AttributeEntity> getAttributeAuthorizedEntity(final String name) {
        throw new UnsupportedOperationException();
    }

    public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities() {
        throw new UnsupportedOperationException();
    }

    public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(final Tag tag) {
        throw new UnsupportedOperationException();
    }

    public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(final Set<String> names) {
        throw new UnsupportedOperationException();
    }

    public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(final Tag tag, final Set<String> names) {
        throw new UnsupportedOperationException();
    }

    public Multimap<String, AttributeEntity> getAttributeEntitiesByOwner() {
        throw new UnsupportedOperationException();
    }

    public Multimap<String, AttributeEntity> getAttributeEntitiesByGroup() {
        throw new UnsupportedOperationException();
    }

    public TimeSeries getTimeSeries(final String attributeName, final String symbol, final LocalDate startDate,
            final LocalDate endDate) {
        throw new UnsupportedOperationException();
    }

    public void appendAssetToAttribute(final Attribute<?> entity) {
        throw new UnsupportedOperationException();
    }

    public void saveAttributeWithMarketAssetAliveCheck(final Attribute<?> entity) {
        throw new UnsupportedOperationException();
    }

    public void appendAssetToAttributeWithMarketAssetAliveCheck(final Attribute<?> entity) {
        throw new UnsupportedOperationException();
    }

    public void saveAttributeSetWithMarketAssetAliveCheck(final Set<? extends Attribute<?>> entities) {
        throw new UnsupportedOperationException();
    }

    public Set<AttributeViewSummary> getAttributeViewSummaries() {
        throw new UnsupportedOperationException();
    }

}
