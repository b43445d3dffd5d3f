/*
 * Declares the classification scheme operations of the data controller, in the same shape as the
 * classification ones. Dated schemes are read by name and date or by header, and name-level
 * entities carry tags. Saves come with or without an AccessModel, and there are renames and
 * deletes, visibility by user and group, permission checks and authorized entities.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.Tag;
import com.teltavo.model.classification.ClassificationScheme;
import com.teltavo.model.classification.entity.ClassificationSchemeEntity;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.LocalDate;

/** Data controller operations on classification schemes and their entities. */
public interface IDataControllerClassificationScheme {

	/**
	 * Reads a full scheme from a header such as those the header queries return.
	 */
	ClassificationScheme getClassificationScheme(ClassificationScheme entityHeader);
	ClassificationScheme getClassificationScheme(String name, LocalDate date);
	SortedSet<LocalDate> getClassificationSchemeDates(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getClassificationSchemeNames();
	SortedSet<String> getClassificationSchemeNamesForTag(Tag tag);
	SortedSet<ClassificationScheme> getClassificationSchemeHeaders(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<ClassificationScheme> getClassificationSchemeHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	Set<Tag> getTagsForClassificationSchemeName(String name);
	ClassificationSchemeEntity getClassificationSchemeEntity(String name);
	/**
	 * Returns a primitive boolean, as does userCanReadScheme, while the write checks return
	 * Boolean objects.
	 */
	boolean classificationSchemeExists(String name);
	/**
	 * Four overloads read entities: all, by names, by tag, or by tag and names; the
	 * authorized-entity reads below take the same four shapes.
	 */
	Set<ClassificationSchemeEntity> getClassificationSchemeEntities();
	Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Set<String> names);
	Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag tag);
	Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag tag, Set<String> names);
	void saveClassificationScheme(ClassificationScheme scheme);
	void saveClassificationSchemeSet(Set<? extends ClassificationScheme> schemes);
	void createClassificationSchemeEntity(ClassificationSchemeEntity entity);
	void updateClassificationSchemeEntity(ClassificationSchemeEntity entity);
	void renameClassificationScheme(String oldName, String newName);
	/**
	 * One overload deletes the scheme on a date; the other takes only the name.
	 */
	void deleteClassificationScheme(String name, LocalDate date);
	void deleteClassificationScheme(String name);
	void saveClassificationScheme(ClassificationScheme classificationScheme, AccessModel accessModel);
	void createClassificationSchemeEntity(ClassificationSchemeEntity entity, AccessModel accessModel);
	/**
	 * The set save with access takes a map from each scheme to its own AccessModel.
	 */
	void saveClassificationSchemeSet(Map<? extends ClassificationScheme, AccessModel> schemes);
	void saveClassificationSchemeAccessModel(String classificationSchemeName, AccessModel accessModel);
	AccessModel getClassificationSchemeAccessModel(String classificationSchemeName);
	SortedSet<String> getClassificationSchemesVisibleToUser(String userName);
	SortedSet<String> getClassificationSchemesVisibleToGroup(String groupName);
	SortedSet<String> getClassificationSchemeNamesByTagAndGroup(String groupName, Tag tag);
	Map<String, AccessModel> getAccessModelForAllClassificationSchemes();
	/**
	 * Finds names by tag together with an owner user name, returning an unsorted Set, unlike the
	 * group query above.
	 */
	Set<String> getClassificationSchemeNamesByTagAndOwner(Tag tag, String ownerUsername);
	Boolean userCanWriteClassificationSchemeAccessModel(String name);
	Boolean userCanWriteClassificationScheme(String name);
	boolean userCanReadScheme(String schemeName);
	/**
	 * Returns sorted dates for the name between the two bounds, with the same argument types as
	 * getClassificationSchemeDates above.
	 */
	SortedSet<LocalDate> getClassificationSchemeDateRange(String name, LocalDate minDate, LocalDate maxDate);
	/**
	 * Active-name queries take a date range, optionally narrowed by tag.
	 */
	SortedSet<String> getActiveClassificationSchemeNames(LocalDate startDate, LocalDate endDate);
	SortedSet<String> getActiveClassificationSchemeNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	AuthorizedEntity<ClassificationSchemeEntity> getClassificationSchemeAuthorizedEntity(String name);
	Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities();
	Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Set<String> names);
	Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Tag tag);
	Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Tag tag, Set<String> names);
}
