/*
 * Wraps another IDataController and passes every call straight through, one method per interface
 * method. Each forwards the same arguments to the same-signature method on the wrapped controller
 * and returns its result untouched. The class keeps no state beyond that one reference, so any
 * caching, checking or persistence lives in the wrapped controller. Subclasses change behaviour by
 * overriding single methods. Because forwarding goes to the wrapped object and never back through
 * this, overriding one overload intercepts only calls made to that exact overload.
 */
package com.teltavo.idatacontroller.internal;

import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.enums.AssetType;
import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.idatacontroller.model.AuthorizedEntity;
import com.teltavo.model.ApiSchemaVersion;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.PortfolioDefaults;
import com.teltavo.model.account.PortfolioEntity;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.CompositeAsset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.attribute.TimeSeries;
import com.teltavo.model.classification.BucketizedClassificationInput;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationBuilderInput;
import com.teltavo.model.classification.ClassificationScheme;
import com.teltavo.model.classification.CombinedClassificationInput;
import com.teltavo.model.classification.entity.ClassificationEntity;
import com.teltavo.model.classification.entity.ClassificationSchemeEntity;
import com.teltavo.model.corporateaction.CorporateAction;
import com.teltavo.model.country.Country;
import com.teltavo.model.country.CountryAttribute;
import com.teltavo.model.currency.Currency;
import com.teltavo.model.currency.CurrencyAttribute;
import com.teltavo.model.currency.CurrencyValue;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.metadata.AttributeTimeSeriesMetadata;
import com.teltavo.model.riskmodel.FactorAttribute;
import com.teltavo.model.riskmodel.FactorCovariances;
import com.teltavo.model.riskmodel.FactorRiskModel;
import com.teltavo.model.riskmodel.FactorRiskModelEntity;
import com.teltavo.model.riskmodel.SpecificCovariance;
import com.teltavo.model.task.ITaskType;
import com.teltavo.model.task.PeriodAssetData;
import com.teltavo.model.task.PeriodEntityData;
import com.teltavo.model.task.PeriodSummaryData;
import com.teltavo.model.task.Task;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskInstanceResult;
import com.teltavo.model.task.TaskInstanceStatus;
import com.teltavo.model.task.TaskRunInfo;
import com.teltavo.model.task.TaskType;
import com.teltavo.model.view.AttributeViewSummary;
import com.teltavo.model.view.ClassificationViewSummary;
import com.teltavo.model.view.PortfolioViewSummary;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.SortedSet;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.math3.linear.RealMatrix;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/** A data controller that forwards every call to the controller it wraps. */
public class DataControllerDelegate implements IDataController {

	/**
	 * The wrapped controller is fixed at construction and protected, so subclasses can call it
	 * directly, for example to bypass their own overrides. It is never reassigned, so a wrapper
	 * always talks to the same controller; to switch controllers, build a new wrapper.
	 */
	protected final IDataController delegate;

	/**
	 * Stores the reference without a null check. A null delegate is accepted here and only shows
	 * up as a NullPointerException on the first forwarded call. Several wrappers can share one
	 * delegate, and wrappers can be stacked, each passing calls inward to the next.
	 */
	public DataControllerDelegate(IDataController delegate) {
		this.delegate = delegate;
	}

