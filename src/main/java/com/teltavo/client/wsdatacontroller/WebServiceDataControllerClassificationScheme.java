/*
 * Client-side data controller for classification schemes that turns each call into a REST request
 * through the inherited restClient and converts between model objects and their ROv1 wire forms.
 * Every request URL comes from one NamesResourceUrlResolver built on the /classificationSchemes
 * and /classificationSchemeNames base paths. A request can address one dated scheme version (name
 * plus date), a scheme entity (name only), a name or date listing, or the whole collection. Reads
 * retrieve an RO and transform it to a model, writes transform the model and send it with put or
 * post, and deletes use the same URLs the reads use. The header, existence, rename, access-model
 * and authorization methods throw UnsupportedOperationException.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.NamesResourceUrlResolver;
import com.teltavo.datalayer.ro.ClassificationSchemeEntityRO;
import com.teltavo.datalayer.ro.ClassificationSchemeRO;
import com.teltavo.datalayer.ro.collection.ClassificationSchemeEntityROSet;
import com.teltavo.datalayer.ro.collection.ClassificationSchemeROSet;
import com.teltavo.datalayer.transform.ClassificationSchemeEntityTransformations;
import com.teltavo.datalayer.transform.ClassificationSchemeTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerClassificationScheme;
import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.Tag;
import com.teltavo.model.classification.ClassificationScheme;
import com.teltavo.model.classification.entity.ClassificationSchemeEntity;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/**
 * Web service implementation of IDataControllerClassificationScheme
 * 
 */
public class WebServiceDataControllerClassificationScheme extends AbstractWebServiceDataController implements IDataControllerClassificationScheme {
	
	/**
	 * Message shared by every null check on a scheme date, so all date preconditions report the
	 * same text.
	 */
	private static final String DATE_CANNOT_BE_NULL = "Classification scheme date cannot be null";
	
	private static final String NAME_CANNOT_BE_NULL = "Classification scheme name cannot be null";
	/**
	 * Base paths handed to the resolver, which derives every request URL in this class from them.
	 */
	private static final String RESOURCE_URL = "/classificationSchemes";
	private static final String NAMES_URL = "/classificationSchemeNames";
	private final NamesResourceUrlResolver resolver = new NamesResourceUrlResolver(RESOURCE_URL, NAMES_URL);
	
	public WebServiceDataControllerClassificationScheme(IRestClient restClient) {
		super(restClient);
	}
	
	/**
	 * Looks up the full scheme by the header's name and date only; any other data in the header is
	 * ignored. A null header fails here with NullPointerException, and a null name or date fails
	 * in the two-argument overload.
	 */
	public ClassificationScheme getClassificationScheme(ClassificationScheme entityHeader) {
		Preconditions.checkNotNull(entityHeader, "Classification scheme header cannot be null");
		return getClassificationScheme(entityHeader.getName(), entityHeader.getDate());
	}
	
	@Override
	public ClassificationScheme getClassificationScheme(String name, LocalDate date) {
		Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
		Preconditions.checkNotNull(date, DATE_CANNOT_BE_NULL);
		// This name-plus-date URL addresses one dated version of a scheme.
		// saveClassificationScheme puts to the same URL, and deleteClassificationScheme(name,
		// date) deletes it.
		String resourceURL = resolver.getResourceURL(name, date);
		ClassificationSchemeRO schemeRO = restClient.retrieve(resourceURL, ClassificationSchemeRO.class);
		return ClassificationSchemeTransformations.ROv1ToClassificationScheme.transform(schemeRO); 
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public SortedSet<LocalDate> getClassificationSchemeDates(String name, LocalDate startDate, LocalDate endDate) {
		// Uses checkArgument, so a null name raises IllegalArgumentException here rather than the
		// NullPointerException the other name checks raise. startDate and endDate go to the
		// resolver unchecked.
		Preconditions.checkArgument(name != null, NAME_CANNOT_BE_NULL);
		
		String resourceURL = resolver.getDatesResourceURL(name, startDate, endDate);
		// Retrieved with the raw SortedSet type, so the String element type is not checked at
		// runtime. The strings are then handed to the inherited convertToLocalDates.
		SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
		return convertToLocalDates(dateStrings);
	}
	  
	@Override
	@SuppressWarnings("unchecked")
	public SortedSet<String> getClassificationSchemeNames() {
		String resourceURL = resolver.getNamesResourceURL();
		// Returns the server's set as retrieved, with the same unchecked raw-type cast as the date
		// listings.
		return restClient.retrieve(resourceURL, SortedSet.class);
	}
	
	@SuppressWarnings("unchecked")
	public SortedSet<String> getClassificationSchemeNamesForTag(Tag tag) {
		// Unlike getClassificationSchemeEntities(Tag), this method rejects a null tag before
		// building the URL.
		Preconditions.checkNotNull(tag);
		String resourceURL = resolver.getNamesResourceURL(tag);
		return restClient.retrieve(resourceURL, SortedSet.class);
	
	}
	
	@Override
	public SortedSet<ClassificationScheme> getClassificationSchemeHeaders(String name, LocalDate startDate, LocalDate endDate) {
		throw new UnsupportedOperationException();
	}
	
	public SortedSet<ClassificationScheme> getClassificationSchemeHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Fetches the whole entity by name and returns only its tags, so each call costs one entity
	 * retrieval.
	 */
	public Set<Tag> getTagsForClassificationSchemeName(String name) {
		Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
		ClassificationSchemeEntity entity = getClassificationSchemeEntity(name);
		return entity.getTags();
	}
	
	@Override
	public ClassificationSchemeEntity getClassificationSchemeEntity(String name) {
		Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
		// The name-only URL addresses the scheme entity rather than a dated version.
		// createClassificationSchemeEntity puts to it, updateClassificationSchemeEntity posts to
		// it, and deleteClassificationScheme(String) deletes it.
		String resourceURL = resolver.getResourceURL(name);
		ClassificationSchemeEntityRO entityRO = restClient.retrieve(resourceURL, ClassificationSchemeEntityRO.class);
		return ClassificationSchemeEntityTransformations.ROv1ToClassificationSchemeEntity.transform(entityRO);
	}

	public boolean classificationSchemeExists(String name) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The collection root URL returns every entity. The overloads below narrow the request by
	 * names, tag or both, and all four share getEntities to read the response.
	 */
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities() {
		String resourceURL = resolver.getResourceURL();
		return getEntities(resourceURL);
	}

	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Set<String> names) {
		Preconditions.checkArgument(names != null, "Classification scheme set of names cannot be null"); 
		String resourceURL = resolver.getResourceURL(names);
		return getEntities(resourceURL);
	}

