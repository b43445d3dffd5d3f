/*
 * Gives client access to factor risk models held by a REST service: each working method builds a
 * URL, sends one or two requests through the inherited restClient, and converts between the
 * service's transport objects (RO classes) and the domain models. All URLs come from one shared
 * NamesResourceUrlResolver built on two base paths, one for model resources and one for name
 * listings. Reads that take a restrictSet first post the asset symbols to a temporary-set resource
 * and then put the returned ID into the read URL, so that post must come first. Date listings
 * arrive as strings and pass through convertToLocalDates, and full models are rebuilt using asset
 * and currency resolvers supplied by the superclass.
 */
package com.teltavo.client.wsdatacontroller;

import static com.teltavo.datalayer.transform.AssetTransformations.assetToAssetSymbol;
import static com.teltavo.datalayer.transform.FactorRiskModelEntityTransformations.FactorRiskModelEntityToROv1;
import static com.teltavo.datalayer.transform.FactorRiskModelEntityTransformations.ROv1ToFactorRiskModelEntity;
import static com.teltavo.datalayer.transform.FactorRiskModelTransformations.FactorRiskModelToROv1;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.NamesResourceUrlResolver;
import com.teltavo.datalayer.ro.AttributeRO;
import com.teltavo.datalayer.ro.FactorRiskModelEntityRO;
import com.teltavo.datalayer.ro.FactorRiskModelRO;
import com.teltavo.datalayer.ro.StringRO;
import com.teltavo.datalayer.ro.collection.AttributeROSet;
import com.teltavo.datalayer.ro.collection.FactorRiskModelEntityROSet;
import com.teltavo.datalayer.ro.collection.FactorRiskModelROSet;
import com.teltavo.datalayer.transform.AttributeTransformations.ROv1ToAttributeTransformer;
import com.teltavo.datalayer.transform.FactorRiskModelTransformations.ROv1ToFactorRiskModelTransformer;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.datalayer.transform.utility.CurrencyResolver;
import com.teltavo.idatacontroller.entity.IDataControllerFactorRiskModel;
import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.Tag;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.riskmodel.FactorCovariances;
import com.teltavo.model.riskmodel.FactorRiskModel;
import com.teltavo.model.riskmodel.FactorRiskModelEntity;
import com.teltavo.model.riskmodel.SpecificCovariance;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.apache.commons.math3.linear.RealMatrix;
import org.joda.time.LocalDate;

public class WebServiceDataControllerFactorRiskModel extends AbstractResolverAwareDataController implements IDataControllerFactorRiskModel
{
    /**
     * These messages become the exception text from Guava Preconditions: checkArgument throws
     * IllegalArgumentException and checkNotNull throws NullPointerException.
     */
    private static final String FACTOR_RISK_MODEL_ENTITY_CANNOT_BE_NULL = "Factor Risk Model entity cannot be null";
    private static final String FACTOR_RISK_MODEL_CANNOT_BE_NULL = "Factor Risk Model cannot be null";
    private static final String DATE_CANNOT_BE_NULL = "Factor Risk Model date cannot be null";
    private static final String NAME_CANNOT_BE_NULL = "Factor Risk Model name cannot be null";
    /**
     * Base path for model, entity and exposure resources; NAMES_URL below is the base path for
     * name listings.
     */
    private static final String RESOURCE_URL = "/factorRiskModels"; 
    private static final String NAMES_URL = "/factorRiskModelNames";

    /**
     * Every URL in this class comes from this resolver, which holds both base paths.
     */
    private final NamesResourceUrlResolver resolver = new NamesResourceUrlResolver(RESOURCE_URL, NAMES_URL);

    /**
     * The asset and currency controllers go to the superclass, which supplies the getAssetResolver
     * and getCurrencyResolver calls used when turning ROs back into models.
     */
    public WebServiceDataControllerFactorRiskModel(IRestClient restClient, WebServiceDataControllerAsset assetDC,
            WebServiceDataControllerCurrency currencyDC)
    {
        super(restClient, assetDC, currencyDC);
    }

