/*
 * Declares the classification operations of the data controller. A classification is read by name
 * and date or through a header object, and its name-level entity, with tags and access model, is
 * handled apart from its dated versions. Further methods cover tag-based listing, access models,
 * visibility to users and groups, and permission checks. Others cover authorized entities and the
 * stored inputs behind bucketized, combined and built classifications.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.Tag;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.classification.BucketizedClassificationInput;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationBuilderInput;
import com.teltavo.model.classification.CombinedClassificationInput;
import com.teltavo.model.classification.entity.ClassificationEntity;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.view.ClassificationViewSummary;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/** Data controller operations on classifications and classification entities. */
public interface IDataControllerClassification {

	/**
	 * Reads a full classification from a header, the form the header queries below return.
	 */
	Classification getClassification(Classification entityHeader);
	Classification getClassification(String name, LocalDate date);
	/**
	 * getClassificationDateRange further down takes the same argument types and also returns
	 * sorted dates.
	 */
	SortedSet<LocalDate> getClassificationDates(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getClassificationNames();
	SortedSet<String> getClassificationNamesForTag(Tag tag);
	SortedSet<Classification> getClassificationHeaders(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<Classification> getClassificationHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	Set<Tag> getTagsForClassificationName(String name);
	ClassificationEntity getClassificationEntity(String name);
	/**
	 * Returns a Boolean object rather than a primitive boolean, as do the userCan checks below.
	 */
	Boolean classificationExists(String name);
	Set<ClassificationEntity> getClassificationEntities(Tag tag, Set<String> names);
	/**
	 * Saving has three pairs of overloads: with and without an AccessModel, for one classification
	 * or a set. The set variant with access takes a map from each classification to its model.
	 */
	void saveClassification(Classification classification);
	void saveClassificationSet(Set<? extends Classification> classifications);
	void createClassificationEntity(ClassificationEntity entity);
	void updateClassificationEntity(ClassificationEntity entity);
	void renameClassification(String oldName, String newName);
	/**
	 * One overload deletes the classification on a date; the other takes only the name.
	 */
	void deleteClassification(String name, LocalDate date);
	void deleteClassification(String name);
	void saveClassification(Classification classification, AccessModel accessModel);
	void createClassificationEntity(ClassificationEntity entity, AccessModel accessModel);
	void saveClassificationSet(Map<? extends Classification, AccessModel> classifications);
	void saveClassificationAccessModel(String classificationName, AccessModel accessModel);
	AccessModel getClassificationAccessModel(String classificationName);
	SortedSet<String> getClassificationsVisibleToUser(String userName);
	SortedSet<String> getClassificationsVisibleToGroup(String groupName);
	SortedSet<String> getClassificationNamesByTagAndGroup(String groupName, Tag tag);
	Map<String, AccessModel> getAccessModelForAllClassifications();
	Set<String> getClassificationNamesByTagAndOwner(Tag tag, String ownerUsername);
	Boolean userCanWriteClassificationAccessModel(String name);
	Boolean userCanWriteClassification(String name);
	SortedSet<LocalDate> getClassificationDateRange(String name, LocalDate minDate, LocalDate maxDate);
	/**
	 * Variants of the two reads above that also take a set of assets to restrict to.
	 */
	Classification getClassification(Classification entityHeader, Set<Asset> restrictSet);
	Classification getClassification(String name, LocalDate date, Set<Asset> restrictSet);
	SortedSet<String> getActiveClassificationNames(LocalDate startDate, LocalDate endDate);
	SortedSet<String> getActiveClassificationNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	BucketizedClassificationInput getBucketizedClassificationInput(String name);
	CombinedClassificationInput getCombinedClassificationInput(String name);
	void saveBucketizedClassificationInput(BucketizedClassificationInput bucketizedClassificationInput);
	ClassificationBuilderInput getClassificationBuilderInput(String name);
	void saveClassificationBuilderInput(ClassificationBuilderInput classificationBuilderInput);
	void saveCombinedClassificationInput(CombinedClassificationInput combinedClassificationInput);
	/**
	 * A third way to create an entity, taking an EncryptionType instead of an AccessModel.
	 */
	void createClassificationEntity(ClassificationEntity classificationEntity, EncryptionType encryptionType);
	Boolean userCanReadClassification(String classif);
	Set<ClassificationEntity> getActiveClassificationEntities(Tag tag, LocalDate startDate, LocalDate endDate);
	/**
	 * Authorized-entity reads mirror getClassificationEntity and getClassificationEntities, with
	 * the same arguments.
	 */
	AuthorizedEntity<ClassificationEntity> getClassificationAuthorizedEntity(String name);
	Set<AuthorizedEntity<ClassificationEntity>> getClassificationAuthorizedEntities(Tag tag, Set<String> names);
	Set<ClassificationViewSummary> getClassificationViewSummaries();
}