	/**
	 * Asset calls. No argument is checked or copied on the way in. Nothing in this class catches
	 * exceptions, so whatever the wrapped controller throws reaches the caller unchanged.
	 */
	public Asset getAsset(String a) { return delegate.getAsset(a); }
	/**
	 * getAssetSet returns a SortedSet and getUnsortedAssetSet a plain Set. Both come back exactly
	 * as the wrapped controller built them, with no copy or re-sort here.
	 */
	public SortedSet<Asset> getAssetSet() { return delegate.getAssetSet(); }
	public Set<Asset> getUnsortedAssetSet() { return delegate.getUnsortedAssetSet(); }
	/**
	 * The wildcard return passes through as is; callers can read Assets from it but cannot add to
	 * it without a cast.
	 */
	public SortedSet<? extends Asset> getAssetSet(AssetType a) { return delegate.getAssetSet(a); }
	public void saveAsset(Asset a) { delegate.saveAsset(a); }
	public void saveAssetSet(Set<? extends Asset> a) { delegate.saveAssetSet(a); }
	public void renameAsset(String a, String b) { delegate.renameAsset(a, b); }
	public void deleteAsset(String a) { delegate.deleteAsset(a); }
	/**
	 * getAssetSet and getUnsortedAssetSet differ by argument count and types, so each call binds
	 * to exactly one forwarder. Overriding this date-range version leaves the other getAssetSet
	 * versions (no-argument, AssetType, and date range with a String) going straight to the
	 * wrapped controller.
	 */
	public SortedSet<Asset> getAssetSet(LocalDate a, LocalDate b) { return delegate.getAssetSet(a, b); }
	public String getPrimarySymbolName() { return delegate.getPrimarySymbolName(); }
	public String getPrimarySymbolDesc() { return delegate.getPrimarySymbolDesc(); }
	/**
	 * Forwards two Strings in order; they cannot be told apart by type, so keep the order at call
	 * sites.
	 */
	public void savePrimarySymbolInfo(String a, String b) { delegate.savePrimarySymbolInfo(a, b); }
	public Set<String> getPrimarySymbolsForDate(LocalDate a) { return delegate.getPrimarySymbolsForDate(a); }
	/**
	 * The single live check returns a boolean. The batch form on the next line takes a Set of
	 * Strings and a date and returns a Set of Strings built by the wrapped controller.
	 */
	public boolean isMarketAssetLive(String a, LocalDate b) { return delegate.isMarketAssetLive(a, b); }
	public Set<String> areMarketAssetLive(Set<String> a, LocalDate b) { return delegate.areMarketAssetLive(a, b); }
	/**
	 * The map argument is passed by reference, not copied, so any CompositeAsset-keyed entries the
	 * wrapped controller puts into it are visible to the caller on return. The int argument is
	 * forwarded unchecked.
	 */
	public Attribute<?> getUnderlyingCompositionAttributeForFutureAsset(CompositeAsset a, LocalDate b, int c, Map<CompositeAsset, RuntimeException> d) { return delegate.getUnderlyingCompositionAttributeForFutureAsset(a, b, c, d); }
	public SortedSet<Asset> getAssetSet(LocalDate a, LocalDate b, String c) { return delegate.getAssetSet(a, b, c); }
	public Set<CorporateAction> getCorporateActions(Set<Asset> a, LocalDate b, LocalDate c) { return delegate.getCorporateActions(a, b, c); }
	/**
	 * Attribute calls. getAttribute has four overloads, by Attribute or by name and date, each
	 * with or without a Set<Asset>. Each forwards only to its own twin, so a subclass that wants
	 * to change every attribute read must override all four.
	 */
	public Attribute<?> getAttribute(Attribute<?> a) { return delegate.getAttribute(a); }
	public Attribute<?> getAttribute(String a, LocalDate b) { return delegate.getAttribute(a, b); }
	public Attribute<?> getAttribute(Attribute<?> a, Set<Asset> b) { return delegate.getAttribute(a, b); }
	public Attribute<?> getAttribute(String a, LocalDate b, Set<Asset> c) { return delegate.getAttribute(a, b, c); }
	public SortedSet<Attribute<?>> getAttributeHeaders(String a, LocalDate b, LocalDate c) { return delegate.getAttributeHeaders(a, b, c); }
	public SortedSet<Attribute<?>> getAttributeHeadersForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getAttributeHeadersForTag(a, b, c); }
	public SortedSet<LocalDate> getAttributeDates(String a, LocalDate b, LocalDate c) { return delegate.getAttributeDates(a, b, c); }
	public SortedSet<String> getAttributeNames() { return delegate.getAttributeNames(); }
	public SortedSet<String> getActiveAttributeNames(LocalDate a, LocalDate b) { return delegate.getActiveAttributeNames(a, b); }
	public SortedSet<String> getAttributeNamesForTag(Tag a) { return delegate.getAttributeNamesForTag(a); }
	public SortedSet<String> getAttributeNamesForUnitType(UnitType a) { return delegate.getAttributeNamesForUnitType(a); }
	public SortedSet<String> getActiveAttributeNamesForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getActiveAttributeNamesForTag(a, b, c); }
	public Set<Tag> getTagsForAttributeName(String a) { return delegate.getTagsForAttributeName(a); }
	public SortedSet<Asset> getAttributeAssets(String a, LocalDate b, LocalDate c) { return delegate.getAttributeAssets(a, b, c); }
	/**
	 * saveAttribute and saveAttributeSet come in overloads that add an EncryptionType, a boolean,
	 * a Set<String>, or per-item AccessModels in a Map. None routes through another here, so an
	 * override of saveAttribute(Attribute) does not see saves made through the other overloads,
	 * the append methods, or the market-asset-alive-check variants further down.
	 */
	public void saveAttribute(Attribute<?> a) { delegate.saveAttribute(a); }
	public void saveAttributeSet(Set<? extends Attribute<?>> a) { delegate.saveAttributeSet(a); }
	public void saveAttributeSet(Set<? extends Attribute<?>> a, Set<String> b) { delegate.saveAttributeSet(a, b); }
	public void saveAttribute(Attribute<?> a, EncryptionType b) { delegate.saveAttribute(a, b); }
	public void saveAttribute(Attribute<?> a, boolean b, EncryptionType c) { delegate.saveAttribute(a, b, c); }
	public void saveAttributeSet(Set<? extends Attribute<?>> a, EncryptionType b) { delegate.saveAttributeSet(a, b); }
	public void saveAttributeSet(Set<? extends Attribute<?>> a, EncryptionType b, Set<String> c) { delegate.saveAttributeSet(a, b, c); }
	public void renameAttribute(String a, String b) { delegate.renameAttribute(a, b); }
	public void deleteAttribute(String a, LocalDate b) { delegate.deleteAttribute(a, b); }
	public void deleteAttribute(String a) { delegate.deleteAttribute(a); }
	/**
	 * Batch attribute reads take a Set of names and one date, with or without a Set<Asset>, and
	 * each forwards to its own twin.
	 */
	public Set<Attribute<?>> getAttributes(Set<String> a, LocalDate b) { return delegate.getAttributes(a, b); }
	public Set<Attribute<?>> getAttributes(Set<String> a, LocalDate b, Set<Asset> c) { return delegate.getAttributes(a, b, c); }
	/**
	 * The batch and single encryption checks forward separately, so overriding one does not affect
	 * the other.
	 */
	public Map<String, EncryptionType> areAttributesEncrypted(Set<String> a) { return delegate.areAttributesEncrypted(a); }
	public EncryptionType isAttributeEncrypted(String a) { return delegate.isAttributeEncrypted(a); }
	public void createAttributeEntity(AttributeEntity a) { delegate.createAttributeEntity(a); }
	public AttributeEntity getAttributeEntity(String a) { return delegate.getAttributeEntity(a); }
	/**
	 * createAttributeEntity has three forms: entity alone, with an AccessModel, and with an
	 * AccessModel plus an EncryptionType. Each binds by argument count.
	 */
	public void createAttributeEntity(AttributeEntity a, AccessModel b) { delegate.createAttributeEntity(a, b); }
	public void createAttributeEntity(AttributeEntity a, AccessModel b, EncryptionType c) { delegate.createAttributeEntity(a, b, c); }
	/**
	 * Takes a Map from attribute to AccessModel. Map and Set erase to different types, so this
	 * overload sits beside the Set versions and is chosen by the static type of the argument.
	 */
	public void saveAttributeSet(Map<? extends Attribute<?>, AccessModel> a) { delegate.saveAttributeSet(a); }
	public Set<AttributeEntity> getAttributeEntities() { return delegate.getAttributeEntities(); }
	public void saveAttributeAccessModel(String a, AccessModel b) { delegate.saveAttributeAccessModel(a, b); }
	public AccessModel getAttributeAccessModel(String a) { return delegate.getAttributeAccessModel(a); }
	/**
	 * The visibility, tag-and-group and tag-and-owner lookups all return names as Strings. Only
	 * getAccessModelForAllAttributes returns AccessModels, keyed by String.
	 */
	public SortedSet<String> getAttributesVisibleToUser(String a) { return delegate.getAttributesVisibleToUser(a); }
	public SortedSet<String> getAttributesVisibleToGroup(String a) { return delegate.getAttributesVisibleToGroup(a); }
	public SortedSet<String> getAttributeNamesByTagAndGroup(String a, Tag b) { return delegate.getAttributeNamesByTagAndGroup(a, b); }
	public SortedSet<String> getAttributeNamesByUnitTypeAndGroup(String a, UnitType b) { return delegate.getAttributeNamesByUnitTypeAndGroup(a, b); }
	public Map<String, AccessModel> getAccessModelForAllAttributes() { return delegate.getAccessModelForAllAttributes(); }
	public Set<String> getAttributeNamesByTagAndOwner(Tag a, String b) { return delegate.getAttributeNamesByTagAndOwner(a, b); }
	/**
	 * The write checks return a boxed Boolean, while attributeExists and userCanReadAttribute
	 * return a primitive boolean. A caller that unboxes a null Boolean result in a condition gets
	 * a NullPointerException.
	 */
	public Boolean userCanWriteAttributeAccessModel(String a) { return delegate.userCanWriteAttributeAccessModel(a); }
	public Boolean userCanWriteAttribute(String a) { return delegate.userCanWriteAttribute(a); }
	public boolean attributeExists(String a) { return delegate.attributeExists(a); }
	public Set<String> getAttributeNamesByUnitTypeAndOwner(UnitType a, String b) { return delegate.getAttributeNamesByUnitTypeAndOwner(a, b); }
	public boolean userCanReadAttribute(String a) { return delegate.userCanReadAttribute(a); }
	public SortedSet<LocalDate> getAttributeDateRange(String a, LocalDate b, LocalDate c) { return delegate.getAttributeDateRange(a, b, c); }
	/**
	 * Three more getAttributeEntities overloads follow the no-argument one above, by Tag, by a Set
	 * of names, or by both; each binds by static argument types.
	 */
	public Set<AttributeEntity> getAttributeEntities(Tag a) { return delegate.getAttributeEntities(a); }
	public Set<AttributeEntity> getAttributeEntities(Set<String> a) { return delegate.getAttributeEntities(a); }
	public Set<AttributeEntity> getAttributeEntities(Tag a, Set<String> b) { return delegate.getAttributeEntities(a, b); }
	public void updateAttributeEntity(AttributeEntity a) { delegate.updateAttributeEntity(a); }
	/**
	 * Returns the wrapped controller's Pair of String and LocalDate as is.
	 */
	public Pair<String, LocalDate> getAttributeAlias(String a, LocalDate b) { return delegate.getAttributeAlias(a, b); }
	/**
	 * Arguments alternate String, LocalDate, String, LocalDate. The compiler cannot catch the two
	 * pairs being swapped, so keep their order at call sites.
	 */
	public void saveAttributeAlias(String a, LocalDate b, String c, LocalDate d) { delegate.saveAttributeAlias(a, b, c, d); }
	/**
	 * Authorized-entity reads come as a single lookup by name and four set lookups: all, by Tag,
	 * by a Set of names, and by both. Each is forwarded to its own twin.
	 */
	public AuthorizedEntity<AttributeEntity> getAttributeAuthorizedEntity(String a) { return delegate.getAttributeAuthorizedEntity(a); }
	public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities() { return delegate.getAttributeAuthorizedEntities(); }
	public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(Tag a) { return delegate.getAttributeAuthorizedEntities(a); }
	public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(Set<String> a) { return delegate.getAttributeAuthorizedEntities(a); }
	public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(Tag a, Set<String> b) { return delegate.getAttributeAuthorizedEntities(a, b); }
	/**
	 * Both groupings come back as Guava Multimaps keyed by String, where each key can hold several
	 * AttributeEntity values. The instance from the wrapped controller is returned, not a copy.
	 */
	public Multimap<String, AttributeEntity> getAttributeEntitiesByOwner() { return delegate.getAttributeEntitiesByOwner(); }
	public Multimap<String, AttributeEntity> getAttributeEntitiesByGroup() { return delegate.getAttributeEntitiesByGroup(); }
	/**
	 * Takes two Strings and a start and end date, all forwarded positionally; the two Strings
	 * cannot be told apart by type.
	 */
	public TimeSeries getTimeSeries(String a, String b, LocalDate c, LocalDate d) { return delegate.getTimeSeries(a, b, c, d); }
	public void appendAssetToAttribute(Attribute<?> a) { delegate.appendAssetToAttribute(a); }
	/**
	 * The market-asset-alive-check variants are separate interface methods, not flags on
	 * saveAttribute. They bypass any override of the plain save and append methods and must be
	 * overridden on their own.
	 */
	public void saveAttributeWithMarketAssetAliveCheck(Attribute<?> a) { delegate.saveAttributeWithMarketAssetAliveCheck(a); }
	public void appendAssetToAttributeWithMarketAssetAliveCheck(Attribute<?> a) { delegate.appendAssetToAttributeWithMarketAssetAliveCheck(a); }
	public void saveAttributeSetWithMarketAssetAliveCheck(Set<? extends Attribute<?>> a) { delegate.saveAttributeSetWithMarketAssetAliveCheck(a); }
	public Set<AttributeViewSummary> getAttributeViewSummaries() { return delegate.getAttributeViewSummaries(); }
	/**
	 * Classification calls are forwarded the same way. getClassification again has four overloads,
	 * by object or by name and date, each with and without a Set<Asset>.
	 */
	public Classification getClassification(Classification a) { return delegate.getClassification(a); }
	public Classification getClassification(String a, LocalDate b) { return delegate.getClassification(a, b); }
	public SortedSet<LocalDate> getClassificationDates(String a, LocalDate b, LocalDate c) { return delegate.getClassificationDates(a, b, c); }
	public SortedSet<String> getClassificationNames() { return delegate.getClassificationNames(); }
	public SortedSet<String> getClassificationNamesForTag(Tag a) { return delegate.getClassificationNamesForTag(a); }
	public SortedSet<Classification> getClassificationHeaders(String a, LocalDate b, LocalDate c) { return delegate.getClassificationHeaders(a, b, c); }
	public SortedSet<Classification> getClassificationHeadersForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getClassificationHeadersForTag(a, b, c); }
	public Set<Tag> getTagsForClassificationName(String a) { return delegate.getTagsForClassificationName(a); }
	public ClassificationEntity getClassificationEntity(String a) { return delegate.getClassificationEntity(a); }
	public Boolean classificationExists(String a) { return delegate.classificationExists(a); }
	public Set<ClassificationEntity> getClassificationEntities(Tag a, Set<String> b) { return delegate.getClassificationEntities(a, b); }
	public void saveClassification(Classification a) { delegate.saveClassification(a); }
	public void saveClassificationSet(Set<? extends Classification> a) { delegate.saveClassificationSet(a); }
	public void createClassificationEntity(ClassificationEntity a) { delegate.createClassificationEntity(a); }
	public void updateClassificationEntity(ClassificationEntity a) { delegate.updateClassificationEntity(a); }
	public void renameClassification(String a, String b) { delegate.renameClassification(a, b); }
	public void deleteClassification(String a, LocalDate b) { delegate.deleteClassification(a, b); }
	public void deleteClassification(String a) { delegate.deleteClassification(a); }
	/**
	 * saveClassification with an AccessModel is a separate forwarder from the plain one above, and
	 * saveClassificationSet likewise has a Set form and a Map-with-AccessModel form.
	 */
	public void saveClassification(Classification a, AccessModel b) { delegate.saveClassification(a, b); }
	/**
	 * createClassificationEntity has three forms: with nothing extra, with an AccessModel, and,
	 * further down, with an EncryptionType. Each forwards only to its own twin.
	 */
	public void createClassificationEntity(ClassificationEntity a, AccessModel b) { delegate.createClassificationEntity(a, b); }
	public void saveClassificationSet(Map<? extends Classification, AccessModel> a) { delegate.saveClassificationSet(a); }
	public void saveClassificationAccessModel(String a, AccessModel b) { delegate.saveClassificationAccessModel(a, b); }
	public AccessModel getClassificationAccessModel(String a) { return delegate.getClassificationAccessModel(a); }
	public SortedSet<String> getClassificationsVisibleToUser(String a) { return delegate.getClassificationsVisibleToUser(a); }
	public SortedSet<String> getClassificationsVisibleToGroup(String a) { return delegate.getClassificationsVisibleToGroup(a); }
	public SortedSet<String> getClassificationNamesByTagAndGroup(String a, Tag b) { return delegate.getClassificationNamesByTagAndGroup(a, b); }
	public Map<String, AccessModel> getAccessModelForAllClassifications() { return delegate.getAccessModelForAllClassifications(); }
	public Set<String> getClassificationNamesByTagAndOwner(Tag a, String b) { return delegate.getClassificationNamesByTagAndOwner(a, b); }
	public Boolean userCanWriteClassificationAccessModel(String a) { return delegate.userCanWriteClassificationAccessModel(a); }
	public Boolean userCanWriteClassification(String a) { return delegate.userCanWriteClassification(a); }
	public SortedSet<LocalDate> getClassificationDateRange(String a, LocalDate b, LocalDate c) { return delegate.getClassificationDateRange(a, b, c); }
	public Classification getClassification(Classification a, Set<Asset> b) { return delegate.getClassification(a, b); }
	public Classification getClassification(String a, LocalDate b, Set<Asset> c) { return delegate.getClassification(a, b, c); }
	public SortedSet<String> getActiveClassificationNames(LocalDate a, LocalDate b) { return delegate.getActiveClassificationNames(a, b); }
	public SortedSet<String> getActiveClassificationNamesForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getActiveClassificationNamesForTag(a, b, c); }
	/**
	 * The builder inputs for bucketized, combined and general classifications are fetched by a
	 * single String and saved as whole objects. Nothing here links saving an input to saving a
	 * classification.
	 */
	public BucketizedClassificationInput getBucketizedClassificationInput(String a) { return delegate.getBucketizedClassificationInput(a); }
	public CombinedClassificationInput getCombinedClassificationInput(String a) { return delegate.getCombinedClassificationInput(a); }
	public void saveBucketizedClassificationInput(BucketizedClassificationInput a) { delegate.saveBucketizedClassificationInput(a); }
	public ClassificationBuilderInput getClassificationBuilderInput(String a) { return delegate.getClassificationBuilderInput(a); }
	public void saveClassificationBuilderInput(ClassificationBuilderInput a) { delegate.saveClassificationBuilderInput(a); }
	public void saveCombinedClassificationInput(CombinedClassificationInput a) { delegate.saveCombinedClassificationInput(a); }
	public void createClassificationEntity(ClassificationEntity a, EncryptionType b) { delegate.createClassificationEntity(a, b); }
	public Boolean userCanReadClassification(String a) { return delegate.userCanReadClassification(a); }
	/**
	 * Tag comes first here, then the date window, unlike getActiveFactorRiskModelEntities further
	 * down.
	 */
	public Set<ClassificationEntity> getActiveClassificationEntities(Tag a, LocalDate b, LocalDate c) { return delegate.getActiveClassificationEntities(a, b, c); }
	public AuthorizedEntity<ClassificationEntity> getClassificationAuthorizedEntity(String a) { return delegate.getClassificationAuthorizedEntity(a); }
	public Set<AuthorizedEntity<ClassificationEntity>> getClassificationAuthorizedEntities(Tag a, Set<String> b) { return delegate.getClassificationAuthorizedEntities(a, b); }
	public Set<ClassificationViewSummary> getClassificationViewSummaries() { return delegate.getClassificationViewSummaries(); }
	/**
	 * Classification scheme calls form a separate family from classifications, with their own
	 * entities, access models and date ranges; this class shares nothing between the two.
	 */
	public ClassificationScheme getClassificationScheme(ClassificationScheme a) { return delegate.getClassificationScheme(a); }
	public ClassificationScheme getClassificationScheme(String a, LocalDate b) { return delegate.getClassificationScheme(a, b); }
	public SortedSet<LocalDate> getClassificationSchemeDates(String a, LocalDate b, LocalDate c) { return delegate.getClassificationSchemeDates(a, b, c); }
	public SortedSet<String> getClassificationSchemeNames() { return delegate.getClassificationSchemeNames(); }
	public SortedSet<String> getClassificationSchemeNamesForTag(Tag a) { return delegate.getClassificationSchemeNamesForTag(a); }
	public SortedSet<ClassificationScheme> getClassificationSchemeHeaders(String a, LocalDate b, LocalDate c) { return delegate.getClassificationSchemeHeaders(a, b, c); }
	public SortedSet<ClassificationScheme> getClassificationSchemeHeadersForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getClassificationSchemeHeadersForTag(a, b, c); }
	public Set<Tag> getTagsForClassificationSchemeName(String a) { return delegate.getTagsForClassificationSchemeName(a); }
	public ClassificationSchemeEntity getClassificationSchemeEntity(String a) { return delegate.getClassificationSchemeEntity(a); }
	public boolean classificationSchemeExists(String a) { return delegate.classificationSchemeExists(a); }
	/**
	 * There are four scheme entity lookups: all, by a Set of names, by Tag, and by both.
	 */
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities() { return delegate.getClassificationSchemeEntities(); }
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Set<String> a) { return delegate.getClassificationSchemeEntities(a); }
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag a) { return delegate.getClassificationSchemeEntities(a); }
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag a, Set<String> b) { return delegate.getClassificationSchemeEntities(a, b); }
	public void saveClassificationScheme(ClassificationScheme a) { delegate.saveClassificationScheme(a); }
	public void saveClassificationSchemeSet(Set<? extends ClassificationScheme> a) { delegate.saveClassificationSchemeSet(a); }
	public void createClassificationSchemeEntity(ClassificationSchemeEntity a) { delegate.createClassificationSchemeEntity(a); }
	public void updateClassificationSchemeEntity(ClassificationSchemeEntity a) { delegate.updateClassificationSchemeEntity(a); }
	public void renameClassificationScheme(String a, String b) { delegate.renameClassificationScheme(a, b); }
	public void deleteClassificationScheme(String a, LocalDate b) { delegate.deleteClassificationScheme(a, b); }
	public void deleteClassificationScheme(String a) { delegate.deleteClassificationScheme(a); }
	public void saveClassificationScheme(ClassificationScheme a, AccessModel b) { delegate.saveClassificationScheme(a, b); }
	public void createClassificationSchemeEntity(ClassificationSchemeEntity a, AccessModel b) { delegate.createClassificationSchemeEntity(a, b); }
	public void saveClassificationSchemeSet(Map<? extends ClassificationScheme, AccessModel> a) { delegate.saveClassificationSchemeSet(a); }
	public void saveClassificationSchemeAccessModel(String a, AccessModel b) { delegate.saveClassificationSchemeAccessModel(a, b); }
	public AccessModel getClassificationSchemeAccessModel(String a) { return delegate.getClassificationSchemeAccessModel(a); }
	public SortedSet<String> getClassificationSchemesVisibleToUser(String a) { return delegate.getClassificationSchemesVisibleToUser(a); }
	public SortedSet<String> getClassificationSchemesVisibleToGroup(String a) { return delegate.getClassificationSchemesVisibleToGroup(a); }
	public SortedSet<String> getClassificationSchemeNamesByTagAndGroup(String a, Tag b) { return delegate.getClassificationSchemeNamesByTagAndGroup(a, b); }
	public Map<String, AccessModel> getAccessModelForAllClassificationSchemes() { return delegate.getAccessModelForAllClassificationSchemes(); }
	public Set<String> getClassificationSchemeNamesByTagAndOwner(Tag a, String b) { return delegate.getClassificationSchemeNamesByTagAndOwner(a, b); }
	public Boolean userCanWriteClassificationSchemeAccessModel(String a) { return delegate.userCanWriteClassificationSchemeAccessModel(a); }
	public Boolean userCanWriteClassificationScheme(String a) { return delegate.userCanWriteClassificationScheme(a); }
	/**
	 * Unlike the boxed write checks beside it, this read check returns a primitive boolean, so
	 * callers never receive null from it.
	 */
	public boolean userCanReadScheme(String a) { return delegate.userCanReadScheme(a); }
	public SortedSet<LocalDate> getClassificationSchemeDateRange(String a, LocalDate b, LocalDate c) { return delegate.getClassificationSchemeDateRange(a, b, c); }
	public SortedSet<String> getActiveClassificationSchemeNames(LocalDate a, LocalDate b) { return delegate.getActiveClassificationSchemeNames(a, b); }
	public SortedSet<String> getActiveClassificationSchemeNamesForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getActiveClassificationSchemeNamesForTag(a, b, c); }
	/**
	 * Scheme authorized entities come as a single lookup by name plus four set lookups: all, by
	 * names, by Tag, and by both.
	 */
	public AuthorizedEntity<ClassificationSchemeEntity> getClassificationSchemeAuthorizedEntity(String a) { return delegate.getClassificationSchemeAuthorizedEntity(a); }
	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities() { return delegate.getClassificationSchemeAuthorizedEntities(); }
	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Set<String> a) { return delegate.getClassificationSchemeAuthorizedEntities(a); }
	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Tag a) { return delegate.getClassificationSchemeAuthorizedEntities(a); }
	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Tag a, Set<String> b) { return delegate.getClassificationSchemeAuthorizedEntities(a, b); }
	/**
	 * Country calls: the same seven methods, in the same order, as IDataControllerCountry.
	 */
	public void deleteCountry(String a) { delegate.deleteCountry(a); }
	public void deleteCountrySet(Set<String> a) { delegate.deleteCountrySet(a); }
	public Country getCountry(String a) { return delegate.getCountry(a); }
	public SortedSet<Country> getCountrySet() { return delegate.getCountrySet(); }
	public SortedSet<Country> getCountrySet(Set<String> a) { return delegate.getCountrySet(a); }
	public void saveCountry(Country a) { delegate.saveCountry(a); }
	public void saveCountrySet(Set<? extends Country> a) { delegate.saveCountrySet(a); }
	/**
	 * Country attribute calls, matching the eighteen methods of IDataControllerCountryAttribute in
	 * order. The wildcarded CountryAttribute<?> types pass through unchanged.
	 */
	public Set<AttributeEntity> getCountryAttributeEntities(Tag a, Set<String> b) { return delegate.getCountryAttributeEntities(a, b); }
	public CountryAttribute<?> getCountryAttribute(CountryAttribute<?> a) { return delegate.getCountryAttribute(a); }
	public CountryAttribute<?> getCountryAttribute(String a, LocalDate b) { return delegate.getCountryAttribute(a, b); }
	public SortedSet<CountryAttribute<?>> getCountryAttributeHeaders(String a, LocalDate b, LocalDate c) { return delegate.getCountryAttributeHeaders(a, b, c); }
	public SortedSet<LocalDate> getCountryAttributeDates(String a, LocalDate b, LocalDate c) { return delegate.getCountryAttributeDates(a, b, c); }
	public SortedSet<String> getCountryAttributeNames() { return delegate.getCountryAttributeNames(); }
	public SortedSet<CountryAttribute<?>> getCountryAttributeHeadersForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getCountryAttributeHeadersForTag(a, b, c); }
	public SortedSet<String> getCountryAttributeNamesForTag(Tag a) { return delegate.getCountryAttributeNamesForTag(a); }
	public Set<Tag> getTagsForCountryAttributeName(String a) { return delegate.getTagsForCountryAttributeName(a); }
	public void saveCountryAttribute(CountryAttribute<?> a) { delegate.saveCountryAttribute(a); }
	public void saveCountryAttributes(Set<CountryAttribute<?>> a) { delegate.saveCountryAttributes(a); }
	public void createCountryAttributeEntity(AttributeEntity a) { delegate.createCountryAttributeEntity(a); }
	public AttributeEntity getCountryAttributeEntity(String a) { return delegate.getCountryAttributeEntity(a); }
	public SortedSet<LocalDate> getCountryAttributeDateRange(String a, LocalDate b, LocalDate c) { return delegate.getCountryAttributeDateRange(a, b, c); }
	public void updateCountryAttributeEntity(AttributeEntity a) { delegate.updateCountryAttributeEntity(a); }
	public void updateCountryAttributes(Set<CountryAttribute<?>> a) { delegate.updateCountryAttributes(a); }
	public SortedSet<String> getActiveCountryAttributeNames(LocalDate a, LocalDate b) { return delegate.getActiveCountryAttributeNames(a, b); }
	public SortedSet<String> getActiveCountryAttributeNamesForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getActiveCountryAttributeNamesForTag(a, b, c); }
	/**
	 * Currency calls, matching the six methods of IDataControllerCurrency.
	 */
	public Currency getCurrency(String a) { return delegate.getCurrency(a); }
	public SortedSet<Currency> getCurrencySet() { return delegate.getCurrencySet(); }
	public void renameCurrency(String a, String b) { delegate.renameCurrency(a, b); }
	public void saveCurrency(Currency a) { delegate.saveCurrency(a); }
	public void saveCurrencySet(Set<? extends Currency> a) { delegate.saveCurrencySet(a); }
	public void deleteCurrency(String a) { delegate.deleteCurrency(a); }
	/**
	 * Currency attribute calls, matching the twenty-one methods of
	 * IDataControllerCurrencyAttribute, including its four getCurrencyAttributeEntities overloads.
	 */
	public CurrencyAttribute getCurrencyAttribute(CurrencyAttribute a) { return delegate.getCurrencyAttribute(a); }
	public CurrencyAttribute getCurrencyAttribute(String a, LocalDate b) { return delegate.getCurrencyAttribute(a, b); }
	public SortedSet<CurrencyAttribute> getCurrencyAttributeHeaders(String a, LocalDate b, LocalDate c) { return delegate.getCurrencyAttributeHeaders(a, b, c); }
	public SortedSet<LocalDate> getCurrencyAttributeDates(String a, LocalDate b, LocalDate c) { return delegate.getCurrencyAttributeDates(a, b, c); }
	public SortedSet<String> getCurrencyAttributeNames() { return delegate.getCurrencyAttributeNames(); }
	public SortedSet<CurrencyAttribute> getCurrencyAttributeHeadersForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getCurrencyAttributeHeadersForTag(a, b, c); }
	public SortedSet<String> getCurrencyAttributeNamesForTag(Tag a) { return delegate.getCurrencyAttributeNamesForTag(a); }
	public Set<Tag> getTagsForCurrencyAttributeName(String a) { return delegate.getTagsForCurrencyAttributeName(a); }
	public void saveCurrencyAttribute(CurrencyAttribute a) { delegate.saveCurrencyAttribute(a); }
	public void saveCurrencyAttributes(Set<CurrencyAttribute> a) { delegate.saveCurrencyAttributes(a); }
	public SortedSet<LocalDate> getCurrencyAttributeDateRange(String a, LocalDate b, LocalDate c) { return delegate.getCurrencyAttributeDateRange(a, b, c); }
	public Set<AttributeEntity> getCurrencyAttributeEntities() { return delegate.getCurrencyAttributeEntities(); }
	public Set<AttributeEntity> getCurrencyAttributeEntities(Set<String> a) { return delegate.getCurrencyAttributeEntities(a); }
	public Set<AttributeEntity> getCurrencyAttributeEntities(Tag a) { return delegate.getCurrencyAttributeEntities(a); }
	public Set<AttributeEntity> getCurrencyAttributeEntities(Tag a, Set<String> b) { return delegate.getCurrencyAttributeEntities(a, b); }
	public AttributeEntity getCurrencyAttributeEntity(String a) { return delegate.getCurrencyAttributeEntity(a); }
	public void createCurrencyAttributeEntity(AttributeEntity a) { delegate.createCurrencyAttributeEntity(a); }
	public void updateCurrencyAttributeEntity(AttributeEntity a) { delegate.updateCurrencyAttributeEntity(a); }
	public SortedSet<String> getActiveCurrencyAttributeNames(LocalDate a, LocalDate b) { return delegate.getActiveCurrencyAttributeNames(a, b); }
	public SortedSet<String> getActiveCurrencyAttributeNamesForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getActiveCurrencyAttributeNamesForTag(a, b, c); }
	public Map<LocalDate, Double> getCurrencyAttributeTimeSeriesData(String a, String b, LocalDate c, LocalDate d) { return delegate.getCurrencyAttributeTimeSeriesData(a, b, c, d); }
	/**
	 * Factor attribute calls, matching the twenty-three methods of IDataControllerFactorAttribute.
	 */
	public FactorAttribute getFactorAttribute(FactorAttribute a) { return delegate.getFactorAttribute(a); }
	public FactorAttribute getFactorAttribute(String a, LocalDate b) { return delegate.getFactorAttribute(a, b); }
	public SortedSet<FactorAttribute> getFactorAttributeHeaders(String a, LocalDate b, LocalDate c) { return delegate.getFactorAttributeHeaders(a, b, c); }
	public SortedSet<LocalDate> getFactorAttributeDates(String a, LocalDate b, LocalDate c) { return delegate.getFactorAttributeDates(a, b, c); }
	public SortedSet<LocalDate> getFactorAttributeDateRange(String a, LocalDate b, LocalDate c) { return delegate.getFactorAttributeDateRange(a, b, c); }
	public SortedSet<String> getFactorAttributeNames() { return delegate.getFactorAttributeNames(); }
	public SortedSet<FactorAttribute> getFactorAttributeHeadersForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getFactorAttributeHeadersForTag(a, b, c); }
	public SortedSet<String> getFactorAttributeNamesForTag(Tag a) { return delegate.getFactorAttributeNamesForTag(a); }
	public Set<Tag> getTagsForFactorAttributeName(String a) { return delegate.getTagsForFactorAttributeName(a); }
	public AttributeEntity getFactorAttributeEntity(String a) { return delegate.getFactorAttributeEntity(a); }
	public Set<AttributeEntity> getFactorAttributeEntities() { return delegate.getFactorAttributeEntities(); }
	public Set<AttributeEntity> getFactorAttributeEntities(Set<String> a) { return delegate.getFactorAttributeEntities(a); }
	public Set<AttributeEntity> getFactorAttributeEntities(Tag a) { return delegate.getFactorAttributeEntities(a); }
	public Set<AttributeEntity> getFactorAttributeEntities(Tag a, Set<String> b) { return delegate.getFactorAttributeEntities(a, b); }
	public void createFactorAttributeEntity(AttributeEntity a) { delegate.createFactorAttributeEntity(a); }
	public void updateFactorAttributeEntity(AttributeEntity a) { delegate.updateFactorAttributeEntity(a); }
	public void saveFactorAttribute(FactorAttribute a) { delegate.saveFactorAttribute(a); }
	public void saveFactorAttributes(Set<FactorAttribute> a) { delegate.saveFactorAttributes(a); }
	/**
	 * Two deleteFactorAttribute overloads, with and without a date. Each forwards to its own twin,
	 * so overriding one does not intercept calls to the other.
	 */
	public void deleteFactorAttribute(String a, LocalDate b) { delegate.deleteFactorAttribute(a, b); }
	public void deleteFactorAttribute(String a) { delegate.deleteFactorAttribute(a); }
	public SortedSet<String> getActiveFactorAttributeNames(LocalDate a, LocalDate b) { return delegate.getActiveFactorAttributeNames(a, b); }
	public SortedSet<String> getActiveFactorAttributeNamesForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getActiveFactorAttributeNamesForTag(a, b, c); }
	public Map<LocalDate, Double> getFactorAttributeTimeSeriesData(String a, String b, LocalDate c, LocalDate d) { return delegate.getFactorAttributeTimeSeriesData(a, b, c, d); }
	/**
	 * Factor risk model calls, matching the sixty-two methods of IDataControllerFactorRiskModel in
	 * order.
	 */
	public FactorRiskModel getFactorRiskModel(FactorRiskModel a) { return delegate.getFactorRiskModel(a); }
	public FactorRiskModel getFactorRiskModel(String a, LocalDate b) { return delegate.getFactorRiskModel(a, b); }
	public SortedSet<LocalDate> getFactorRiskModelDates(String a, LocalDate b, LocalDate c) { return delegate.getFactorRiskModelDates(a, b, c); }
	public SortedSet<String> getFactorRiskModelNames() { return delegate.getFactorRiskModelNames(); }
	public SortedSet<String> getFactorRiskModelNamesForTag(Tag a) { return delegate.getFactorRiskModelNamesForTag(a); }
	public SortedSet<FactorRiskModel> getFactorRiskModelHeaders(String a, LocalDate b, LocalDate c) { return delegate.getFactorRiskModelHeaders(a, b, c); }
	public SortedSet<FactorRiskModel> getFactorRiskModelHeadersForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getFactorRiskModelHeadersForTag(a, b, c); }
	public Set<Tag> getTagsForFactorRiskModelName(String a) { return delegate.getTagsForFactorRiskModelName(a); }
	public FactorRiskModelEntity getFactorRiskModelEntity(String a) { return delegate.getFactorRiskModelEntity(a); }
	public Boolean factorRiskModelExists(String a) { return delegate.factorRiskModelExists(a); }
	public Set<FactorRiskModelEntity> getFactorRiskModelEntities(Tag a, Set<String> b) { return delegate.getFactorRiskModelEntities(a, b); }
	public void createFactorRiskModelEntity(FactorRiskModelEntity a) { delegate.createFactorRiskModelEntity(a); }
	public void updateFactorRiskModelEntity(FactorRiskModelEntity a) { delegate.updateFactorRiskModelEntity(a); }
	public void renameFactorRiskModel(String a, String b) { delegate.renameFactorRiskModel(a, b); }
	public void deleteFactorRiskModel(String a, LocalDate b) { delegate.deleteFactorRiskModel(a, b); }
	public void deleteFactorRiskModelForDateRange(String a, LocalDate b) { delegate.deleteFactorRiskModelForDateRange(a, b); }
	public void deleteFactorRiskModel(String a) { delegate.deleteFactorRiskModel(a); }
	/**
	 * saveFactorRiskModel has seven overloads here, and the second argument can be an AccessModel,
	 * an EncryptionType or a Set<Attribute<?>>. A bare null second argument matches more than one
	 * of them, so cast it to say which is meant.
	 */
	public void saveFactorRiskModel(FactorRiskModel a, AccessModel b) { delegate.saveFactorRiskModel(a, b); }
	public void createFactorRiskModelEntity(FactorRiskModelEntity a, AccessModel b) { delegate.createFactorRiskModelEntity(a, b); }
	public void saveFactorRiskModelSet(Map<? extends FactorRiskModel, AccessModel> a) { delegate.saveFactorRiskModelSet(a); }
	public void saveFactorRiskModelAccessModel(String a, AccessModel b) { delegate.saveFactorRiskModelAccessModel(a, b); }
	public AccessModel getFactorRiskModelAccessModel(String a) { return delegate.getFactorRiskModelAccessModel(a); }
	public SortedSet<String> getFactorRiskModelsVisibleToUser(String a) { return delegate.getFactorRiskModelsVisibleToUser(a); }
	public SortedSet<String> getFactorRiskModelsVisibleToGroup(String a) { return delegate.getFactorRiskModelsVisibleToGroup(a); }
	public SortedSet<String> getFactorRiskModelNamesByTagAndGroup(String a, Tag b) { return delegate.getFactorRiskModelNamesByTagAndGroup(a, b); }
	public Map<String, AccessModel> getAccessModelForAllFactorRiskModels() { return delegate.getAccessModelForAllFactorRiskModels(); }
	public Set<String> getFactorRiskModelNamesByTagAndOwner(Tag a, String b) { return delegate.getFactorRiskModelNamesByTagAndOwner(a, b); }
	public Boolean userCanWriteFactorRiskModelAccessModel(String a) { return delegate.userCanWriteFactorRiskModelAccessModel(a); }
	public Boolean userCanWriteFactorRiskModel(String a) { return delegate.userCanWriteFactorRiskModel(a); }
	public SortedSet<LocalDate> getFactorRiskModelDateRange(String a, LocalDate b, LocalDate c) { return delegate.getFactorRiskModelDateRange(a, b, c); }
	public FactorRiskModel getFactorRiskModel(FactorRiskModel a, Set<Asset> b) { return delegate.getFactorRiskModel(a, b); }
	public FactorRiskModel getFactorRiskModel(String a, LocalDate b, Set<Asset> c) { return delegate.getFactorRiskModel(a, b, c); }
	public SortedSet<String> getActiveFactorRiskModelNames(LocalDate a, LocalDate b) { return delegate.getActiveFactorRiskModelNames(a, b); }
	public SortedSet<String> getActiveFactorRiskModelNamesForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getActiveFactorRiskModelNamesForTag(a, b, c); }
	public Boolean userCanReadFactorRiskModel(String a) { return delegate.userCanReadFactorRiskModel(a); }
	/**
	 * Takes a model name and an Asset and returns that asset's dates as a SortedSet.
	 */
	public SortedSet<LocalDate> getAssetDatesInFactorRiskModel(String a, Asset b) { return delegate.getAssetDatesInFactorRiskModel(a, b); }
	public Map<String, EncryptionType> areFactorRiskModelsEncrypted(Set<String> a) { return delegate.areFactorRiskModelsEncrypted(a); }
	/**
	 * Single-factor and multi-factor exposure reads are separate forwarders. The multi-factor
	 * version returns whatever Map from String to Attribute<Double> the wrapped controller builds.
	 */
	public Attribute<Double> getFactorExposure(String a, String b, LocalDate c, Set<Asset> d) { return delegate.getFactorExposure(a, b, c, d); }
	public Map<String, Attribute<Double>> getFactorExposures(String a, Set<String> b, LocalDate c, Set<Asset> d) { return delegate.getFactorExposures(a, b, c, d); }
	public SortedSet<LocalDate> getFactorExposureDates(String a, String b, LocalDate c, LocalDate d) { return delegate.getFactorExposureDates(a, b, c, d); }
	public Map<LocalDate, Map<String, Double>> getFactorVariances(String a, LocalDate b, LocalDate c) { return delegate.getFactorVariances(a, b, c); }
	public EncryptionType isFactorRiskModelEncrypted(String a) { return delegate.isFactorRiskModelEncrypted(a); }
	public void saveFactorRiskModel(FactorRiskModel a, EncryptionType b) { delegate.saveFactorRiskModel(a, b); }
	public void saveFactorRiskModel(FactorRiskModel a) { delegate.saveFactorRiskModel(a); }
	public void saveFactorRiskModelSet(Set<? extends FactorRiskModel> a, EncryptionType b) { delegate.saveFactorRiskModelSet(a, b); }
	public void saveFactorRiskModelSet(Set<? extends FactorRiskModel> a) { delegate.saveFactorRiskModelSet(a); }
	public void saveFactorRiskModel(FactorRiskModel a, Set<Attribute<?>> b, EncryptionType c) { delegate.saveFactorRiskModel(a, b, c); }
	public void saveFactorRiskModel(FactorRiskModel a, Set<Attribute<?>> b) { delegate.saveFactorRiskModel(a, b); }
	public void saveFactorRiskModel(FactorRiskModel a, Set<Attribute<?>> b, Set<String> c) { delegate.saveFactorRiskModel(a, b, c); }
	/**
	 * Seven positional arguments ending in three booleans. The compiler cannot tell the booleans
	 * apart, so their order at call sites must match the interface's hasRisk, hasReturn,
	 * hasExposure.
	 */
	public void saveFactorRiskModel(FactorRiskModel a, Set<Attribute<?>> b, EncryptionType c, Set<String> d, boolean e, boolean f, boolean g) { delegate.saveFactorRiskModel(a, b, c, d, e, f, g); }
	public Set<String> getModelsReferencingAttribute(String a, LocalDate b) { return delegate.getModelsReferencingAttribute(a, b); }
	/**
	 * Dates come first and the Tag last, the reverse of getActiveClassificationEntities above;
	 * both orders are passed straight through.
	 */
	public Set<FactorRiskModelEntity> getActiveFactorRiskModelEntities(LocalDate a, LocalDate b, Tag c) { return delegate.getActiveFactorRiskModelEntities(a, b, c); }
	public AuthorizedEntity<FactorRiskModelEntity> getFactorRiskModelAuthorizedEntity(String a) { return delegate.getFactorRiskModelAuthorizedEntity(a); }
	public Set<AuthorizedEntity<FactorRiskModelEntity>> getFactorRiskModelAuthorizedEntities(Tag a, Set<String> b) { return delegate.getFactorRiskModelAuthorizedEntities(a, b); }
	public Set<SpecificCovariance> getSpecificCovariances(String a, LocalDate b, Set<Asset> c) { return delegate.getSpecificCovariances(a, b, c); }
	public FactorCovariances getFactorCovariances(String a, LocalDate b) { return delegate.getFactorCovariances(a, b); }
	public void saveSpecificCovariances(String a, LocalDate b, Set<SpecificCovariance> c) { delegate.saveSpecificCovariances(a, b, c); }
	/**
	 * The matrix and the List of names are passed by reference. The List is ordered, unlike the
	 * Set<String> that getFactorNames returns.
	 */
	public void saveFactorCovariances(String a, LocalDate b, RealMatrix c, List<String> d) { delegate.saveFactorCovariances(a, b, c, d); }
	public Attribute<Double> getSpecificRisks(String a, LocalDate b, Set<Asset> c) { return delegate.getSpecificRisks(a, b, c); }
	public Set<String> getFactorNames(String a, LocalDate b) { return delegate.getFactorNames(a, b); }
	public Boolean isCustomRiskModel(String a) { return delegate.isCustomRiskModel(a); }
	public Boolean isNonTeltavoRiskModel(String a) { return delegate.isNonTeltavoRiskModel(a); }
	/**
	 * Portfolio calls, matching the forty-eight methods of IDataControllerPortfolio in order.
	 */
	public PortfolioEntity getPortfolioEntity(String a) { return delegate.getPortfolioEntity(a); }
	public Set<PortfolioEntity> getPortfolioEntities() { return delegate.getPortfolioEntities(); }
	public AbstractPortfolio getPortfolio(AbstractPortfolio a) { return delegate.getPortfolio(a); }
	public AbstractPortfolio getPortfolio(String a, LocalDate b) { return delegate.getPortfolio(a, b); }
	public SortedSet<AbstractPortfolio> getPortfolioHeadersForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getPortfolioHeadersForTag(a, b, c); }
	public SortedSet<LocalDate> getPortfolioDates(String a, LocalDate b, LocalDate c) { return delegate.getPortfolioDates(a, b, c); }
	public SortedSet<String> getPortfolioNames() { return delegate.getPortfolioNames(); }
	public SortedSet<String> getPortfolioNamesForTag(Tag a) { return delegate.getPortfolioNamesForTag(a); }
	public Set<Tag> getTagsForPortfolioName(String a) { return delegate.getTagsForPortfolioName(a); }
	public boolean portfolioExists(String a) { return delegate.portfolioExists(a); }
	public String getHoldingsAttributeNameForPortfolio(String a) { return delegate.getHoldingsAttributeNameForPortfolio(a); }
	/**
	 * Four Strings and a boolean, all forwarded positionally; the String arguments cannot be told
	 * apart by type.
	 */
	public AttributeTimeSeriesMetadata<CurrencyValue> getReferenceValueTimeseriesForPortfolio(String a, String b, String c, String d, boolean e) { return delegate.getReferenceValueTimeseriesForPortfolio(a, b, c, d, e); }
	public void savePortfolio(AbstractPortfolio a) { delegate.savePortfolio(a); }
	/**
	 * There are three savePortfolioSet overloads: a Set alone, a String with a Set, and a Map from
	 * portfolio to AccessModel. Each binds by the static argument types and forwards to its twin.
	 */
	public void savePortfolioSet(Set<? extends AbstractPortfolio> a) { delegate.savePortfolioSet(a); }
	public void savePortfolioSet(String a, Set<? extends AbstractPortfolio> b) { delegate.savePortfolioSet(a, b); }
	public void createPortfolioEntity(PortfolioEntity a) { delegate.createPortfolioEntity(a); }
	public void renamePortfolio(String a, String b) { delegate.renamePortfolio(a, b); }
	public void deletePortfolio(String a, LocalDate b) { delegate.deletePortfolio(a, b); }
	public void deletePortfolios(String a) { delegate.deletePortfolios(a); }
	public void createPortfolioEntity(PortfolioEntity a, AccessModel b) { delegate.createPortfolioEntity(a, b); }
	public AccessModel getPortfolioAccessModel(String a) { return delegate.getPortfolioAccessModel(a); }
	public void savePortfolioAccessModel(String a, AccessModel b) { delegate.savePortfolioAccessModel(a, b); }
	public void savePortfolioSet(Map<? extends AbstractPortfolio, AccessModel> a) { delegate.savePortfolioSet(a); }
	public SortedSet<String> getPortfoliosVisibleToUser(String a) { return delegate.getPortfoliosVisibleToUser(a); }
	public SortedSet<String> getPortfoliosVisibleToGroup(String a) { return delegate.getPortfoliosVisibleToGroup(a); }
	public SortedSet<String> getPortfolioNamesByTagAndGroup(String a, Tag b) { return delegate.getPortfolioNamesByTagAndGroup(a, b); }
	public Map<String, AccessModel> getAccessModelForAllPortfolios() { return delegate.getAccessModelForAllPortfolios(); }
	public Set<String> getPortfolioNamesByTagAndOwner(Tag a, String b) { return delegate.getPortfolioNamesByTagAndOwner(a, b); }
	public Boolean userCanWritePortfolioAccessModel(String a) { return delegate.userCanWritePortfolioAccessModel(a); }
	public Boolean userCanWritePortfolio(String a) { return delegate.userCanWritePortfolio(a); }
	public Boolean userCanReadPortfolio(String a) { return delegate.userCanReadPortfolio(a); }
	public SortedSet<LocalDate> getPortfolioDateRange(String a, LocalDate b, LocalDate c) { return delegate.getPortfolioDateRange(a, b, c); }
	public SortedSet<String> getActivePortfolioNames(LocalDate a, LocalDate b) { return delegate.getActivePortfolioNames(a, b); }
	public SortedSet<String> getActivePortfolioNamesForTag(Tag a, LocalDate b, LocalDate c) { return delegate.getActivePortfolioNamesForTag(a, b, c); }
	public SortedSet<AbstractPortfolio> getPortfolioHeaders(String a, LocalDate b, LocalDate c) { return delegate.getPortfolioHeaders(a, b, c); }
	public void createPortfolioForDate(AbstractPortfolio a, LocalDate b) { delegate.createPortfolioForDate(a, b); }
	public void deletePortfolioDefaults(String a) { delegate.deletePortfolioDefaults(a); }
	public PortfolioDefaults getPortfolioDefaults(String a) { return delegate.getPortfolioDefaults(a); }
	public void savePortfolioDefaults(String a, PortfolioDefaults b) { delegate.savePortfolioDefaults(a, b); }
	/**
	 * User returns travel both ways as a Map from LocalDate to Double, passed by reference with no
	 * copy made here.
	 */
	public Map<LocalDate, Double> getPortfolioUserReturns(String a) { return delegate.getPortfolioUserReturns(a); }
	public void putPortfolioUserReturns(String a, Map<LocalDate, Double> b) { delegate.putPortfolioUserReturns(a, b); }
	public void deletePortfolioUserReturns(String a) { delegate.deletePortfolioUserReturns(a); }
	public AuthorizedEntity<PortfolioEntity> getPortfolioAuthorizedEntity(String a) { return delegate.getPortfolioAuthorizedEntity(a); }
	public Set<AuthorizedEntity<PortfolioEntity>> getPortfolioAuthorizedEntities() { return delegate.getPortfolioAuthorizedEntities(); }
	public SortedSet<AbstractPortfolio> getFMPortfolioForModelName(String a, LocalDate b, LocalDate c) { return delegate.getFMPortfolioForModelName(a, b, c); }
	public void updatePortfolioEntity(PortfolioEntity a) { delegate.updatePortfolioEntity(a); }
	public void savePortfolioReferenceValues(Set<AbstractPortfolio> a) { delegate.savePortfolioReferenceValues(a); }
	public Set<PortfolioViewSummary> getPortfolioViewSummaries() { return delegate.getPortfolioViewSummaries(); }
	/**
	 * Tag calls, matching IDataControllerTag.
	 */
	public Tag getTag(String a) { return delegate.getTag(a); }
	public SortedSet<Tag> getTagSet() { return delegate.getTagSet(); }
	public void renameTag(String a, String b) { delegate.renameTag(a, b); }
	public void saveTag(Tag a) { delegate.saveTag(a); }
	public void saveTagSet(Set<? extends Tag> a) { delegate.saveTagSet(a); }
	public void deleteTag(String a) { delegate.deleteTag(a); }
	/**
	 * Task calls, matching the eighty-seven methods of IDataControllerTask in order.
	 */
	public SortedSet<Task> getTasks(String a, ITaskType b, Boolean c) { return delegate.getTasks(a, b, c); }
	public Task getTask(Task a) { return delegate.getTask(a); }
	public SortedSet<String> getTaskNames(Boolean a) { return delegate.getTaskNames(a); }
	public SortedSet<String> getTaskNames(ITaskType a, Boolean b) { return delegate.getTaskNames(a, b); }
	public SortedSet<Task> getTasksByParamNameAndOrValue(String a, String b, Boolean c, TaskType d) { return delegate.getTasksByParamNameAndOrValue(a, b, c, d); }
	/**
	 * The headers form and the full form share (ITaskType, String) parameters and forward
	 * separately, so overriding one leaves the other untouched.
	 */
	public Set<Task> getTasksByTypeAndOwner(ITaskType a, String b) { return delegate.getTasksByTypeAndOwner(a, b); }
	public Set<Task> getTasksHeadersByTypeAndOwner(ITaskType a, String b) { return delegate.getTasksHeadersByTypeAndOwner(a, b); }
	public void deleteTask(Task a) { delegate.deleteTask(a); }
	public void deleteTaskInstance(TaskInstance a) { delegate.deleteTaskInstance(a); }
	public void saveTaskInstance(TaskInstance a) { delegate.saveTaskInstance(a); }
	public void saveTaskInstanceSet(Set<TaskInstance> a) { delegate.saveTaskInstanceSet(a); }
	/**
	 * getLatest with and without a TaskInstanceStatus are distinct forwarders.
	 */
	public TaskInstance getLatest(Task a) { return delegate.getLatest(a); }
	public TaskInstance getLatest(Task a, TaskInstanceStatus b) { return delegate.getLatest(a, b); }
	public SortedSet<TaskInstance> getLatestTaskInstanceHeaders(String a, TaskType b) { return delegate.getLatestTaskInstanceHeaders(a, b); }
	public SortedSet<TaskInstance> getLatestTaskInstances(String a, TaskType b) { return delegate.getLatestTaskInstances(a, b); }
	public TaskInstance getTaskInstance(TaskInstance a) { return delegate.getTaskInstance(a); }
	public SortedSet<TaskInstance> getTaskInstances(Task a, Boolean b) { return delegate.getTaskInstances(a, b); }
	/**
	 * getTaskInstances and getTaskInstanceHeaders each have a (String, ITaskType, Boolean) form
	 * and a (String, ITaskType, DateTime) form. Boolean and DateTime are unrelated, so a bare null
	 * third argument is ambiguous and will not compile, while a literal true or false selects the
	 * Boolean form.
	 */
	public SortedSet<TaskInstance> getTaskInstances(String a, ITaskType b, Boolean c) { return delegate.getTaskInstances(a, b, c); }
	/**
	 * Task access models come back keyed by Task objects, unlike the name-keyed maps of the other
	 * kinds, so lookups in that map rely on Task equals and hashCode.
	 */
	public Map<Task, AccessModel> getAccessModelForAllTasks() { return delegate.getAccessModelForAllTasks(); }
	public SortedSet<String> getTaskInstanceNames(Boolean a) { return delegate.getTaskInstanceNames(a); }
	public AccessModel getTaskAccessModel(String a, ITaskType b) { return delegate.getTaskAccessModel(a, b); }
	public SortedSet<Task> getTaskHeaders(String a, ITaskType b, Boolean c) { return delegate.getTaskHeaders(a, b, c); }
	public SortedSet<Task> getTaskHeadersByParamNameAndOrValue(String a, String b, Boolean c, TaskType d) { return delegate.getTaskHeadersByParamNameAndOrValue(a, b, c, d); }
	public int getTaskInstanceCount(Task a, Boolean b) { return delegate.getTaskInstanceCount(a, b); }
	public SortedSet<TaskInstance> getTaskInstanceHeaders(Task a, Boolean b) { return delegate.getTaskInstanceHeaders(a, b); }
	public SortedSet<TaskInstance> getTaskInstanceHeaders(String a, ITaskType b, Boolean c) { return delegate.getTaskInstanceHeaders(a, b, c); }
	public SortedSet<TaskInstance> getTaskInstanceHeadersByParamNameAndOrValue(String a, String b, Boolean c, TaskType d) { return delegate.getTaskInstanceHeadersByParamNameAndOrValue(a, b, c, d); }
	public SortedSet<String> getTaskInstanceNamesForType(ITaskType a, Boolean b) { return delegate.getTaskInstanceNamesForType(a, b); }
	public TaskInstanceResult getTaskInstanceResult(TaskInstance a) { return delegate.getTaskInstanceResult(a); }
	public SortedSet<TaskInstance> getTaskInstancesByParamNameAndOrValue(String a, String b, Boolean c, TaskType d) { return delegate.getTaskInstancesByParamNameAndOrValue(a, b, c, d); }
	public SortedSet<Task> getTasksVisibleToGroup(String a) { return delegate.getTasksVisibleToGroup(a); }
	public Set<Task> getTasksByTypeAndGroup(String a, ITaskType b) { return delegate.getTasksByTypeAndGroup(a, b); }
	public SortedSet<Task> getTasksVisibleToUser(String a) { return delegate.getTasksVisibleToUser(a); }
	public void saveTask(Task a) { delegate.saveTask(a); }
	public void saveTask(Task a, AccessModel b) { delegate.saveTask(a, b); }
	public void saveTaskAccessModel(String a, ITaskType b, AccessModel c) { delegate.saveTaskAccessModel(a, b, c); }
	public void saveTaskInstanceResult(TaskInstance a, TaskInstanceResult b) { delegate.saveTaskInstanceResult(a, b); }
	public void saveTaskSet(Set<Task> a) { delegate.saveTaskSet(a); }
	public void saveTaskSet(Map<? extends Task, AccessModel> a) { delegate.saveTaskSet(a); }
	public boolean taskExists(String a, ITaskType b) { return delegate.taskExists(a, b); }
	public Boolean userCanReadTask(String a, ITaskType b) { return delegate.userCanReadTask(a, b); }
	public Boolean userCanWriteTask(String a, ITaskType b) { return delegate.userCanWriteTask(a, b); }
	public Boolean userCanWriteTaskAccessModel(String a, ITaskType b) { return delegate.userCanWriteTaskAccessModel(a, b); }
	/**
	 * Without a statistic name, the asset result read returns a Collection of PeriodAssetData.
	 * Adding a String switches the result to a map keyed by LocalDate with wildcard values.
	 */
	public Collection<PeriodAssetData> getTaskInstanceResultAssetData(TaskInstance a, LocalDate b, LocalDate c, Asset d) { return delegate.getTaskInstanceResultAssetData(a, b, c, d); }
	public Map<LocalDate, ?> getTaskInstanceResultAssetData(TaskInstance a, LocalDate b, LocalDate c, Asset d, String e) { return delegate.getTaskInstanceResultAssetData(a, b, c, d, e); }
	public Map<LocalDate, Map<String, ?>> getTaskInstanceResultAllAssetsData(TaskInstance a, LocalDate b, LocalDate c, String d) { return delegate.getTaskInstanceResultAllAssetsData(a, b, c, d); }
	public void saveTaskInstanceResultAssetData(TaskInstance a, PeriodAssetData b) { delegate.saveTaskInstanceResultAssetData(a, b); }
	public void saveTaskInstanceResultAssetData(TaskInstance a, Set<PeriodAssetData> b) { delegate.saveTaskInstanceResultAssetData(a, b); }
	public void deleteTaskInstanceResultAssetData(TaskInstance a, LocalDate b, LocalDate c) { delegate.deleteTaskInstanceResultAssetData(a, b, c); }
	public void deleteTaskInstanceResultAssetData(TaskInstance a, PeriodAssetData b) { delegate.deleteTaskInstanceResultAssetData(a, b); }
	/**
	 * The trailing int on summary reads is forwarded unchecked; the meaning of zero or a negative
	 * limit is left to the wrapped controller.
	 */
	public Collection<PeriodSummaryData> getTaskInstanceResultSummaryData(TaskInstance a, LocalDate b, LocalDate c, int d) { return delegate.getTaskInstanceResultSummaryData(a, b, c, d); }
	public Map<LocalDate, ?> getTaskInstanceResultSummaryData(TaskInstance a, LocalDate b, LocalDate c, String d, int e) { return delegate.getTaskInstanceResultSummaryData(a, b, c, d, e); }
	public void saveTaskInstanceResultSummaryData(TaskInstance a, PeriodSummaryData b) { delegate.saveTaskInstanceResultSummaryData(a, b); }
	public void saveTaskInstanceResultSummaryData(TaskInstance a, Set<PeriodSummaryData> b) { delegate.saveTaskInstanceResultSummaryData(a, b); }
	public void deleteTaskInstanceResultSummaryData(TaskInstance a, LocalDate b, LocalDate c) { delegate.deleteTaskInstanceResultSummaryData(a, b, c); }
	public void deleteTaskInstanceResultSummaryData(TaskInstance a, PeriodSummaryData b) { delegate.deleteTaskInstanceResultSummaryData(a, b); }
	/**
	 * Entity result reads come in overloads distinguished by a TypeOfData or a second String in
	 * the fifth position. String and TypeOfData are unrelated, so a bare null there is ambiguous
	 * and will not compile.
	 */
	public Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance a, LocalDate b, LocalDate c, String d, TypeOfData e, int f) { return delegate.getTaskInstanceResultEntityData(a, b, c, d, e, f); }
	public Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance a, LocalDate b, LocalDate c, String d, int e) { return delegate.getTaskInstanceResultEntityData(a, b, c, d, e); }
	/**
	 * The WithDateLimit forms take an end date and an int count instead of a date range. Their
	 * String and TypeOfData overloads carry the same null ambiguity in the fourth argument.
	 */
	public Collection<PeriodEntityData> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance a, LocalDate b, String c, int d) { return delegate.getTaskInstanceResultEntityDataWithDateLimit(a, b, c, d); }
	public Map<LocalDate, ?> getTaskInstanceResultEntityData(TaskInstance a, LocalDate b, LocalDate c, String d, String e, int f) { return delegate.getTaskInstanceResultEntityData(a, b, c, d, e, f); }
	public Map<LocalDate, ?> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance a, LocalDate b, String c, String d, int e) { return delegate.getTaskInstanceResultEntityDataWithDateLimit(a, b, c, d, e); }
	public Map<LocalDate, Map<String, ?>> getTaskInstanceResultEntityStatisticData(TaskInstance a, LocalDate b, LocalDate c, String d) { return delegate.getTaskInstanceResultEntityStatisticData(a, b, c, d); }
	public Collection<PeriodEntityData> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance a, LocalDate b, String c, TypeOfData d, int e) { return delegate.getTaskInstanceResultEntityDataWithDateLimit(a, b, c, d, e); }
	/**
	 * A date plus a Set of field names gives a map keyed by String whose values are maps keyed by
	 * String, returned exactly as the wrapped controller builds it.
	 */
	public Map<String, Map<String, ?>> getTaskInstanceResultEntityData(TaskInstance a, LocalDate b, Set<String> c, int d) { return delegate.getTaskInstanceResultEntityData(a, b, c, d); }
	/**
	 * Three save overloads (single item, set, and set with a TypeOfData); overriding one leaves
	 * the others forwarding directly.
	 */
	public void saveTaskInstanceResultEntityData(TaskInstance a, PeriodEntityData b) { delegate.saveTaskInstanceResultEntityData(a, b); }
	public void saveTaskInstanceResultEntityData(TaskInstance a, Set<PeriodEntityData> b) { delegate.saveTaskInstanceResultEntityData(a, b); }
	public void saveTaskInstanceResultEntityData(TaskInstance a, Set<PeriodEntityData> b, TypeOfData c) { delegate.saveTaskInstanceResultEntityData(a, b, c); }
	/**
	 * Deletes go either by date range or by a single PeriodEntityData, each with a ByType form
	 * that also takes a TypeOfData.
	 */
	public void deleteTaskInstanceResultEntityDataByType(TaskInstance a, LocalDate b, LocalDate c, TypeOfData d) { delegate.deleteTaskInstanceResultEntityDataByType(a, b, c, d); }
	public void deleteTaskInstanceResultEntityData(TaskInstance a, PeriodEntityData b) { delegate.deleteTaskInstanceResultEntityData(a, b); }
	public void deleteTaskInstanceResultEntityData(TaskInstance a, LocalDate b, LocalDate c) { delegate.deleteTaskInstanceResultEntityData(a, b, c); }
	public void deleteTaskInstanceResultEntityDataByType(TaskInstance a, PeriodEntityData b, TypeOfData c) { delegate.deleteTaskInstanceResultEntityDataByType(a, b, c); }
	/**
	 * The boolean form of deleteTask is a separate forwarder from deleteTask(Task) above, so
	 * overriding one does not change the other.
	 */
	public void deleteTask(Task a, boolean b) { delegate.deleteTask(a, b); }
	public SortedSet<TaskInstance> getTaskInstances(String a, ITaskType b, DateTime c) { return delegate.getTaskInstances(a, b, c); }
	public SortedSet<TaskInstance> getTaskInstanceHeaders(String a, ITaskType b, DateTime c) { return delegate.getTaskInstanceHeaders(a, b, c); }
	/**
	 * All three run-info calls are keyed by task name and task type.
	 */
	public void deleteTaskRunInfo(String a, ITaskType b) { delegate.deleteTaskRunInfo(a, b); }
	public void saveTaskRunInfo(String a, ITaskType b, TaskRunInfo c) { delegate.saveTaskRunInfo(a, b, c); }
	public TaskRunInfo getTaskRunInfo(String a, ITaskType b) { return delegate.getTaskRunInfo(a, b); }
	/**
	 * Status lookups: one by a single String, and one by a String with an ITaskType.
	 */
	public SortedSet<TaskInstance> getTaskInstanceByStatus(String a) { return delegate.getTaskInstanceByStatus(a); }
	public SortedSet<TaskInstance> getTaskInstanceByStatusAndType(String a, ITaskType b) { return delegate.getTaskInstanceByStatusAndType(a, b); }
	public Set<Task> getScheduledTasks() { return delegate.getScheduledTasks(); }
	/**
	 * The two prior-instance deletes share the signature (String, ITaskType, LocalDate), so only
	 * the method name tells them apart at a call site.
	 */
	public void deletePriorTaskInstancesForTaskNameTaskTypeAndDate(String a, ITaskType b, LocalDate c) { delegate.deletePriorTaskInstancesForTaskNameTaskTypeAndDate(a, b, c); }
	public void deletePriorTaskInstancesForTaskNameTaskTypeAndDateAndOwner(String a, ITaskType b, LocalDate c) { delegate.deletePriorTaskInstancesForTaskNameTaskTypeAndDateAndOwner(a, b, c); }
	public void updateTaskInstanceStatus(String a, ITaskType b) { delegate.updateTaskInstanceStatus(a, b); }
	/**
	 * The replace variants are separate from the save and delete variants, so a subclass that
	 * watches result writes must override these too.
	 */
	public void replaceTaskInstanceResultAssetData(TaskInstance a, Set<PeriodAssetData> b) { delegate.replaceTaskInstanceResultAssetData(a, b); }
	public void replaceTaskInstanceResultEntityDataSet(TaskInstance a, Set<PeriodEntityData> b) { delegate.replaceTaskInstanceResultEntityDataSet(a, b); }
	public void replaceTaskInstanceResultEntityDataSet(TaskInstance a, Set<PeriodEntityData> b, TypeOfData c) { delegate.replaceTaskInstanceResultEntityDataSet(a, b, c); }
	public Map<ITaskType, Set<String>> getTaskNamesGroupedByType(Boolean a) { return delegate.getTaskNamesGroupedByType(a); }
	/**
	 * Trading calendar calls take a model family name; dates are saved as a List and read back as
	 * a SortedSet over a window.
	 */
	public void saveTradingDatesForModel(String a, List<LocalDate> b) { delegate.saveTradingDatesForModel(a, b); }
	public SortedSet<LocalDate> getTradingDatesForModel(String a, LocalDate b, LocalDate c) { return delegate.getTradingDatesForModel(a, b, c); }
	public SortedSet<String> getModelFamilyNames() { return delegate.getModelFamilyNames(); }
	public ApiSchemaVersion getSchemaVersion() { return delegate.getSchemaVersion(); }
	/**
	 * The context is set on the wrapped controller, not on this wrapper. A context set through any
	 * wrapper is what the wrapped controller, and every other wrapper around it, reads back.
	 */
	public void setContext(IDataControllerContext a) { delegate.setContext(a); }
	public IDataControllerContext getContext() { return delegate.getContext(); }
	/**
	 * Cache clearing and caching shutdown act on the wrapped controller; the wrapper holds nothing
	 * of its own to clear. After shutdown, the wrapper remains usable only as far as the wrapped
	 * controller does.
	 */
	public void clearCaches() { delegate.clearCaches(); }
	public void shutdownCachingSubsystem() { delegate.shutdownCachingSubsystem(); }
	/**
	 * Configuration and Properties objects come back by reference from the wrapped controller, so
	 * any change a caller makes to them is made to whatever object it returned.
	 */
	public Configuration getDatabaseProperties() { return delegate.getDatabaseProperties(); }
	public Configuration getReportDatabaseProperties() { return delegate.getReportDatabaseProperties(); }
	public Properties getReportServerProperties() { return delegate.getReportServerProperties(); }
	public Properties getLdapServerProperties() { return delegate.getLdapServerProperties(); }
}