    /**
     * Only the header's name and date are read, and the null restrictSet requests the unrestricted
     * model. A null header fails checkNotNull here with NullPointerException, while the restricted
     * overload below rejects it with IllegalArgumentException.
     */
    public FactorRiskModel getFactorRiskModel(FactorRiskModel entityHeader)
    {
        Preconditions.checkNotNull(entityHeader, "FactorRiskModel header cannot be null");
        return getFactorRiskModel(entityHeader.getName(), entityHeader.getDate(), null);
    }

    @Override
    public FactorRiskModel getFactorRiskModel(String name, LocalDate date)
    {
        return getFactorRiskModel(name, date, null);
    }

    @Override
    public SortedSet<LocalDate> getFactorRiskModelDates(String name, LocalDate startDate, LocalDate endDate)
    {
        Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
        String resourceURL = resolver.getDatesResourceURL(name, startDate, endDate);
        // The raw SortedSet class means element types are not checked here; convertToLocalDates
        // treats each element as a date string.
        SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
        return convertToLocalDates(dateStrings);
    }

    @Override
    public SortedSet<String> getFactorRiskModelNames()
    {
        String resourceURL = resolver.getNamesResourceURL();
        return restClient.retrieve(resourceURL, SortedSet.class);
    }

    /**
     * The same names listing narrowed by the tag, which the resolver puts into the URL.
     */
    public SortedSet<String> getFactorRiskModelNamesForTag(Tag tag)
    {
        String resourceURL = resolver.getNamesResourceURL(tag);
        return restClient.retrieve(resourceURL, SortedSet.class);
    }

