/*
 * Declares storage and access control for dated factor risk models and the data inside them.
 * Models are read whole, by header or by name and date, optionally restricted to a set of assets.
 * They can also be read in parts: factor exposures, variances, covariances, specific covariances,
 * specific risks and factor names. Saves come in many overloads that add an access model,
 * encryption type, attribute sets, sparse attribute names or content flags. Entities, access
 * models, visibility by user, group, tag and owner, and encryption status are handled per model
 * name.
 */
package com.teltavo.idatacontroller.entity;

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

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.apache.commons.math3.linear.RealMatrix;
import org.joda.time.LocalDate;

/** Data controller operations on factor risk models, their entities and exposures. */
public interface IDataControllerFactorRiskModel {

	FactorRiskModel getFactorRiskModel(FactorRiskModel entityHeader);
	FactorRiskModel getFactorRiskModel(String name, LocalDate date);
	SortedSet<LocalDate> getFactorRiskModelDates(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<String> getFactorRiskModelNames();
	SortedSet<String> getFactorRiskModelNamesForTag(Tag tag);
	SortedSet<FactorRiskModel> getFactorRiskModelHeaders(String name, LocalDate startDate, LocalDate endDate);
	SortedSet<FactorRiskModel> getFactorRiskModelHeadersForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	Set<Tag> getTagsForFactorRiskModelName(String name);
	FactorRiskModelEntity getFactorRiskModelEntity(String name);
	/**
	 * Returns a boxed Boolean, as do the userCan, isCustom and isNonTeltavo checks; unboxing a
	 * null result in a condition throws NullPointerException.
	 */
	Boolean factorRiskModelExists(String name);
	Set<FactorRiskModelEntity> getFactorRiskModelEntities(Tag tag, Set<String> names);
	void createFactorRiskModelEntity(FactorRiskModelEntity entity);
	void updateFactorRiskModelEntity(FactorRiskModelEntity entity);
	void renameFactorRiskModel(String oldName, String newName);
	void deleteFactorRiskModel(String name, LocalDate date);
	/**
	 * Same (String, LocalDate) parameters as the single-date delete above, so only the method name
	 * separates the two calls.
	 */
	void deleteFactorRiskModelForDateRange(String name, LocalDate startDate);
	void deleteFactorRiskModel(String name);
	void saveFactorRiskModel(FactorRiskModel factorRiskModel, AccessModel accessModel);
	void createFactorRiskModelEntity(FactorRiskModelEntity entity, AccessModel accessModel);
	/**
	 * The Map pairs each model with its own AccessModel; the Set overloads further down carry
	 * either no extra argument or one EncryptionType for the whole set.
	 */
	void saveFactorRiskModelSet(Map<? extends FactorRiskModel, AccessModel> factorRiskModels);
	void saveFactorRiskModelAccessModel(String factorRiskModelName, AccessModel accessModel);
	AccessModel getFactorRiskModelAccessModel(String factorRiskModelName);
	SortedSet<String> getFactorRiskModelsVisibleToUser(String userName);
	SortedSet<String> getFactorRiskModelsVisibleToGroup(String groupName);
	SortedSet<String> getFactorRiskModelNamesByTagAndGroup(String groupName, Tag tag);
	Map<String, AccessModel> getAccessModelForAllFactorRiskModels();
	Set<String> getFactorRiskModelNamesByTagAndOwner(Tag tag, String ownerUsername);
	Boolean userCanWriteFactorRiskModelAccessModel(String name);
	Boolean userCanWriteFactorRiskModel(String name);
	/**
	 * Same parameter and return types as getFactorRiskModelDates, so the compiler will not catch
	 * one being called in place of the other.
	 */
	SortedSet<LocalDate> getFactorRiskModelDateRange(String name, LocalDate minDate, LocalDate maxDate);
	/**
	 * The restrictSet overloads mirror the two plain getFactorRiskModel lookups, adding a
	 * Set<Asset> as the last argument. Exposures, specific covariances and specific risks take the
	 * same kind of set.
	 */
	FactorRiskModel getFactorRiskModel(FactorRiskModel entityHeader, Set<Asset> restrictSet);
	FactorRiskModel getFactorRiskModel(String name, LocalDate date, Set<Asset> restrictSet);
	SortedSet<String> getActiveFactorRiskModelNames(LocalDate startDate, LocalDate endDate);
	SortedSet<String> getActiveFactorRiskModelNamesForTag(Tag tag, LocalDate startDate, LocalDate endDate);
	Boolean userCanReadFactorRiskModel(String name);
	SortedSet<LocalDate> getAssetDatesInFactorRiskModel(String frmName, Asset asset);
	/**
	 * Batch form of isFactorRiskModelEncrypted, answering with a map from model name to
	 * EncryptionType.
	 */
	Map<String, EncryptionType> areFactorRiskModelsEncrypted(Set<String> modelNames);
	Attribute<Double> getFactorExposure(String frmName, String factorName, LocalDate date, Set<Asset> restrictSet);
	Map<String, Attribute<Double>> getFactorExposures(String frmName, Set<String> factorNames, LocalDate date, Set<Asset> restrictSet);
	SortedSet<LocalDate> getFactorExposureDates(String frmName, String factorName, LocalDate startDate, LocalDate endDate);
	Map<LocalDate, Map<String, Double>> getFactorVariances(String frmName, LocalDate startDate, LocalDate endDate);
	EncryptionType isFactorRiskModelEncrypted(String modelName);
	/**
	 * Six saveFactorRiskModel overloads start here. Counting the AccessModel one above, several of
	 * them take a two-argument form, so a bare null second argument matches more than one; cast it
	 * to say which is meant.
	 */
	void saveFactorRiskModel(FactorRiskModel entity, EncryptionType encryption);
	void saveFactorRiskModel(FactorRiskModel entity);
	void saveFactorRiskModelSet(Set<? extends FactorRiskModel> entities, EncryptionType encryption);
	void saveFactorRiskModelSet(Set<? extends FactorRiskModel> entities);
	void saveFactorRiskModel(FactorRiskModel entity, Set<Attribute<?>> frmAttributes, EncryptionType encryption);
	void saveFactorRiskModel(FactorRiskModel entity, Set<Attribute<?>> frmAttributes);
	void saveFactorRiskModel(FactorRiskModel entity, Set<Attribute<?>> frmAttributes, Set<String> sparseAttributesNames);
	/**
	 * The widest save. Its three trailing booleans, hasRisk, hasReturn and hasExposure, are
	 * positional and indistinguishable to the compiler, so their order at call sites must match.
	 */
	void saveFactorRiskModel(FactorRiskModel frm, Set<Attribute<?>> frmAttributes, EncryptionType encryption, Set<String> sparseAttributesNames, boolean hasRisk, boolean hasReturn, boolean hasExposure);
	Set<String> getModelsReferencingAttribute(String attributeName, LocalDate date);
	/**
	 * Takes the date window first and the Tag last, the reverse of the tag-first order used by the
	 * other tag lookups here.
	 */
	Set<FactorRiskModelEntity> getActiveFactorRiskModelEntities(LocalDate startDate, LocalDate endDate, Tag tag);
	AuthorizedEntity<FactorRiskModelEntity> getFactorRiskModelAuthorizedEntity(String name);
	Set<AuthorizedEntity<FactorRiskModelEntity>> getFactorRiskModelAuthorizedEntities(Tag tag, Set<String> names);
	Set<SpecificCovariance> getSpecificCovariances(String name, LocalDate date, Set<Asset> restrictSet);
	FactorCovariances getFactorCovariances(String name, LocalDate date);
	void saveSpecificCovariances(String name, LocalDate date, Set<SpecificCovariance> specificCovariances);
	/**
	 * Factor names come as an ordered List next to the matrix, whereas getFactorNames returns a
	 * Set.
	 */
	void saveFactorCovariances(String name, LocalDate date, RealMatrix covariances, List<String> factorNames);
	Attribute<Double> getSpecificRisks(String name, LocalDate date, Set<Asset> restrictSet);
	Set<String> getFactorNames(String name, LocalDate date);
	Boolean isCustomRiskModel(String name);
	Boolean isNonTeltavoRiskModel(String name);
}
