/*
 * Implements the classification data-controller interface as a client of a remote REST service.
 * Each supported call builds a URL with the shared ClassificationsUrlResolver, sends or fetches
 * resource objects through the inherited restClient, and converts them with the transformation
 * classes. Reads of a full classification first gather every constituent asset identifier, then
 * build an asset resolver from them so the returned model objects carry resolved assets. Writes
 * send headers or full classifications through PUT or POST depending on tags and method.
 * Access-model, builder-input and several listing methods are not served here and throw
 * UnsupportedOperationException.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.ClassificationsUrlResolver;
import com.teltavo.datalayer.ro.ClassificationEntityRO;
import com.teltavo.datalayer.ro.ClassificationRO;
import com.teltavo.datalayer.ro.StringRO;
import com.teltavo.datalayer.ro.collection.ClassificationEntityROSet;
import com.teltavo.datalayer.ro.collection.ClassificationROSet;
import com.teltavo.datalayer.transform.AssetTransformations;
import com.teltavo.datalayer.transform.ClassificationEntityTransformations;
import com.teltavo.datalayer.transform.ClassificationSchemeTransformations;
import com.teltavo.datalayer.transform.ClassificationTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerClassification;
import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.Tag;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.classification.BucketizedClassificationInput;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationBuilderInput;
import com.teltavo.model.classification.ClassificationNode;
import com.teltavo.model.classification.ClassificationUtils;
import com.teltavo.model.classification.CombinedClassificationInput;
import com.teltavo.model.classification.entity.ClassificationEntity;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.view.ClassificationViewSummary;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/**
 * Relies on the superclass for restClient, getAssetResolver and convertToLocalDates, none of which
 * are declared here.
 */