    @Override
    public SortedSet<FactorRiskModel> getFactorRiskModelHeaders(String name, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    public SortedSet<FactorRiskModel> getFactorRiskModelHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Tags are read from the full entity, so this costs one entity GET through
     * getFactorRiskModelEntity.
     */
    public Set<Tag> getTagsForFactorRiskModelName(String name)
    {
        Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
        FactorRiskModelEntity entity = getFactorRiskModelEntity(name);
        return entity.getTags();
    }

    @Override
    public FactorRiskModelEntity getFactorRiskModelEntity(String name)
    {
        Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
        String resourceURL = resolver.getResourceURL(name);
        FactorRiskModelEntityRO entityRO = restClient.retrieve(resourceURL, FactorRiskModelEntityRO.class);
        return ROv1ToFactorRiskModelEntity.transform(entityRO);
    }
    
    public Boolean factorRiskModelExists(String name)
    {
       throw new UnsupportedOperationException();
    }

    /**
     * The resolver builds one URL from the tag and the set of names, so all matching entities
     * arrive in a single request.
     */
    public Set<FactorRiskModelEntity> getFactorRiskModelEntities(Tag tag, Set<String> names)
    {
        String resourceURL = resolver.getResourceURL(tag, names);
        return getEntities(resourceURL);
    }

    /**
     * A null response gives an empty set rather than null. Each RO is converted on its own, and a
     * HashSet is used, so entities that are equal collapse: two ROs converting to equal entities
     * give a set of size one.
     */
    private Set<FactorRiskModelEntity> getEntities(String resourceURL)
    {
        FactorRiskModelEntityROSet entityROs = restClient.retrieve(resourceURL, FactorRiskModelEntityROSet.class);
        Set<FactorRiskModelEntity> entities = Sets.newHashSet();
        if (entityROs == null)
        {
            return entities;
        }
        for (FactorRiskModelEntityRO entityRO : entityROs)
        {
            FactorRiskModelEntity entity = ROv1ToFactorRiskModelEntity.transform(entityRO);
            entities.add(entity);
        }
        return entities;
    }

    @Override
    public void createFactorRiskModelEntity(FactorRiskModelEntity entity)
    {
        Preconditions.checkArgument(entity != null, FACTOR_RISK_MODEL_ENTITY_CANNOT_BE_NULL);
        FactorRiskModelEntityRO entityRO = FactorRiskModelEntityToROv1.transform(entity);
        String resourceURL = resolver.getResourceURL(entity.getName());
        restClient.put(resourceURL, entityRO);
    }

    public void updateFactorRiskModelEntity(FactorRiskModelEntity entity)
    {
        Preconditions.checkArgument(entity != null, "FactorRiskModel factorRiskModel entity cannot be null");
        FactorRiskModelEntityRO entityRO = FactorRiskModelEntityToROv1.transform(entity);
        String resourceURL = resolver.getResourceURL(entity.getName());
        restClient.post(resourceURL, entityRO);
    }

    public void renameFactorRiskModel(String oldName, String newName)
    {
        throw new UnsupportedOperationException(); 
    }

    /**
     * Deletes one dated model using the same name-and-date URL that saveFactorRiskModel writes to.
     * The name-only overload further down deletes through the entity URL.
     */
    public void deleteFactorRiskModel(String name, LocalDate date)
    {
        Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
        Preconditions.checkArgument(date != null, DATE_CANNOT_BE_NULL);
        String resourceURL = resolver.getResourceURL(name, date);
        restClient.delete(resourceURL);
    }
    
    public void deleteFactorRiskModelForDateRange(String name, LocalDate startDate)
    {
        throw new UnsupportedOperationException(); 
    }

    /**
     * Sends DELETE to the same URL that getFactorRiskModelEntity reads from and
     * createFactorRiskModelEntity writes to.
     */
    public void deleteFactorRiskModel(String name)
    {
        Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
        String resourceURL = resolver.getResourceURL(name);
        restClient.delete(resourceURL);
    }

    public void saveFactorRiskModel(FactorRiskModel factorRiskModel, AccessModel accessModel)
    {
        throw new UnsupportedOperationException(); 
    }


    public void createFactorRiskModelEntity(FactorRiskModelEntity entity, AccessModel accessModel)
    {
        throw new UnsupportedOperationException(); 
    }

    public void saveFactorRiskModelSet(Map< ? extends FactorRiskModel, AccessModel> factorRiskModels)
    {
        throw new UnsupportedOperationException(); 
    }


    public void saveFactorRiskModelAccessModel(String factorRiskModelName, AccessModel accessModel)
    {
        throw new UnsupportedOperationException(); 
    }

    public AccessModel getFactorRiskModelAccessModel(String factorRiskModelName)
    {
        throw new UnsupportedOperationException(); 
    }

    public SortedSet<String> getFactorRiskModelsVisibleToUser(String userName)
    {
        throw new UnsupportedOperationException(); 
    }

    public SortedSet<String> getFactorRiskModelsVisibleToGroup(String groupName)
    {
        throw new UnsupportedOperationException(); 
    }

    public SortedSet<String> getFactorRiskModelNamesByTagAndGroup(String groupName, Tag tag)
    {
        throw new UnsupportedOperationException(); 
    }
    
    public Map<String, AccessModel> getAccessModelForAllFactorRiskModels()
    {
        throw new UnsupportedOperationException(); 
    }

    public Set<String> getFactorRiskModelNamesByTagAndOwner(Tag tag, String ownerUsername)
    {
        throw new UnsupportedOperationException();
    }

    public Boolean userCanWriteFactorRiskModelAccessModel(String name)
    {
        throw new UnsupportedOperationException(); 
    }

    public Boolean userCanWriteFactorRiskModel(String name)
    {
        throw new UnsupportedOperationException(); 
    }    

    /**
     * Works like getFactorRiskModelDates but asks the resolver for its date-range URL, passing
     * minDate and maxDate unchecked.
     */
    public SortedSet<LocalDate> getFactorRiskModelDateRange(String name, LocalDate minDate, LocalDate maxDate)
    {
        Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
        String resourceURL = resolver.getDateRangeResourceURL(name, minDate, maxDate);
        SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
        return convertToLocalDates(dateStrings);
    }

    
    /**
     * Unpacks the header's name and date and passes the restrictSet through unchanged.
     */
    public FactorRiskModel getFactorRiskModel(FactorRiskModel entityHeader, Set<Asset> restrictSet)
    {
        Preconditions.checkArgument(entityHeader != null, "FactorRiskModel header cannot be null");
        return getFactorRiskModel(entityHeader.getName(), entityHeader.getDate(), restrictSet);
    }
    
    /**
     * Main model read, shared by every getFactorRiskModel overload; name and date are required.
     */
    public FactorRiskModel getFactorRiskModel(String name, LocalDate date, Set<Asset> restrictSet)
    {
        Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
        Preconditions.checkNotNull(date, DATE_CANNOT_BE_NULL);

        String resourceURL = null;
        // Any non-null restrictSet, even an empty one, triggers the temporary-set post. Only null
        // selects the plain name-and-date URL.
        if (restrictSet != null)
        {
            // The server is sent symbols, not Asset objects, so each asset is mapped to its symbol
            // first.
            Set<String> symbols = CollectionTransformations.transform(restrictSet, assetToAssetSymbol);
            String temporarySetResourceURL = WebServiceDataControllerMisc.getTemporarySetResourceURL();
            // The post returns the ID of the stored symbol set. That ID becomes the third URL
            // argument, so the GET below refers to the set just created.
            StringRO tempSetID = restClient.post(temporarySetResourceURL, StringRO.class, symbols);
            resourceURL = resolver.getResourceURL(name, date, tempSetID.getString());
        }
        else
        {
            resourceURL = resolver.getResourceURL(name, date);
        }

        // A null RO means no model came back, and null is returned instead of attempting a
        // conversion.
        FactorRiskModelRO factorRiskModelRO = restClient.retrieve(resourceURL, FactorRiskModelRO.class);
        if (factorRiskModelRO == null)
        {
            return null;
        }
        // The asset resolver is built only for the symbols present in the returned model, so the
        // transformer can map each symbol back to an Asset. The currency resolver is taken whole
        // from the superclass.
        Set<String> assets = factorRiskModelRO.getAssetSymbols();
        AssetResolver assetResolver = getAssetResolver(assets);
        CurrencyResolver currencyResolver = getCurrencyResolver();
        ROv1ToFactorRiskModelTransformer transformer = new ROv1ToFactorRiskModelTransformer(assetResolver, currencyResolver);
        return transformer.transform(factorRiskModelRO);
    }  
    
    /**
     * Lists model names for the date window; the resolver puts both dates into the names URL.
     */
    public SortedSet<String> getActiveFactorRiskModelNames(LocalDate startDate, LocalDate endDate)
    {
        String resourceURL = resolver.getNamesResourceURL(startDate, endDate);
        return restClient.retrieve(resourceURL, SortedSet.class);
    }
    
    /**
     * Same as the method above, with the tag added to the URL.
     */
    public SortedSet<String> getActiveFactorRiskModelNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate)
    {
        String resourceURL = resolver.getNamesResourceURL(tag, startDate, endDate);
        return restClient.retrieve(resourceURL, SortedSet.class);
    }
    