	/**
	 * The tag is not null-checked here and goes straight to the resolver.
	 */
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag tag) {
		String resourceURL = resolver.getResourceURL(tag);
		return getEntities(resourceURL);
	}
	
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag tag, Set<String> names) {
		Preconditions.checkArgument(names != null, "Classification scheme set of names cannot be null"); 
		String resourceURL = resolver.getResourceURL(tag, names);
		return getEntities(resourceURL);
	}
	
	/**
	 * Converts the server's entity set one RO at a time into a new HashSet, so server order is not
	 * kept and entities that are equal collapse into one. A null response yields an empty set
	 * rather than null, so callers can always iterate the result.
	 */
	private Set<ClassificationSchemeEntity> getEntities(String resourceURL) {
		ClassificationSchemeEntityROSet entityROs = restClient.retrieve(resourceURL, ClassificationSchemeEntityROSet.class);
		Set<ClassificationSchemeEntity> entities = Sets.newHashSet();
		if (entityROs == null) {
			return entities;
		}
		for(ClassificationSchemeEntityRO entityRO : entityROs) {
			ClassificationSchemeEntity entity = ClassificationSchemeEntityTransformations.ROv1ToClassificationSchemeEntity.transform(entityRO);
			entities.add(entity);
		}
		return entities;
		
	}

	@Override
	public void saveClassificationScheme(ClassificationScheme scheme) {
		Preconditions.checkNotNull(scheme, "Classification scheme cannot be null");
		ClassificationSchemeRO schemeRO = ClassificationSchemeTransformations.ClassificationSchemeToROv1.transform(scheme);
		// The URL comes from the scheme's own name and date, so the put targets exactly the dated
		// version that getClassificationScheme(name, date) reads back.
		String resourceURL = resolver.getResourceURL(scheme.getName(), scheme.getDate());
		restClient.put(resourceURL, schemeRO);
	}
	
	public void saveClassificationSchemeSet(Set<? extends ClassificationScheme> schemes) {
		Preconditions.checkNotNull(schemes, "Classification scheme set cannot be null");
		ClassificationSchemeROSet set = new ClassificationSchemeROSet();
		// Every scheme is transformed before anything is sent, then the whole set goes out as one
		// post to the collection root. A transformation failure therefore stops the batch before
		// any request is made.
		for(ClassificationScheme scheme: schemes) {
			ClassificationSchemeRO ro = ClassificationSchemeTransformations.ClassificationSchemeToROv1.transform(scheme);
			set.add(ro);
		}
		String resourceURL = resolver.getResourceURL();
		restClient.post(resourceURL, set);
		
	}
	
	@Override
	public void createClassificationSchemeEntity(ClassificationSchemeEntity entity) {
		Preconditions.checkNotNull(entity, "Classification scheme entity cannot be null");
		ClassificationSchemeEntityRO entityRO = ClassificationSchemeEntityTransformations.ClassificationSchemeEntityToROv1.transform(entity);
		// Creation puts the entity RO to the entity URL, while updateClassificationSchemeEntity
		// posts the same kind of RO to the same URL; only the HTTP method differs.
		String resourceURL = resolver.getResourceURL(entity.getName());
		restClient.put(resourceURL, entityRO);
	}

	public void updateClassificationSchemeEntity(ClassificationSchemeEntity entity) {
		Preconditions.checkNotNull(entity, "Classification scheme entity cannot be null");
		ClassificationSchemeEntityRO entityRO = ClassificationSchemeEntityTransformations.ClassificationSchemeEntityToROv1.transform(entity);
		String resourceURL = resolver.getResourceURL(entity.getName());
		restClient.post(resourceURL, entityRO);
	}

	public void renameClassificationScheme(String oldName, String newName) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deletes one dated version. The name-only overload instead targets the entity URL.
	 */
	public void deleteClassificationScheme(String name, LocalDate date) {
		Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
		Preconditions.checkNotNull(date, DATE_CANNOT_BE_NULL);
		String resourceURL = resolver.getResourceURL(name, date);
		restClient.delete(resourceURL);	
	}
	
	public void deleteClassificationScheme(String name) {
		Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
		// An empty name is rejected with IllegalArgumentException, on top of the null check,
		// before the delete is sent.
		Preconditions.checkArgument(!"".equals(name));
		String resourceURL = resolver.getResourceURL(name);
		restClient.delete(resourceURL);	
	}
	
	public void saveClassificationScheme(ClassificationScheme classificationScheme, AccessModel accessModel) {
		throw new UnsupportedOperationException();
	}

	public void createClassificationSchemeEntity(ClassificationSchemeEntity entity, AccessModel accessModel) {
		throw new UnsupportedOperationException();
	}

	public void saveClassificationSchemeSet(Map<? extends ClassificationScheme, AccessModel> schemes) {
		throw new UnsupportedOperationException();
	}

	public void saveClassificationSchemeAccessModel(String classificationSchemeName, AccessModel accessModel) {
		throw new UnsupportedOperationException();	
	}

	public AccessModel getClassificationSchemeAccessModel(String classificationSchemeName) {
		throw new UnsupportedOperationException();
	}

	public SortedSet<String> getClassificationSchemesVisibleToUser(String userName) {
		throw new UnsupportedOperationException();
	}

	public SortedSet<String> getClassificationSchemesVisibleToGroup(String groupName) {
		throw new UnsupportedOperationException();
	}

	public SortedSet<String> getClassificationSchemeNamesByTagAndGroup(String groupName, Tag tag) {
		throw new UnsupportedOperationException();
	}

	public Map<String, AccessModel> getAccessModelForAllClassificationSchemes() {
		throw new UnsupportedOperationException();
	}

	public Set<String> getClassificationSchemeNamesByTagAndOwner(Tag tag, String ownerUsername) {
		throw new UnsupportedOperationException();
	}

	public Boolean userCanWriteClassificationSchemeAccessModel(String name) {
		throw new UnsupportedOperationException();
	}

	public Boolean userCanWriteClassificationScheme(String name) {
		throw new UnsupportedOperationException();
	}

	public boolean userCanReadScheme(String schemeName) {
		throw new UnsupportedOperationException();
	}

	@SuppressWarnings("unchecked")
	public SortedSet<LocalDate> getClassificationSchemeDateRange(String name, LocalDate minDate, LocalDate maxDate) {
		Preconditions.checkNotNull(name, NAME_CANNOT_BE_NULL);
		String resourceURL = resolver.getDateRangeResourceURL(name, minDate, maxDate);
		SortedSet<String> dateStrings = restClient.retrieve(resourceURL, SortedSet.class);
		return convertToLocalDates(dateStrings);
	}

	@SuppressWarnings("unchecked")
	public SortedSet<String> getActiveClassificationSchemeNames(LocalDate startDate, LocalDate endDate) {
		 // startDate and endDate pass to the resolver unchecked, and the server's name set is
		 // returned unconverted.
		 String resourceURL = resolver.getNamesResourceURL(startDate, endDate);
		 return restClient.retrieve(resourceURL, SortedSet.class);
	}
	
	@SuppressWarnings("unchecked")
	public SortedSet<String> getActiveClassificationSchemeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate) {
		Preconditions.checkNotNull(tag);
		String resourceURL = resolver.getNamesResourceURL(tag, startDate, endDate);
		return restClient.retrieve(resourceURL, SortedSet.class);
	}

	public AuthorizedEntity<ClassificationSchemeEntity> getClassificationSchemeAuthorizedEntity(String name) {
		throw new UnsupportedOperationException();
	}

	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities() {
		throw new UnsupportedOperationException();
	}

	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Set<String> names) {
		throw new UnsupportedOperationException();
	}

	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Tag tag) {
		throw new UnsupportedOperationException();
	}

	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Tag tag, Set<String> names) {
		throw new UnsupportedOperationException();
	}
}