public class WebServiceDataControllerClassification extends AbstractResolverAwareDataController 
        implements IDataControllerClassification {
	
    /**
     * Message shared by every precondition that rejects a null classification date.
     */
    private static final String DATE_CANNOT_BE_NULL = "Classification date cannot be null";
    private static final String NAME_CANNOT_BE_NULL = "Classification name cannot be null";
    /**
     * Base paths are handed to the resolver once; every URL in this class is derived from them.
     */
    private static final String RESOURCE_URL = "/classifications";
    private static final String NAMES_URL = "/classificationNames";    
    
    /**
     * One resolver per instance, holding only the two fixed base paths, so calls on the same
     * controller share it.
     */
    private final ClassificationsUrlResolver resolver = new ClassificationsUrlResolver(RESOURCE_URL, NAMES_URL);
    
    /**
     * The asset and currency controllers go straight to the superclass; this class only reaches
     * them through getAssetResolver.
     */
    public WebServiceDataControllerClassification(IRestClient restClient, WebServiceDataControllerAsset assetDC, WebServiceDataControllerCurrency currencyDC) {
        super(restClient, assetDC, currencyDC);
    }
    
    @Override
    public Classification getClassification(Classification entityHeader) {
        // Only the header's name and date are used; any other fields on it are ignored.
        Preconditions.checkNotNull(entityHeader, "Classification classification header cannot be null");
        // A null restrictSet selects the unrestricted URL in the three-argument overload.
        return getClassification(entityHeader.getName(), entityHeader.getDate(), null);
    }
    
    @Override
    public Classification getClassification(String name, LocalDate date) {
    	return getClassification(name, date, null);
    }
    
    @Override
    public SortedSet<LocalDate> getClassificationDates(String name, LocalDate startDate, LocalDate endDate) {
        // Only the name is checked; null start or end dates go to the resolver unchanged.
        Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
        
        String resourceURL = resolver.getDatesResourceURL(name, startDate, endDate);
        // The service returns dates as strings in a raw SortedSet, which convertToLocalDates turns
        // into LocalDate values.
        SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
        return convertToLocalDates(dateStrings);
    }
    
    @Override
    public SortedSet<String> getClassificationNames() {
    	String resourceURL = resolver.getNamesResourceURL();
    	return restClient.retrieve(resourceURL, SortedSet.class);
    }
    
    public SortedSet<String> getClassificationNamesForTag(Tag tag) {
        // A null tag is rejected because the untagged listing has its own method and URL.
        Preconditions.checkNotNull(tag, "'tag' cannot be null. You should use getClassificationNames() method instead");
    	String resourceURL = resolver.getNamesResourceURL(tag);
    	return restClient.retrieve(resourceURL, SortedSet.class);
    }
    
    @Override
    public SortedSet<Classification> getClassificationHeaders(String name, LocalDate startDate, LocalDate endDate) {
    	throw new UnsupportedOperationException();
    }
    
    public SortedSet<Classification> getClassificationHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
        throw new UnsupportedOperationException();
    }
    
    public Set<Tag> getTagsForClassificationName(String name) {
        Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
        
        // Fetches the whole entity through getClassificationEntity, so a null name is already
        // rejected there as well.
        ClassificationEntity entity = getClassificationEntity(name);
        return entity.getTags();
    }
    
    @Override
    public ClassificationEntity getClassificationEntity(String name) {
        Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
        
        // The entity URL is keyed by name alone, with no date, unlike the dated classification
        // URLs.
        String resourceURL = resolver.getResourceURL(name);
        ClassificationEntityRO entityRO = restClient.retrieve(resourceURL, ClassificationEntityRO.class);
        return ClassificationEntityTransformations.roV1ToClassificationEntityTransformer.transform(entityRO);
    }
    

    public Boolean classificationExists(String name) {
        throw new UnsupportedOperationException();
    }
    
    public Set<ClassificationEntity> getClassificationEntities(Tag tag, Set<String> names) {
        boolean forTag = tag != null;
        // An empty names set counts as no filter, so it yields the same URL as null.
        boolean forNames = names != null && !names.isEmpty();

        String resourceURL;
        // Picks one of four resolver URLs; for example, a null tag with names {"A"} takes the
        // names-only branch, and null with an empty set takes the unfiltered one.
        if (forTag && forNames) {
            resourceURL = resolver.getResourceURL(tag, names);
        } else if (forTag) {
            resourceURL = resolver.getResourceURL(tag);
        } else if (forNames) {
            resourceURL = resolver.getResourceURL(names);
        } else {
            resourceURL = resolver.getResourceURL();
        }
        
        return getEntities(resourceURL);
    }
    
    private Set<ClassificationEntity> getEntities(String resourceURL) {
        ClassificationEntityROSet entityROs = restClient.retrieve(resourceURL, ClassificationEntityROSet.class);

        // A HashSet, so entities equal under their equals method collapse into one.
        Set<ClassificationEntity> entities = Sets.<ClassificationEntity>newHashSet();
        // A null response yields an empty set rather than null.
        if (entityROs == null) {
            return entities;
        }
        for (ClassificationEntityRO entityRO : entityROs) {
            ClassificationEntity entity = ClassificationEntityTransformations.roV1ToClassificationEntityTransformer.transform(entityRO);
            entities.add(entity);
        }

        return entities;
    }

    @Override
    public void saveClassification(Classification classification) {
        Preconditions.checkNotNull(classification, "Classification classification cannot be null");
        
        ClassificationRO classificationRO = ClassificationTransformations.classificationToROv1Transformer.transform(classification);
        
        Map<String, String> params = Maps.newHashMap();
        // HEADER is the default mode sent with a single save.
        params.put("mode", "HEADER");
                
        // Tags are checked on the transformed RO, where they are tag name strings, which is why
        // getName() is compared; a classification tagged bucketized or combined is sent with mode
        // FULL.
        if (classificationRO.getTags().contains(Tag.BUCKETIZED_CLASSIFICATION.getName())
                || classificationRO.getTags().contains(Tag.COMBINED_CLASSIFICATION.getName())) {
            params.put("mode", "FULL");
        }

        // The mode travels as a URL parameter next to the classification's name and date.
        String resourceURL = resolver.getResourceURL(classification.getName(), classification.getDate(), params);
        restClient.put(resourceURL, classificationRO);
    }
    
    public void saveClassificationSet(Set<? extends Classification> classifications) {
        Preconditions.checkNotNull(classifications, "Classification classification set cannot be null");
        // Every classification is transformed before anything is sent, so all of them go in one
        // request.
        ClassificationROSet set = new ClassificationROSet();
        
        for(Classification classification : classifications) {
            ClassificationRO ro = ClassificationTransformations.classificationToROv1Transformer.transform(classification);
            set.add(ro);
        }
        
        // The batch always uses FULL mode, whatever the tags, unlike the single save, which
        // decides per classification.
        String resourceURL = resolver.getModeResourceURL("FULL");
        restClient.post(resourceURL, set);
    }
    
    @Override
    public void createClassificationEntity(ClassificationEntity entity) {
        // Uses checkArgument, so a null entity raises IllegalArgumentException here but
        // NullPointerException in updateClassificationEntity.
        Preconditions.checkArgument(entity != null, "Classification classification entity cannot be null");
        
        ClassificationEntityRO entityRO = ClassificationEntityTransformations.classificationEntityToROv1Transformer.transform(entity);
        String resourceURL = resolver.getResourceURL(entity.getName());
        // Creation PUTs to the entity URL; update POSTs to the same URL.
        restClient.put(resourceURL, entityRO);
    }
    
    public void updateClassificationEntity(ClassificationEntity entity) {
        Preconditions.checkNotNull(entity, "Classification classification entity cannot be null");
        
        ClassificationEntityRO entityRO = ClassificationEntityTransformations.classificationEntityToROv1Transformer.transform(entity);
        String resourceURL = resolver.getResourceURL(entity.getName());
        restClient.post(resourceURL, entityRO);
    }
    
    public void renameClassification(String oldName, String newName) {
        throw new UnsupportedOperationException();
    }
    
    public void deleteClassification(String name, LocalDate date) {
        Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
        Preconditions.checkNotNull(date, DATE_CANNOT_BE_NULL);

        // Removes one dated classification; the one-argument overload targets the name-only entity
        // URL.
        String resourceURL = resolver.getResourceURL(name, date);
        restClient.delete(resourceURL);
    }

    public void deleteClassification(String name) {
        Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
        // An empty name is rejected as well as null, so the delete is never sent to a URL built
        // from a blank name.
        Preconditions.checkArgument(!"".equals(name));
        
        String resourceURL = resolver.getResourceURL(name);
        restClient.delete(resourceURL);
    }

    /**
     * Access-model variants are not served by this client; callers get
     * UnsupportedOperationException.
     */
    public void saveClassification(Classification classification, AccessModel accessModel) {
        throw new UnsupportedOperationException();
    }

    public void createClassificationEntity(ClassificationEntity entity, AccessModel accessModel) {
        throw new UnsupportedOperationException();
    }
    
    public void saveClassificationSet(Map<? extends Classification, AccessModel> classifications) {
        throw new UnsupportedOperationException();
    }
    
    public void saveClassificationAccessModel(String classificationName, AccessModel accessModel) {
        throw new UnsupportedOperationException();
    }

    public AccessModel getClassificationAccessModel(String classificationName) {
        throw new UnsupportedOperationException();
    }
    
    public SortedSet<String> getClassificationsVisibleToUser(String userName) {
        throw new UnsupportedOperationException();
    }
    
    public SortedSet<String> getClassificationsVisibleToGroup(String groupName) {
        throw new UnsupportedOperationException();
    }
    
    public SortedSet<String> getClassificationNamesByTagAndGroup(String groupName, Tag tag) {
        throw new UnsupportedOperationException();
    }
    
    public Map<String, AccessModel> getAccessModelForAllClassifications() {
        throw new UnsupportedOperationException();
    }

    public Set<String> getClassificationNamesByTagAndOwner(Tag tag, String ownerUsername) {
        throw new UnsupportedOperationException();
    }

    public Boolean userCanWriteClassificationAccessModel(String name) {
        throw new UnsupportedOperationException();
    }

    public Boolean userCanWriteClassification(String name) {
        throw new UnsupportedOperationException();
    }
    
    public SortedSet<LocalDate> getClassificationDateRange(String name,
            LocalDate minDate, LocalDate maxDate) {
        Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
        
        // Same flow as getClassificationDates, but through the resolver's date-range URL.
        String resourceURL = resolver.getDateRangeResourceURL(name, minDate, maxDate);
        SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
        return convertToLocalDates(dateStrings);
    }
    
    public Classification getClassification(Classification entityHeader, Set<Asset> restrictSet) {
        throw new UnsupportedOperationException();
    }

    /**
     * Both name and date are required; restrictSet is optional.
     */
    public Classification getClassification(String name, LocalDate date, Set<Asset> restrictSet) {
        Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
        Preconditions.checkNotNull(date, DATE_CANNOT_BE_NULL);
                
        String resourceURL = null;
        // With a restriction, the asset symbols are POSTed first to the temporary-set endpoint,
        // and the returned id is embedded in the classification URL, so this POST must come before
        // the retrieve.
        if (restrictSet != null) {
            Set<String> symbols = CollectionTransformations.transform(restrictSet, AssetTransformations.assetToAssetSymbol);
            StringRO tempSetID = restClient.post(WebServiceDataControllerMisc.getTemporarySetResourceURL(), StringRO.class, symbols);
            resourceURL = resolver.getResourceURL(name, date, tempSetID.getString());
        } else {
            resourceURL = resolver.getResourceURL(name, date);
        }
        
        ClassificationRO classificationRO = restClient.retrieve(resourceURL, ClassificationRO.class);
        // Collects the asset identifiers named by the classification so they can be resolved
        // together before the full transform.
        Set<String> assets = new HashSet<String>();
        // When the service returns no classification, assets stays empty and the null RO still
        // goes to the transformer.
        if (classificationRO != null) {
            // Three-level map read as node name, then attribute name, then a map whose keys are
            // asset identifiers with Double values.
            Map<String, Map<String, Map<String, Double>>> constituentsRO = classificationRO.getConstituents();
            // Only leaf nodes of the transformed scheme are walked for constituents.
            Set<ClassificationNode> leafs = ClassificationUtils.getAllLeafNodes(ClassificationSchemeTransformations.ROv1ToClassificationScheme.transform(classificationRO.getClassificationScheme()));
            for(ClassificationNode node : leafs) {
                // The attribute to read for each leaf is chosen from the node and the constituents
                // map.
                String attName = ClassificationTransformations.getAttributeNameForNode(node, constituentsRO);
                // Expects every leaf name and its chosen attribute to exist in constituents; for
                // example, leaf "Tech" mapping attribute "weight" to {"AAPL":0.6,"MSFT":0.4} adds
                // AAPL and MSFT.
                assets.addAll(constituentsRO.get(node.getName()).get(attName).keySet());
            }
        }
        // The resolver is built from all collected identifiers and passed to the full transformer,
        // which turns the RO into a Classification with resolved assets.
        AssetResolver assetResolver = this.getAssetResolver(assets);
        return new ClassificationTransformations.FullROv1ToClassificationTransformer(assetResolver).transform(classificationRO);
    }
    
    /**
     * Active-name listings are not served here; only getActiveClassificationEntities supports the
     * active query.
     */
    public SortedSet<String> getActiveClassificationNames(LocalDate startDate, LocalDate endDate) {
        throw new UnsupportedOperationException();
    }
    
    public SortedSet<String> getActiveClassificationNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
        throw new UnsupportedOperationException();
    }

    /**
     * Bucketized, combined and builder inputs cannot be read or saved through this client.
     */
    public BucketizedClassificationInput getBucketizedClassificationInput(String name) {
        throw new UnsupportedOperationException();
    }

    public CombinedClassificationInput getCombinedClassificationInput(String name) {
        throw new UnsupportedOperationException();
    }

    public void saveBucketizedClassificationInput(BucketizedClassificationInput bucketizedClassificationInput) {
        throw new UnsupportedOperationException();
    }

    public ClassificationBuilderInput getClassificationBuilderInput(String name) {
        throw new UnsupportedOperationException();
    }

    public void saveClassificationBuilderInput(ClassificationBuilderInput classificationBuilderInput) {
        throw new UnsupportedOperationException();
    }

    public void saveCombinedClassificationInput(CombinedClassificationInput combinedClassificationInput) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Encrypted entity creation is not supported; the plain createClassificationEntity is the only
     * creation path.
     */
    public void createClassificationEntity(ClassificationEntity classificationEntity, EncryptionType encryptionType) {
        throw new UnsupportedOperationException();
    }

    public Boolean userCanReadClassification(String classif) {
        throw new UnsupportedOperationException();
    }

    public Set<ClassificationEntity> getActiveClassificationEntities(Tag tag, LocalDate startDate, LocalDate endDate) {
        // The tag and both dates are passed to the resolver as given, with no null checks here.
        String url = this.resolver.getActiveResourceURL(tag, startDate, endDate);
        ClassificationEntityROSet result = this.restClient.retrieve(url, ClassificationEntityROSet.class);
        Set<ClassificationEntity> transformedSet = Sets.newHashSet();
        // A null response yields an empty set; otherwise each RO is transformed with the same
        // transformer used for single entities.
        if(result != null) {
            transformedSet.addAll(CollectionTransformations.transform(result, ClassificationEntityTransformations.roV1ToClassificationEntityTransformer));
        }
        return transformedSet;
    }  
    
    /**
     * Authorized-entity and view-summary queries throw UnsupportedOperationException in this
     * client.
     */
    public AuthorizedEntity<ClassificationEntity> getClassificationAuthorizedEntity(String name) {
        throw new UnsupportedOperationException();
    }

    public Set<AuthorizedEntity<ClassificationEntity>> getClassificationAuthorizedEntities(Tag tag, Set<String> names) {
        throw new UnsupportedOperationException();
    }

    public Set<ClassificationViewSummary> getClassificationViewSummaries() {
        throw new UnsupportedOperationException();
    }
}