    public Boolean userCanReadFactorRiskModel(String name)
    {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Both arguments are required. The resolver builds the URL from the model name and the asset,
     * and the dates come back as strings to convert.
     */
    public SortedSet<LocalDate> getAssetDatesInFactorRiskModel(String frmName, Asset asset)
    {
        Preconditions.checkNotNull(frmName, NAME_CANNOT_BE_NULL);
        Preconditions.checkNotNull(asset, "Asset cannot be null");
        String resourceURL = resolver.getDatesResourceURL(frmName, asset);
        SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
        return convertToLocalDates(dateStrings);
    }
    
    @Override
    public Map<String, EncryptionType> areFactorRiskModelsEncrypted(Set<String> modelNames)
    {
        throw new UnsupportedOperationException(); 
    }
    
    /**
     * Reads one factor's exposures on one date, using the same temporary-set step as
     * getFactorRiskModel when restrictSet is non-null.
     */
    public Attribute<Double> getFactorExposure(String frmName, String factorName, LocalDate date, Set<Asset> restrictSet)
    {
        Preconditions.checkNotNull(frmName, NAME_CANNOT_BE_NULL);
        Preconditions.checkNotNull(factorName, "Factor Exposure Name cannot be null");
        Preconditions.checkNotNull(date, DATE_CANNOT_BE_NULL);

        String resourceURL = null;
        if (restrictSet != null)
        {
            Set<String> symbols = CollectionTransformations.transform(restrictSet, assetToAssetSymbol);
            String temporarySetResourceURL = WebServiceDataControllerMisc.getTemporarySetResourceURL();
            StringRO tempSetID = restClient.post(temporarySetResourceURL, StringRO.class, symbols);
            resourceURL = resolver.getExposureResourceURL(frmName, factorName, date, tempSetID.getString());
        }
        else
        {
            // Null as the last argument asks the resolver for the exposure URL without a temporary
            // set.
            resourceURL = resolver.getExposureResourceURL(frmName, factorName, date, null);
        }

        AttributeRO ro = restClient.retrieve(resourceURL, AttributeRO.class);
        // The resolver covers only the symbols that are keys of the attribute's values map, which
        // are the assets that have an exposure value.
        AssetResolver assetResolver = getAssetResolver(ro.getValues().keySet());
        ROv1ToAttributeTransformer<Double> transformer = new ROv1ToAttributeTransformer<>(assetResolver);

        return transformer.transform(ro);
    }
    
    /**
     * Bulk form of getFactorExposure: one request for several factors, returned keyed by attribute
     * name.
     */
    public Map<String, Attribute<Double>> getFactorExposures(String frmName, Set<String> factorNames, LocalDate date, Set<Asset> restrictSet)
    {
        Preconditions.checkNotNull(frmName, NAME_CANNOT_BE_NULL);
        Preconditions.checkNotNull(date, DATE_CANNOT_BE_NULL);

        String resourceURL = null;
        if (restrictSet != null)
        {
            Set<String> symbols = CollectionTransformations.transform(restrictSet, assetToAssetSymbol);
            String temporarySetResourceURL = WebServiceDataControllerMisc.getTemporarySetResourceURL();
            StringRO tempSetID = restClient.post(temporarySetResourceURL, StringRO.class, symbols);
            resourceURL = resolver.getExposuresResourceURL(frmName, factorNames, date, tempSetID.getString());
        }
        else
        {
            resourceURL = resolver.getExposuresResourceURL(frmName, factorNames, date, null);
        }

        // A null response gives an empty mutable map.
        AttributeROSet roSet = restClient.retrieve(resourceURL, AttributeROSet.class);
        if (roSet == null)
        {
            return new HashMap<String, Attribute<Double>>();
        }
        // Symbols from all attributes are merged so one asset resolver serves every conversion.
        // For example, attributes keyed by {A, B} and {B, C} give a resolver for {A, B, C}.
        Set<String> symbols = new HashSet<String>();
        for(AttributeRO ro : roSet)
        {
            symbols.addAll(ro.getValues().keySet());
        }

        AssetResolver assetResolver = getAssetResolver(symbols);
        ROv1ToAttributeTransformer<Double> transformer = new ROv1ToAttributeTransformer<>(assetResolver);
        // Keys are the names of the converted attributes. If two share a name, HashMap.put keeps
        // only the last one put.
        Map<String, Attribute<Double>> factorExposuresMap = new HashMap<String, Attribute<Double>>();
        for(AttributeRO ro : roSet)
        {
            Attribute<Double> factor = transformer.transform(ro);
            factorExposuresMap.put(factor.getName(), factor);
        }
        return factorExposuresMap;
    }
    
    /**
     * Model and factor names are required, while the date bounds are passed unchecked. Returns the
     * dates listed for that factor's exposures.
     */
    public SortedSet<LocalDate> getFactorExposureDates(String frmName, String factorName, LocalDate startDate, LocalDate endDate)
    {
        Preconditions.checkNotNull(frmName, NAME_CANNOT_BE_NULL);
        Preconditions.checkNotNull(factorName, "Factor Exposure Name cannot be null");
        String resourceURL = resolver.getExposureDatesResourceURL(frmName, factorName, startDate, endDate);
        SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
        return convertToLocalDates(dateStrings);
    }

    public Map<LocalDate, Map<String, Double>> getFactorVariances(String frmName, LocalDate startDate, LocalDate endDate)
    {        
        throw new UnsupportedOperationException(); 
    }

    public EncryptionType isFactorRiskModelEncrypted(String modelName)
    {
        throw new UnsupportedOperationException(); 
    }
    
    public void saveFactorRiskModel(FactorRiskModel entity, EncryptionType encryption)
    {
        saveFactorRiskModel(entity);
    }
    
    @Override
    public void saveFactorRiskModel(FactorRiskModel entity)
    {
        Preconditions.checkNotNull(entity, FACTOR_RISK_MODEL_CANNOT_BE_NULL);
        FactorRiskModelRO entityRO = FactorRiskModelToROv1.transform(entity);
        String resourceURL = resolver.getResourceURL(entity.getName(), entity.getDate());
        restClient.put(resourceURL, entityRO);
    }
    
    public void saveFactorRiskModelSet(Set< ? extends FactorRiskModel> entities, EncryptionType encryption)
    {
        saveFactorRiskModelSet(entities);
    }
    
    /**
     * All models are sent in one POST to the base resource URL, which has no name or date in it.
     * An empty set still posts an empty FactorRiskModelROSet.
     */
    public void saveFactorRiskModelSet(Set< ? extends FactorRiskModel> entities)
    {
        Preconditions.checkNotNull(entities, "Factor Risk Model Set cannot be null");
        FactorRiskModelROSet set = new FactorRiskModelROSet();
        // Each model is converted in the set's iteration order and added to the RO collection
        // before anything is sent.
        for (FactorRiskModel entity : entities)
        {
            FactorRiskModelRO entityRO = FactorRiskModelToROv1.transform(entity); 
            set.add(entityRO);
        }

        String resourceURL = resolver.getResourceURL();
        restClient.post(resourceURL, set);
    }


    public void saveFactorRiskModel(FactorRiskModel entity, Set<Attribute<?>> frmAttributes, EncryptionType encryption)
    {
        throw new UnsupportedOperationException(); 
    }
    
    public void saveFactorRiskModel(FactorRiskModel entity, Set<Attribute<?>> frmAttributes)
    {
        throw new UnsupportedOperationException(); 
    }
    
    public void saveFactorRiskModel(FactorRiskModel entity, Set<Attribute<?>> frmAttributes, Set<String> sparseAttributesNames)
    {
        throw new UnsupportedOperationException(); 
    }

    public void saveFactorRiskModel(FactorRiskModel frm, Set<Attribute<?>> frmAttributes, EncryptionType encryption, Set<String> sparseAttributesNames,
            boolean hasRisk, boolean hasReturn, boolean hasExposure)
    {
        throw new UnsupportedOperationException(); 
    }

    
    public Set<String> getModelsReferencingAttribute(String attributeName, LocalDate date)
    {
        throw new UnsupportedOperationException(); 
    }

    public Set<FactorRiskModelEntity> getActiveFactorRiskModelEntities(LocalDate startDate, LocalDate endDate, Tag tag)
    {
        throw new UnsupportedOperationException(); 
    }

    public AuthorizedEntity<FactorRiskModelEntity> getFactorRiskModelAuthorizedEntity(String name)
    {
        throw new UnsupportedOperationException(); 
    }

    public Set<AuthorizedEntity<FactorRiskModelEntity>> getFactorRiskModelAuthorizedEntities(Tag tag, Set<String> names)
    {
        throw new UnsupportedOperationException(); 
    }

    public Set<SpecificCovariance> getSpecificCovariances(String name, LocalDate date, Set<Asset> restrictSet)
    {
        throw new UnsupportedOperationException(); 
    }
    
    public FactorCovariances getFactorCovariances(String name, LocalDate date) 
    {
        throw new UnsupportedOperationException(); 
    }

    public void saveSpecificCovariances(String name, LocalDate date, Set<SpecificCovariance> specificCovariances)
    {
        throw new UnsupportedOperationException(); 
    }

    public void saveFactorCovariances(String name, LocalDate date, RealMatrix covariances, List<String> factorNames)
    {
        throw new UnsupportedOperationException(); 
    }
    
    public Attribute<Double> getSpecificRisks(String name, LocalDate date, Set<Asset> restrictSet)
    {
        throw new UnsupportedOperationException(); 
    }
    
    public Set<String> getFactorNames(String name, LocalDate date)
    {
        throw new UnsupportedOperationException(); 
    }

    public Boolean isCustomRiskModel(String name)
    {
        throw new UnsupportedOperationException(); 
    }

    public Boolean isNonTeltavoRiskModel(String name)
    {
        throw new UnsupportedOperationException(); 
    }

}
