/*
 * Gives a data controller whose public methods each throw, through one shared private factory, an
 * UnsupportedOperationException, whatever the call and whatever its arguments. No method reads its
 * parameters, touches a field or calls out to storage, and the class declares no fields, so every
 * instance is stateless and behaves the same as any other. No call order is needed, and no call
 * can fail halfway: control goes straight from the public method into unsupported() and back out
 * as a thrown exception. The reads, writes, permission checks, context setup and cache control all
 * fail in this same way.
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

/** A data controller that supports nothing: every method throws UnsupportedOperationException. */
public class DataControllerUnsupported implements IDataController {

	/**
	 * Builds the exception that every public method throws. It returns rather than throws, so each
	 * caller writes "throw unsupported()"; that keeps the throw statement in the public method,
	 * which lets the compiler accept bodies with non-void return types that have no return
	 * statement.
	 */
	private static UnsupportedOperationException unsupported() {
		// A new exception is made on each call with no message and no cause, so the class shares
		// nothing between calls or threads. Its stack trace is filled in when it is constructed,
		// so the top frame is this helper and the next frame is the public method that was called.
		return new UnsupportedOperationException();
	}

	/**
	 * The asset methods start here. Lookups by name, the sorted and unsorted sets, the AssetType
	 * filter and the date-range overloads all throw the same way, so a caller gets no empty set or
	 * null to fall back on. The exception is unchecked, so it passes through any caller that does
	 * not catch it.
	 */
	public Asset getAsset(String a) { throw unsupported(); }
	public SortedSet<Asset> getAssetSet() { throw unsupported(); }
	public Set<Asset> getUnsortedAssetSet() { throw unsupported(); }
	public SortedSet<? extends Asset> getAssetSet(AssetType a) { throw unsupported(); }
	/**
	 * None of the write methods reads its argument before throwing. Asset saves, renames and
	 * deletes therefore change nothing, whether their input is null, empty or a duplicate, and a
	 * caller that catches the exception has no partial write to undo.
	 */
	public void saveAsset(Asset a) { throw unsupported(); }
	public void saveAssetSet(Set<? extends Asset> a) { throw unsupported(); }
	public void renameAsset(String a, String b) { throw unsupported(); }
	public void deleteAsset(String a) { throw unsupported(); }
	public SortedSet<Asset> getAssetSet(LocalDate a, LocalDate b) { throw unsupported(); }
	/**
	 * The symbol name and description getters throw instead of returning a string, even an empty
	 * one. Saving the symbol info throws too, so no read can follow a save in this class.
	 */
	public String getPrimarySymbolName() { throw unsupported(); }
	public String getPrimarySymbolDesc() { throw unsupported(); }
	public void savePrimarySymbolInfo(String a, String b) { throw unsupported(); }
	public Set<String> getPrimarySymbolsForDate(LocalDate a) { throw unsupported(); }
	/**
	 * Returns a primitive boolean but never yields false: the exception takes the place of any
	 * answer. A caller that branches on the result reaches neither branch. The set-based form on
	 * the next line also throws before it looks at its set, so an empty set is not returned
	 * unchanged.
	 */
	public boolean isMarketAssetLive(String a, LocalDate b) { throw unsupported(); }
	public Set<String> areMarketAssetLive(Set<String> a, LocalDate b) { throw unsupported(); }
	/**
	 * The map passed as d is never read or filled in, and the int c is never checked. Any entries
	 * the caller expects this method to add will not be there when the exception arrives.
	 */
	public Attribute<?> getUnderlyingCompositionAttributeForFutureAsset(CompositeAsset a, LocalDate b, int c, Map<CompositeAsset, RuntimeException> d) { throw unsupported(); }
	public SortedSet<Asset> getAssetSet(LocalDate a, LocalDate b, String c) { throw unsupported(); }
	/**
	 * Corporate action lookup throws for any asset set and date pair, including an empty set or a
	 * start date after the end date, because the arguments are never examined.
	 */
	public Set<CorporateAction> getCorporateActions(Set<Asset> a, LocalDate b, LocalDate c) { throw unsupported(); }
	/**
	 * The attribute reads start here. Each overload, keyed by a template Attribute or by a name
	 * and date with an optional asset filter, throws before it resolves anything. Header, date and
	 * name listings, including the tag and UnitType filters, also throw rather than returning
	 * empty sorted sets.
	 */
	public Attribute<?> getAttribute(Attribute<?> a) { throw unsupported(); }
	public Attribute<?> getAttribute(String a, LocalDate b) { throw unsupported(); }
	public Attribute<?> getAttribute(Attribute<?> a, Set<Asset> b) { throw unsupported(); }
	public Attribute<?> getAttribute(String a, LocalDate b, Set<Asset> c) { throw unsupported(); }
	public SortedSet<Attribute<?>> getAttributeHeaders(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<Attribute<?>> getAttributeHeadersForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<LocalDate> getAttributeDates(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getAttributeNames() { throw unsupported(); }
	public SortedSet<String> getActiveAttributeNames(LocalDate a, LocalDate b) { throw unsupported(); }
	public SortedSet<String> getAttributeNamesForTag(Tag a) { throw unsupported(); }
	public SortedSet<String> getAttributeNamesForUnitType(UnitType a) { throw unsupported(); }
	public SortedSet<String> getActiveAttributeNamesForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public Set<Tag> getTagsForAttributeName(String a) { throw unsupported(); }
	public SortedSet<Asset> getAttributeAssets(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	/**
	 * All the save overloads throw whatever EncryptionType, boolean flag or name set they are
	 * given. Because each one throws on its own, a chain of overloads that call one another would
	 * fail at the first call.
	 */
	public void saveAttribute(Attribute<?> a) { throw unsupported(); }
	public void saveAttributeSet(Set<? extends Attribute<?>> a) { throw unsupported(); }
	public void saveAttributeSet(Set<? extends Attribute<?>> a, Set<String> b) { throw unsupported(); }
	public void saveAttribute(Attribute<?> a, EncryptionType b) { throw unsupported(); }
	public void saveAttribute(Attribute<?> a, boolean b, EncryptionType c) { throw unsupported(); }
	public void saveAttributeSet(Set<? extends Attribute<?>> a, EncryptionType b) { throw unsupported(); }
	public void saveAttributeSet(Set<? extends Attribute<?>> a, EncryptionType b, Set<String> c) { throw unsupported(); }
	public void renameAttribute(String a, String b) { throw unsupported(); }
	public void deleteAttribute(String a, LocalDate b) { throw unsupported(); }
	public void deleteAttribute(String a) { throw unsupported(); }
	public Set<Attribute<?>> getAttributes(Set<String> a, LocalDate b) { throw unsupported(); }
	public Set<Attribute<?>> getAttributes(Set<String> a, LocalDate b, Set<Asset> c) { throw unsupported(); }
	/**
	 * Encryption queries throw instead of returning a map or an EncryptionType value. So a caller
	 * cannot learn how an attribute is stored, and a map entry per requested name is never
	 * produced.
	 */
	public Map<String, EncryptionType> areAttributesEncrypted(Set<String> a) { throw unsupported(); }
	public EncryptionType isAttributeEncrypted(String a) { throw unsupported(); }
	/**
	 * Attribute entity creation, with or without an AccessModel and EncryptionType, throws before
	 * the entity is stored. So the getAttributeEntity call below cannot return something created
	 * here.
	 */
	public void createAttributeEntity(AttributeEntity a) { throw unsupported(); }
	public AttributeEntity getAttributeEntity(String a) { throw unsupported(); }
	public void createAttributeEntity(AttributeEntity a, AccessModel b) { throw unsupported(); }
	public void createAttributeEntity(AttributeEntity a, AccessModel b, EncryptionType c) { throw unsupported(); }
	public void saveAttributeSet(Map<? extends Attribute<?>, AccessModel> a) { throw unsupported(); }
	public Set<AttributeEntity> getAttributeEntities() { throw unsupported(); }
	/**
	 * The access-model methods, both save and get, throw. The visibility queries by user or group
	 * and the per-attribute access-model map do the same, so no ownership or group data ever comes
	 * out of this controller.
	 */
	public void saveAttributeAccessModel(String a, AccessModel b) { throw unsupported(); }
	public AccessModel getAttributeAccessModel(String a) { throw unsupported(); }
	public SortedSet<String> getAttributesVisibleToUser(String a) { throw unsupported(); }
	public SortedSet<String> getAttributesVisibleToGroup(String a) { throw unsupported(); }
	public SortedSet<String> getAttributeNamesByTagAndGroup(String a, Tag b) { throw unsupported(); }
	public SortedSet<String> getAttributeNamesByUnitTypeAndGroup(String a, UnitType b) { throw unsupported(); }
	public Map<String, AccessModel> getAccessModelForAllAttributes() { throw unsupported(); }
	public Set<String> getAttributeNamesByTagAndOwner(Tag a, String b) { throw unsupported(); }
	/**
	 * These permission checks return Boolean or boolean, but every one throws before any answer
	 * exists. No true, false or null result is produced, and code that would treat a null Boolean
	 * specially never sees one.
	 */
	public Boolean userCanWriteAttributeAccessModel(String a) { throw unsupported(); }
	public Boolean userCanWriteAttribute(String a) { throw unsupported(); }
	/**
	 * Throws rather than reporting false, so the exception is the only result of asking whether an
	 * attribute exists.
	 */
	public boolean attributeExists(String a) { throw unsupported(); }
	public Set<String> getAttributeNamesByUnitTypeAndOwner(UnitType a, String b) { throw unsupported(); }
	public boolean userCanReadAttribute(String a) { throw unsupported(); }
	public SortedSet<LocalDate> getAttributeDateRange(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public Set<AttributeEntity> getAttributeEntities(Tag a) { throw unsupported(); }
	public Set<AttributeEntity> getAttributeEntities(Set<String> a) { throw unsupported(); }
	public Set<AttributeEntity> getAttributeEntities(Tag a, Set<String> b) { throw unsupported(); }
	public void updateAttributeEntity(AttributeEntity a) { throw unsupported(); }
	/**
	 * The alias lookup throws before any Pair is built. The alias save on the next line also
	 * throws, so no name-and-date pair is ever recorded for it to return.
	 */
	public Pair<String, LocalDate> getAttributeAlias(String a, LocalDate b) { throw unsupported(); }
	public void saveAttributeAlias(String a, LocalDate b, String c, LocalDate d) { throw unsupported(); }
	/**
	 * The AuthorizedEntity lookups throw the same way with no argument, with a Tag, with a name
	 * set or with both. Multiple overloads do not share any logic here: each one throws on its
	 * own.
	 */
	public AuthorizedEntity<AttributeEntity> getAttributeAuthorizedEntity(String a) { throw unsupported(); }
	public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities() { throw unsupported(); }
	public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(Tag a) { throw unsupported(); }
	public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(Set<String> a) { throw unsupported(); }
	public Set<AuthorizedEntity<AttributeEntity>> getAttributeAuthorizedEntities(Tag a, Set<String> b) { throw unsupported(); }
	/**
	 * The Multimap groupings by owner and group throw instead of returning an empty Guava
	 * Multimap.
	 */
	public Multimap<String, AttributeEntity> getAttributeEntitiesByOwner() { throw unsupported(); }
	public Multimap<String, AttributeEntity> getAttributeEntitiesByGroup() { throw unsupported(); }
	/**
	 * The time series read throws for any pair of names and date range. The two arguments are not
	 * checked against each other.
	 */
	public TimeSeries getTimeSeries(String a, String b, LocalDate c, LocalDate d) { throw unsupported(); }
	/**
	 * Appending an asset and the save variants that carry the market-asset-alive check throw
	 * before any check runs. So the check itself never happens, and no live or dead decision is
	 * made for any asset.
	 */
	public void appendAssetToAttribute(Attribute<?> a) { throw unsupported(); }
	public void saveAttributeWithMarketAssetAliveCheck(Attribute<?> a) { throw unsupported(); }
	public void appendAssetToAttributeWithMarketAssetAliveCheck(Attribute<?> a) { throw unsupported(); }
	public void saveAttributeSetWithMarketAssetAliveCheck(Set<? extends Attribute<?>> a) { throw unsupported(); }
	/**
	 * The view summary read throws rather than returning an empty set.
	 */
	public Set<AttributeViewSummary> getAttributeViewSummaries() { throw unsupported(); }
	/**
	 * The classification methods start here and mirror the attribute group: lookups, dates, names,
	 * headers, tags, entities, saves, renames and deletes all throw before touching their
	 * arguments. The date-bounded deletes and the name-only deletes fail in the same way.
	 */
	public Classification getClassification(Classification a) { throw unsupported(); }
	public Classification getClassification(String a, LocalDate b) { throw unsupported(); }
	public SortedSet<LocalDate> getClassificationDates(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getClassificationNames() { throw unsupported(); }
	public SortedSet<String> getClassificationNamesForTag(Tag a) { throw unsupported(); }
	public SortedSet<Classification> getClassificationHeaders(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<Classification> getClassificationHeadersForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public Set<Tag> getTagsForClassificationName(String a) { throw unsupported(); }
	public ClassificationEntity getClassificationEntity(String a) { throw unsupported(); }
	/**
	 * classificationExists is declared Boolean, while the scheme and portfolio existence checks
	 * return primitive boolean. Here that difference has no effect, because none of them returns a
	 * value.
	 */
	public Boolean classificationExists(String a) { throw unsupported(); }
	public Set<ClassificationEntity> getClassificationEntities(Tag a, Set<String> b) { throw unsupported(); }
	public void saveClassification(Classification a) { throw unsupported(); }
	public void saveClassificationSet(Set<? extends Classification> a) { throw unsupported(); }
	public void createClassificationEntity(ClassificationEntity a) { throw unsupported(); }
	public void updateClassificationEntity(ClassificationEntity a) { throw unsupported(); }
	public void renameClassification(String a, String b) { throw unsupported(); }
	public void deleteClassification(String a, LocalDate b) { throw unsupported(); }
	public void deleteClassification(String a) { throw unsupported(); }
	/**
	 * The AccessModel-aware saves and creates throw like the plain ones, so no access model is
	 * attached to a classification.
	 */
	public void saveClassification(Classification a, AccessModel b) { throw unsupported(); }
	public void createClassificationEntity(ClassificationEntity a, AccessModel b) { throw unsupported(); }
	public void saveClassificationSet(Map<? extends Classification, AccessModel> a) { throw unsupported(); }
	public void saveClassificationAccessModel(String a, AccessModel b) { throw unsupported(); }
	public AccessModel getClassificationAccessModel(String a) { throw unsupported(); }
	public SortedSet<String> getClassificationsVisibleToUser(String a) { throw unsupported(); }
	public SortedSet<String> getClassificationsVisibleToGroup(String a) { throw unsupported(); }
	public SortedSet<String> getClassificationNamesByTagAndGroup(String a, Tag b) { throw unsupported(); }
	public Map<String, AccessModel> getAccessModelForAllClassifications() { throw unsupported(); }
	public Set<String> getClassificationNamesByTagAndOwner(Tag a, String b) { throw unsupported(); }
	public Boolean userCanWriteClassificationAccessModel(String a) { throw unsupported(); }
	public Boolean userCanWriteClassification(String a) { throw unsupported(); }
	public SortedSet<LocalDate> getClassificationDateRange(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public Classification getClassification(Classification a, Set<Asset> b) { throw unsupported(); }
	public Classification getClassification(String a, LocalDate b, Set<Asset> c) { throw unsupported(); }
	public SortedSet<String> getActiveClassificationNames(LocalDate a, LocalDate b) { throw unsupported(); }
	public SortedSet<String> getActiveClassificationNamesForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	/**
	 * The bucketized, combined and builder input objects can neither be read nor saved. The get
	 * methods throw instead of returning null when a name is unknown.
	 */
	public BucketizedClassificationInput getBucketizedClassificationInput(String a) { throw unsupported(); }
	public CombinedClassificationInput getCombinedClassificationInput(String a) { throw unsupported(); }
	public void saveBucketizedClassificationInput(BucketizedClassificationInput a) { throw unsupported(); }
	public ClassificationBuilderInput getClassificationBuilderInput(String a) { throw unsupported(); }
	public void saveClassificationBuilderInput(ClassificationBuilderInput a) { throw unsupported(); }
	public void saveCombinedClassificationInput(CombinedClassificationInput a) { throw unsupported(); }
	/**
	 * Creating an entity with an EncryptionType throws; so does userCanReadClassification, which
	 * returns no Boolean.
	 */
	public void createClassificationEntity(ClassificationEntity a, EncryptionType b) { throw unsupported(); }
	public Boolean userCanReadClassification(String a) { throw unsupported(); }
	/**
	 * The active-entity and authorized-entity queries throw for every Tag, name set and date
	 * range, including a null Tag.
	 */
	public Set<ClassificationEntity> getActiveClassificationEntities(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public AuthorizedEntity<ClassificationEntity> getClassificationAuthorizedEntity(String a) { throw unsupported(); }
	public Set<AuthorizedEntity<ClassificationEntity>> getClassificationAuthorizedEntities(Tag a, Set<String> b) { throw unsupported(); }
	public Set<ClassificationViewSummary> getClassificationViewSummaries() { throw unsupported(); }
	/**
	 * The classification scheme methods start here, with the same read, write, access-model and
	 * authorization shape as classifications, and all of them throw. classificationSchemeExists
	 * returns a primitive boolean yet never yields false.
	 */
	public ClassificationScheme getClassificationScheme(ClassificationScheme a) { throw unsupported(); }
	public ClassificationScheme getClassificationScheme(String a, LocalDate b) { throw unsupported(); }
	public SortedSet<LocalDate> getClassificationSchemeDates(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getClassificationSchemeNames() { throw unsupported(); }
	public SortedSet<String> getClassificationSchemeNamesForTag(Tag a) { throw unsupported(); }
	public SortedSet<ClassificationScheme> getClassificationSchemeHeaders(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<ClassificationScheme> getClassificationSchemeHeadersForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public Set<Tag> getTagsForClassificationSchemeName(String a) { throw unsupported(); }
	public ClassificationSchemeEntity getClassificationSchemeEntity(String a) { throw unsupported(); }
	public boolean classificationSchemeExists(String a) { throw unsupported(); }
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities() { throw unsupported(); }
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Set<String> a) { throw unsupported(); }
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag a) { throw unsupported(); }
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(Tag a, Set<String> b) { throw unsupported(); }
	/**
	 * Scheme writes throw before anything is stored, with or without an AccessModel and for a
	 * single scheme or a set, so a save followed by a read can never round-trip.
	 */
	public void saveClassificationScheme(ClassificationScheme a) { throw unsupported(); }
	public void saveClassificationSchemeSet(Set<? extends ClassificationScheme> a) { throw unsupported(); }
	public void createClassificationSchemeEntity(ClassificationSchemeEntity a) { throw unsupported(); }
	public void updateClassificationSchemeEntity(ClassificationSchemeEntity a) { throw unsupported(); }
	public void renameClassificationScheme(String a, String b) { throw unsupported(); }
	public void deleteClassificationScheme(String a, LocalDate b) { throw unsupported(); }
	public void deleteClassificationScheme(String a) { throw unsupported(); }
	public void saveClassificationScheme(ClassificationScheme a, AccessModel b) { throw unsupported(); }
	public void createClassificationSchemeEntity(ClassificationSchemeEntity a, AccessModel b) { throw unsupported(); }
	public void saveClassificationSchemeSet(Map<? extends ClassificationScheme, AccessModel> a) { throw unsupported(); }
	public void saveClassificationSchemeAccessModel(String a, AccessModel b) { throw unsupported(); }
	public AccessModel getClassificationSchemeAccessModel(String a) { throw unsupported(); }
	public SortedSet<String> getClassificationSchemesVisibleToUser(String a) { throw unsupported(); }
	public SortedSet<String> getClassificationSchemesVisibleToGroup(String a) { throw unsupported(); }
	public SortedSet<String> getClassificationSchemeNamesByTagAndGroup(String a, Tag b) { throw unsupported(); }
	public Map<String, AccessModel> getAccessModelForAllClassificationSchemes() { throw unsupported(); }
	public Set<String> getClassificationSchemeNamesByTagAndOwner(Tag a, String b) { throw unsupported(); }
	public Boolean userCanWriteClassificationSchemeAccessModel(String a) { throw unsupported(); }
	public Boolean userCanWriteClassificationScheme(String a) { throw unsupported(); }
	/**
	 * Named userCanReadScheme rather than following the longer scheme naming of its neighbours,
	 * but it behaves the same: it throws before it can return a boolean.
	 */
	public boolean userCanReadScheme(String a) { throw unsupported(); }
	public SortedSet<LocalDate> getClassificationSchemeDateRange(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getActiveClassificationSchemeNames(LocalDate a, LocalDate b) { throw unsupported(); }
	public SortedSet<String> getActiveClassificationSchemeNamesForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public AuthorizedEntity<ClassificationSchemeEntity> getClassificationSchemeAuthorizedEntity(String a) { throw unsupported(); }
	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities() { throw unsupported(); }
	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Set<String> a) { throw unsupported(); }
	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Tag a) { throw unsupported(); }
	public Set<AuthorizedEntity<ClassificationSchemeEntity>> getClassificationSchemeAuthorizedEntities(Tag a, Set<String> b) { throw unsupported(); }
	/**
	 * The country methods start here. Single and set deletes, gets and saves all throw, and an
	 * empty name set given to the set forms is not returned as an empty result.
	 */
	public void deleteCountry(String a) { throw unsupported(); }
	public void deleteCountrySet(Set<String> a) { throw unsupported(); }
	public Country getCountry(String a) { throw unsupported(); }
	public SortedSet<Country> getCountrySet() { throw unsupported(); }
	public SortedSet<Country> getCountrySet(Set<String> a) { throw unsupported(); }
	public void saveCountry(Country a) { throw unsupported(); }
	public void saveCountrySet(Set<? extends Country> a) { throw unsupported(); }
	/**
	 * The country attribute entity, header, date, name and tag queries throw. The save, create and
	 * update calls below do too, so country attributes have no storage path through this class.
	 */
	public Set<AttributeEntity> getCountryAttributeEntities(Tag a, Set<String> b) { throw unsupported(); }
	public CountryAttribute<?> getCountryAttribute(CountryAttribute<?> a) { throw unsupported(); }
	public CountryAttribute<?> getCountryAttribute(String a, LocalDate b) { throw unsupported(); }
	public SortedSet<CountryAttribute<?>> getCountryAttributeHeaders(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<LocalDate> getCountryAttributeDates(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getCountryAttributeNames() { throw unsupported(); }
	public SortedSet<CountryAttribute<?>> getCountryAttributeHeadersForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getCountryAttributeNamesForTag(Tag a) { throw unsupported(); }
	public Set<Tag> getTagsForCountryAttributeName(String a) { throw unsupported(); }
	public void saveCountryAttribute(CountryAttribute<?> a) { throw unsupported(); }
	public void saveCountryAttributes(Set<CountryAttribute<?>> a) { throw unsupported(); }
	public void createCountryAttributeEntity(AttributeEntity a) { throw unsupported(); }
	public AttributeEntity getCountryAttributeEntity(String a) { throw unsupported(); }
	public SortedSet<LocalDate> getCountryAttributeDateRange(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public void updateCountryAttributeEntity(AttributeEntity a) { throw unsupported(); }
	/**
	 * Updating a set of country attributes throws even for an empty set, because the set is never
	 * iterated.
	 */
	public void updateCountryAttributes(Set<CountryAttribute<?>> a) { throw unsupported(); }
	public SortedSet<String> getActiveCountryAttributeNames(LocalDate a, LocalDate b) { throw unsupported(); }
	public SortedSet<String> getActiveCountryAttributeNamesForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	/**
	 * The currency methods start here: get, set, rename, save and delete throw. The
	 * CurrencyAttribute methods that follow throw as well, for any name, date and tag.
	 */
	public Currency getCurrency(String a) { throw unsupported(); }
	public SortedSet<Currency> getCurrencySet() { throw unsupported(); }
	public void renameCurrency(String a, String b) { throw unsupported(); }
	public void saveCurrency(Currency a) { throw unsupported(); }
	public void saveCurrencySet(Set<? extends Currency> a) { throw unsupported(); }
	public void deleteCurrency(String a) { throw unsupported(); }
	public CurrencyAttribute getCurrencyAttribute(CurrencyAttribute a) { throw unsupported(); }
	public CurrencyAttribute getCurrencyAttribute(String a, LocalDate b) { throw unsupported(); }
	public SortedSet<CurrencyAttribute> getCurrencyAttributeHeaders(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<LocalDate> getCurrencyAttributeDates(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getCurrencyAttributeNames() { throw unsupported(); }
	public SortedSet<CurrencyAttribute> getCurrencyAttributeHeadersForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getCurrencyAttributeNamesForTag(Tag a) { throw unsupported(); }
	public Set<Tag> getTagsForCurrencyAttributeName(String a) { throw unsupported(); }
	public void saveCurrencyAttribute(CurrencyAttribute a) { throw unsupported(); }
	public void saveCurrencyAttributes(Set<CurrencyAttribute> a) { throw unsupported(); }
	public SortedSet<LocalDate> getCurrencyAttributeDateRange(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	/**
	 * All four currency attribute entity overloads, with no filter, a name set, a Tag or both,
	 * throw alike; none of them narrows a result.
	 */
	public Set<AttributeEntity> getCurrencyAttributeEntities() { throw unsupported(); }
	public Set<AttributeEntity> getCurrencyAttributeEntities(Set<String> a) { throw unsupported(); }
	public Set<AttributeEntity> getCurrencyAttributeEntities(Tag a) { throw unsupported(); }
	public Set<AttributeEntity> getCurrencyAttributeEntities(Tag a, Set<String> b) { throw unsupported(); }
	public AttributeEntity getCurrencyAttributeEntity(String a) { throw unsupported(); }
	public void createCurrencyAttributeEntity(AttributeEntity a) { throw unsupported(); }
	public void updateCurrencyAttributeEntity(AttributeEntity a) { throw unsupported(); }
	public SortedSet<String> getActiveCurrencyAttributeNames(LocalDate a, LocalDate b) { throw unsupported(); }
	public SortedSet<String> getActiveCurrencyAttributeNamesForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	/**
	 * Throws instead of returning a date-to-Double map, so no empty map comes back for a range
	 * with no data.
	 */
	public Map<LocalDate, Double> getCurrencyAttributeTimeSeriesData(String a, String b, LocalDate c, LocalDate d) { throw unsupported(); }
	/**
	 * The factor attribute methods start here. They follow the currency attribute shape and add
	 * date-bounded and name-only deletes, all throwing before they take any effect.
	 */
	public FactorAttribute getFactorAttribute(FactorAttribute a) { throw unsupported(); }
	public FactorAttribute getFactorAttribute(String a, LocalDate b) { throw unsupported(); }
	public SortedSet<FactorAttribute> getFactorAttributeHeaders(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<LocalDate> getFactorAttributeDates(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<LocalDate> getFactorAttributeDateRange(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getFactorAttributeNames() { throw unsupported(); }
	public SortedSet<FactorAttribute> getFactorAttributeHeadersForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getFactorAttributeNamesForTag(Tag a) { throw unsupported(); }
	public Set<Tag> getTagsForFactorAttributeName(String a) { throw unsupported(); }
	public AttributeEntity getFactorAttributeEntity(String a) { throw unsupported(); }
	public Set<AttributeEntity> getFactorAttributeEntities() { throw unsupported(); }
	public Set<AttributeEntity> getFactorAttributeEntities(Set<String> a) { throw unsupported(); }
	public Set<AttributeEntity> getFactorAttributeEntities(Tag a) { throw unsupported(); }
	public Set<AttributeEntity> getFactorAttributeEntities(Tag a, Set<String> b) { throw unsupported(); }
	public void createFactorAttributeEntity(AttributeEntity a) { throw unsupported(); }
	public void updateFactorAttributeEntity(AttributeEntity a) { throw unsupported(); }
	public void saveFactorAttribute(FactorAttribute a) { throw unsupported(); }
	public void saveFactorAttributes(Set<FactorAttribute> a) { throw unsupported(); }
	public void deleteFactorAttribute(String a, LocalDate b) { throw unsupported(); }
	public void deleteFactorAttribute(String a) { throw unsupported(); }
	public SortedSet<String> getActiveFactorAttributeNames(LocalDate a, LocalDate b) { throw unsupported(); }
	public SortedSet<String> getActiveFactorAttributeNamesForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	/**
	 * The factor time series read throws the same way as the currency form above, with no map for
	 * an empty range.
	 */
	public Map<LocalDate, Double> getFactorAttributeTimeSeriesData(String a, String b, LocalDate c, LocalDate d) { throw unsupported(); }
	/**
	 * The factor risk model methods start here. Lookups, names, headers, tags, entity reads and
	 * the Boolean existence check throw, so a model can't be found by template, by name and date,
	 * or with an asset filter.
	 */
	public FactorRiskModel getFactorRiskModel(FactorRiskModel a) { throw unsupported(); }
	public FactorRiskModel getFactorRiskModel(String a, LocalDate b) { throw unsupported(); }
	public SortedSet<LocalDate> getFactorRiskModelDates(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getFactorRiskModelNames() { throw unsupported(); }
	public SortedSet<String> getFactorRiskModelNamesForTag(Tag a) { throw unsupported(); }
	public SortedSet<FactorRiskModel> getFactorRiskModelHeaders(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<FactorRiskModel> getFactorRiskModelHeadersForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public Set<Tag> getTagsForFactorRiskModelName(String a) { throw unsupported(); }
	public FactorRiskModelEntity getFactorRiskModelEntity(String a) { throw unsupported(); }
	public Boolean factorRiskModelExists(String a) { throw unsupported(); }
	public Set<FactorRiskModelEntity> getFactorRiskModelEntities(Tag a, Set<String> b) { throw unsupported(); }
	public void createFactorRiskModelEntity(FactorRiskModelEntity a) { throw unsupported(); }
	public void updateFactorRiskModelEntity(FactorRiskModelEntity a) { throw unsupported(); }
	/**
	 * Rename and the three delete forms throw. deleteFactorRiskModelForDateRange takes a single
	 * LocalDate, and that date is never read, so no range is computed from it.
	 */
	public void renameFactorRiskModel(String a, String b) { throw unsupported(); }
	public void deleteFactorRiskModel(String a, LocalDate b) { throw unsupported(); }
	public void deleteFactorRiskModelForDateRange(String a, LocalDate b) { throw unsupported(); }
	public void deleteFactorRiskModel(String a) { throw unsupported(); }
	/**
	 * Saves with an AccessModel, entity creation and access-model reads and writes throw, as do
	 * the visibility and permission queries that follow.
	 */
	public void saveFactorRiskModel(FactorRiskModel a, AccessModel b) { throw unsupported(); }
	public void createFactorRiskModelEntity(FactorRiskModelEntity a, AccessModel b) { throw unsupported(); }
	public void saveFactorRiskModelSet(Map<? extends FactorRiskModel, AccessModel> a) { throw unsupported(); }
	public void saveFactorRiskModelAccessModel(String a, AccessModel b) { throw unsupported(); }
	public AccessModel getFactorRiskModelAccessModel(String a) { throw unsupported(); }
	public SortedSet<String> getFactorRiskModelsVisibleToUser(String a) { throw unsupported(); }
	public SortedSet<String> getFactorRiskModelsVisibleToGroup(String a) { throw unsupported(); }
	public SortedSet<String> getFactorRiskModelNamesByTagAndGroup(String a, Tag b) { throw unsupported(); }
	public Map<String, AccessModel> getAccessModelForAllFactorRiskModels() { throw unsupported(); }
	public Set<String> getFactorRiskModelNamesByTagAndOwner(Tag a, String b) { throw unsupported(); }
	public Boolean userCanWriteFactorRiskModelAccessModel(String a) { throw unsupported(); }
	public Boolean userCanWriteFactorRiskModel(String a) { throw unsupported(); }
	public SortedSet<LocalDate> getFactorRiskModelDateRange(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public FactorRiskModel getFactorRiskModel(FactorRiskModel a, Set<Asset> b) { throw unsupported(); }
	public FactorRiskModel getFactorRiskModel(String a, LocalDate b, Set<Asset> c) { throw unsupported(); }
	public SortedSet<String> getActiveFactorRiskModelNames(LocalDate a, LocalDate b) { throw unsupported(); }
	public SortedSet<String> getActiveFactorRiskModelNamesForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public Boolean userCanReadFactorRiskModel(String a) { throw unsupported(); }
	/**
	 * Asset dates for a model, the encryption map, exposures and variances throw before any asset,
	 * factor name or date is looked at. The nested date-to-name-to-Double map is never built.
	 */
	public SortedSet<LocalDate> getAssetDatesInFactorRiskModel(String a, Asset b) { throw unsupported(); }
	public Map<String, EncryptionType> areFactorRiskModelsEncrypted(Set<String> a) { throw unsupported(); }
	public Attribute<Double> getFactorExposure(String a, String b, LocalDate c, Set<Asset> d) { throw unsupported(); }
	public Map<String, Attribute<Double>> getFactorExposures(String a, Set<String> b, LocalDate c, Set<Asset> d) { throw unsupported(); }
	public SortedSet<LocalDate> getFactorExposureDates(String a, String b, LocalDate c, LocalDate d) { throw unsupported(); }
	public Map<LocalDate, Map<String, Double>> getFactorVariances(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public EncryptionType isFactorRiskModelEncrypted(String a) { throw unsupported(); }
	/**
	 * Every saveFactorRiskModel overload throws on its own. That covers the plain form, the
	 * EncryptionType form, the attribute-set forms and the name-set form, so dropping or adding an
	 * overload does not change behaviour.
	 */
	public void saveFactorRiskModel(FactorRiskModel a, EncryptionType b) { throw unsupported(); }
	public void saveFactorRiskModel(FactorRiskModel a) { throw unsupported(); }
	public void saveFactorRiskModelSet(Set<? extends FactorRiskModel> a, EncryptionType b) { throw unsupported(); }
	public void saveFactorRiskModelSet(Set<? extends FactorRiskModel> a) { throw unsupported(); }
	public void saveFactorRiskModel(FactorRiskModel a, Set<Attribute<?>> b, EncryptionType c) { throw unsupported(); }
	public void saveFactorRiskModel(FactorRiskModel a, Set<Attribute<?>> b) { throw unsupported(); }
	public void saveFactorRiskModel(FactorRiskModel a, Set<Attribute<?>> b, Set<String> c) { throw unsupported(); }
	/**
	 * The longest save overload takes three boolean flags, e, f and g, and none of them is read.
	 * No combination of them avoids the exception.
	 */
	public void saveFactorRiskModel(FactorRiskModel a, Set<Attribute<?>> b, EncryptionType c, Set<String> d, boolean e, boolean f, boolean g) { throw unsupported(); }
	/**
	 * The reverse lookup of models that reference an attribute throws, so nothing can be learned
	 * about dependencies before deleting an attribute.
	 */
	public Set<String> getModelsReferencingAttribute(String a, LocalDate b) { throw unsupported(); }
	public Set<FactorRiskModelEntity> getActiveFactorRiskModelEntities(LocalDate a, LocalDate b, Tag c) { throw unsupported(); }
	public AuthorizedEntity<FactorRiskModelEntity> getFactorRiskModelAuthorizedEntity(String a) { throw unsupported(); }
	public Set<AuthorizedEntity<FactorRiskModelEntity>> getFactorRiskModelAuthorizedEntities(Tag a, Set<String> b) { throw unsupported(); }
	/**
	 * Specific and factor covariance reads and saves throw. The commons-math RealMatrix and its
	 * factor-name List are never inspected, so a matrix whose size does not match the list is not
	 * rejected here; it simply never gets that far.
	 */
	public Set<SpecificCovariance> getSpecificCovariances(String a, LocalDate b, Set<Asset> c) { throw unsupported(); }
	public FactorCovariances getFactorCovariances(String a, LocalDate b) { throw unsupported(); }
	public void saveSpecificCovariances(String a, LocalDate b, Set<SpecificCovariance> c) { throw unsupported(); }
	public void saveFactorCovariances(String a, LocalDate b, RealMatrix c, List<String> d) { throw unsupported(); }
	/**
	 * Specific risks and factor names for a model and date throw rather than returning an empty
	 * Attribute or set.
	 */
	public Attribute<Double> getSpecificRisks(String a, LocalDate b, Set<Asset> c) { throw unsupported(); }
	public Set<String> getFactorNames(String a, LocalDate b) { throw unsupported(); }
	/**
	 * Both Boolean model-kind checks throw, so neither classification of a model is ever returned.
	 */
	public Boolean isCustomRiskModel(String a) { throw unsupported(); }
	public Boolean isNonTeltavoRiskModel(String a) { throw unsupported(); }
	/**
	 * The portfolio methods start here. Entity reads, template and name-and-date lookups, headers,
	 * dates, names and tags throw. portfolioExists returns a primitive boolean yet never yields
	 * false.
	 */
	public PortfolioEntity getPortfolioEntity(String a) { throw unsupported(); }
	public Set<PortfolioEntity> getPortfolioEntities() { throw unsupported(); }
	public AbstractPortfolio getPortfolio(AbstractPortfolio a) { throw unsupported(); }
	public AbstractPortfolio getPortfolio(String a, LocalDate b) { throw unsupported(); }
	public SortedSet<AbstractPortfolio> getPortfolioHeadersForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<LocalDate> getPortfolioDates(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getPortfolioNames() { throw unsupported(); }
	public SortedSet<String> getPortfolioNamesForTag(Tag a) { throw unsupported(); }
	public Set<Tag> getTagsForPortfolioName(String a) { throw unsupported(); }
	public boolean portfolioExists(String a) { throw unsupported(); }
	/**
	 * The holdings attribute name lookup throws instead of returning a name or null for an unknown
	 * portfolio.
	 */
	public String getHoldingsAttributeNameForPortfolio(String a) { throw unsupported(); }
	/**
	 * Five arguments, including the boolean e, go unread; the reference value time series is never
	 * assembled.
	 */
	public AttributeTimeSeriesMetadata<CurrencyValue> getReferenceValueTimeseriesForPortfolio(String a, String b, String c, String d, boolean e) { throw unsupported(); }
	/**
	 * Portfolio saves throw for a single portfolio, a set, a set with a leading string, or a map
	 * to AccessModel. Rename and the two delete forms fail in the same way.
	 */
	public void savePortfolio(AbstractPortfolio a) { throw unsupported(); }
	public void savePortfolioSet(Set<? extends AbstractPortfolio> a) { throw unsupported(); }
	public void savePortfolioSet(String a, Set<? extends AbstractPortfolio> b) { throw unsupported(); }
	public void createPortfolioEntity(PortfolioEntity a) { throw unsupported(); }
	public void renamePortfolio(String a, String b) { throw unsupported(); }
	public void deletePortfolio(String a, LocalDate b) { throw unsupported(); }
	public void deletePortfolios(String a) { throw unsupported(); }
	public void createPortfolioEntity(PortfolioEntity a, AccessModel b) { throw unsupported(); }
	/**
	 * Access-model reads and writes, visibility by user or group, and the three Boolean permission
	 * checks throw; none of them returns a Boolean.
	 */
	public AccessModel getPortfolioAccessModel(String a) { throw unsupported(); }
	public void savePortfolioAccessModel(String a, AccessModel b) { throw unsupported(); }
	public void savePortfolioSet(Map<? extends AbstractPortfolio, AccessModel> a) { throw unsupported(); }
	public SortedSet<String> getPortfoliosVisibleToUser(String a) { throw unsupported(); }
	public SortedSet<String> getPortfoliosVisibleToGroup(String a) { throw unsupported(); }
	public SortedSet<String> getPortfolioNamesByTagAndGroup(String a, Tag b) { throw unsupported(); }
	public Map<String, AccessModel> getAccessModelForAllPortfolios() { throw unsupported(); }
	public Set<String> getPortfolioNamesByTagAndOwner(Tag a, String b) { throw unsupported(); }
	public Boolean userCanWritePortfolioAccessModel(String a) { throw unsupported(); }
	public Boolean userCanWritePortfolio(String a) { throw unsupported(); }
	public Boolean userCanReadPortfolio(String a) { throw unsupported(); }
	public SortedSet<LocalDate> getPortfolioDateRange(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getActivePortfolioNames(LocalDate a, LocalDate b) { throw unsupported(); }
	public SortedSet<String> getActivePortfolioNamesForTag(Tag a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<AbstractPortfolio> getPortfolioHeaders(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	/**
	 * Creating a portfolio for a date throws before the date is compared with any existing dates.
	 */
	public void createPortfolioForDate(AbstractPortfolio a, LocalDate b) { throw unsupported(); }
	/**
	 * Defaults can be neither deleted, read nor saved, so getPortfolioDefaults never returns a
	 * default object.
	 */
	public void deletePortfolioDefaults(String a) { throw unsupported(); }
	public PortfolioDefaults getPortfolioDefaults(String a) { throw unsupported(); }
	public void savePortfolioDefaults(String a, PortfolioDefaults b) { throw unsupported(); }
	/**
	 * The user returns map can't be read, replaced or deleted. put throws for an empty map too,
	 * since the map is never iterated.
	 */
	public Map<LocalDate, Double> getPortfolioUserReturns(String a) { throw unsupported(); }
	public void putPortfolioUserReturns(String a, Map<LocalDate, Double> b) { throw unsupported(); }
	public void deletePortfolioUserReturns(String a) { throw unsupported(); }
	/**
	 * Authorized-entity reads, the model-name portfolio lookup, entity updates, reference value
	 * saves and view summaries all throw.
	 */
	public AuthorizedEntity<PortfolioEntity> getPortfolioAuthorizedEntity(String a) { throw unsupported(); }
	public Set<AuthorizedEntity<PortfolioEntity>> getPortfolioAuthorizedEntities() { throw unsupported(); }
	public SortedSet<AbstractPortfolio> getFMPortfolioForModelName(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public void updatePortfolioEntity(PortfolioEntity a) { throw unsupported(); }
	public void savePortfolioReferenceValues(Set<AbstractPortfolio> a) { throw unsupported(); }
	public Set<PortfolioViewSummary> getPortfolioViewSummaries() { throw unsupported(); }
	/**
	 * Tag get, set, rename, save, set-save and delete throw. Since tag lookup fails, the
	 * tag-filtered queries elsewhere could not be fed from here either.
	 */
	public Tag getTag(String a) { throw unsupported(); }
	public SortedSet<Tag> getTagSet() { throw unsupported(); }
	public void renameTag(String a, String b) { throw unsupported(); }
	public void saveTag(Tag a) { throw unsupported(); }
	public void saveTagSet(Set<? extends Tag> a) { throw unsupported(); }
	public void deleteTag(String a) { throw unsupported(); }
	/**
	 * The task methods start here. The Boolean and ITaskType filters are never read, so null and
	 * non-null filters fail alike.
	 */
	public SortedSet<Task> getTasks(String a, ITaskType b, Boolean c) { throw unsupported(); }
	public Task getTask(Task a) { throw unsupported(); }
	public SortedSet<String> getTaskNames(Boolean a) { throw unsupported(); }
	public SortedSet<String> getTaskNames(ITaskType a, Boolean b) { throw unsupported(); }
	/**
	 * The param-name-and-or-value queries take a concrete TaskType where most task methods take
	 * ITaskType. Here that makes no difference, because the argument is not used.
	 */
	public SortedSet<Task> getTasksByParamNameAndOrValue(String a, String b, Boolean c, TaskType d) { throw unsupported(); }
	public Set<Task> getTasksByTypeAndOwner(ITaskType a, String b) { throw unsupported(); }
	public Set<Task> getTasksHeadersByTypeAndOwner(ITaskType a, String b) { throw unsupported(); }
	/**
	 * Deleting a Task or TaskInstance throws, as does the two-argument deleteTask below. So no
	 * instance or result cleanup tied to a task ever starts.
	 */
	public void deleteTask(Task a) { throw unsupported(); }
	public void deleteTaskInstance(TaskInstance a) { throw unsupported(); }
	/**
	 * Saving an instance or a set of instances throws; an empty set is not a no-op here.
	 */
	public void saveTaskInstance(TaskInstance a) { throw unsupported(); }
	public void saveTaskInstanceSet(Set<TaskInstance> a) { throw unsupported(); }
	/**
	 * Both getLatest overloads throw, with or without a TaskInstanceStatus filter, rather than
	 * returning null when no instance exists.
	 */
	public TaskInstance getLatest(Task a) { throw unsupported(); }
	public TaskInstance getLatest(Task a, TaskInstanceStatus b) { throw unsupported(); }
	public SortedSet<TaskInstance> getLatestTaskInstanceHeaders(String a, TaskType b) { throw unsupported(); }
	public SortedSet<TaskInstance> getLatestTaskInstances(String a, TaskType b) { throw unsupported(); }
	public TaskInstance getTaskInstance(TaskInstance a) { throw unsupported(); }
	public SortedSet<TaskInstance> getTaskInstances(Task a, Boolean b) { throw unsupported(); }
	public SortedSet<TaskInstance> getTaskInstances(String a, ITaskType b, Boolean c) { throw unsupported(); }
	/**
	 * Access models for all tasks are unavailable; the map keyed by Task is never built.
	 */
	public Map<Task, AccessModel> getAccessModelForAllTasks() { throw unsupported(); }
	public SortedSet<String> getTaskInstanceNames(Boolean a) { throw unsupported(); }
	public AccessModel getTaskAccessModel(String a, ITaskType b) { throw unsupported(); }
	public SortedSet<Task> getTaskHeaders(String a, ITaskType b, Boolean c) { throw unsupported(); }
	public SortedSet<Task> getTaskHeadersByParamNameAndOrValue(String a, String b, Boolean c, TaskType d) { throw unsupported(); }
	/**
	 * Returns a primitive int but never yields 0; the exception is the only outcome even for a
	 * task with no instances.
	 */
	public int getTaskInstanceCount(Task a, Boolean b) { throw unsupported(); }
	public SortedSet<TaskInstance> getTaskInstanceHeaders(Task a, Boolean b) { throw unsupported(); }
	public SortedSet<TaskInstance> getTaskInstanceHeaders(String a, ITaskType b, Boolean c) { throw unsupported(); }
	public SortedSet<TaskInstance> getTaskInstanceHeadersByParamNameAndOrValue(String a, String b, Boolean c, TaskType d) { throw unsupported(); }
	public SortedSet<String> getTaskInstanceNamesForType(ITaskType a, Boolean b) { throw unsupported(); }
	public TaskInstanceResult getTaskInstanceResult(TaskInstance a) { throw unsupported(); }
	public SortedSet<TaskInstance> getTaskInstancesByParamNameAndOrValue(String a, String b, Boolean c, TaskType d) { throw unsupported(); }
	public SortedSet<Task> getTasksVisibleToGroup(String a) { throw unsupported(); }
	public Set<Task> getTasksByTypeAndGroup(String a, ITaskType b) { throw unsupported(); }
	public SortedSet<Task> getTasksVisibleToUser(String a) { throw unsupported(); }
	public void saveTask(Task a) { throw unsupported(); }
	public void saveTask(Task a, AccessModel b) { throw unsupported(); }
	public void saveTaskAccessModel(String a, ITaskType b, AccessModel c) { throw unsupported(); }
	public void saveTaskInstanceResult(TaskInstance a, TaskInstanceResult b) { throw unsupported(); }
	public void saveTaskSet(Set<Task> a) { throw unsupported(); }
	public void saveTaskSet(Map<? extends Task, AccessModel> a) { throw unsupported(); }
	/**
	 * taskExists returns a primitive boolean, while the three permission checks that follow return
	 * Boolean; all four throw.
	 */
	public boolean taskExists(String a, ITaskType b) { throw unsupported(); }
	public Boolean userCanReadTask(String a, ITaskType b) { throw unsupported(); }
	public Boolean userCanWriteTask(String a, ITaskType b) { throw unsupported(); }
	public Boolean userCanWriteTaskAccessModel(String a, ITaskType b) { throw unsupported(); }
	/**
	 * The per-period asset result data methods start here. Reads by asset, by asset and key, and
	 * for all assets throw. Saves of one record or a set throw, and deletes by date range or by
	 * record throw.
	 */
	public Collection<PeriodAssetData> getTaskInstanceResultAssetData(TaskInstance a, LocalDate b, LocalDate c, Asset d) { throw unsupported(); }
	public Map<LocalDate, ?> getTaskInstanceResultAssetData(TaskInstance a, LocalDate b, LocalDate c, Asset d, String e) { throw unsupported(); }
	public Map<LocalDate, Map<String, ?>> getTaskInstanceResultAllAssetsData(TaskInstance a, LocalDate b, LocalDate c, String d) { throw unsupported(); }
	public void saveTaskInstanceResultAssetData(TaskInstance a, PeriodAssetData b) { throw unsupported(); }
	public void saveTaskInstanceResultAssetData(TaskInstance a, Set<PeriodAssetData> b) { throw unsupported(); }
	public void deleteTaskInstanceResultAssetData(TaskInstance a, LocalDate b, LocalDate c) { throw unsupported(); }
	public void deleteTaskInstanceResultAssetData(TaskInstance a, PeriodAssetData b) { throw unsupported(); }
	/**
	 * The summary data methods mirror the asset ones and add an int argument to the reads, which
	 * is never checked; zero or negative values fail the same way as positive ones.
	 */
	public Collection<PeriodSummaryData> getTaskInstanceResultSummaryData(TaskInstance a, LocalDate b, LocalDate c, int d) { throw unsupported(); }
	public Map<LocalDate, ?> getTaskInstanceResultSummaryData(TaskInstance a, LocalDate b, LocalDate c, String d, int e) { throw unsupported(); }
	public void saveTaskInstanceResultSummaryData(TaskInstance a, PeriodSummaryData b) { throw unsupported(); }
	public void saveTaskInstanceResultSummaryData(TaskInstance a, Set<PeriodSummaryData> b) { throw unsupported(); }
	public void deleteTaskInstanceResultSummaryData(TaskInstance a, LocalDate b, LocalDate c) { throw unsupported(); }
	public void deleteTaskInstanceResultSummaryData(TaskInstance a, PeriodSummaryData b) { throw unsupported(); }
	/**
	 * The entity data methods start here. Reads with and without a TypeOfData, the date-limit
	 * forms, the statistic map and the name-set form keyed by String all throw, and none of their
	 * int arguments is read.
	 */
	public Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance a, LocalDate b, LocalDate c, String d, TypeOfData e, int f) { throw unsupported(); }
	public Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance a, LocalDate b, LocalDate c, String d, int e) { throw unsupported(); }
	public Collection<PeriodEntityData> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance a, LocalDate b, String c, int d) { throw unsupported(); }
	public Map<LocalDate, ?> getTaskInstanceResultEntityData(TaskInstance a, LocalDate b, LocalDate c, String d, String e, int f) { throw unsupported(); }
	public Map<LocalDate, ?> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance a, LocalDate b, String c, String d, int e) { throw unsupported(); }
	public Map<LocalDate, Map<String, ?>> getTaskInstanceResultEntityStatisticData(TaskInstance a, LocalDate b, LocalDate c, String d) { throw unsupported(); }
	public Collection<PeriodEntityData> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance a, LocalDate b, String c, TypeOfData d, int e) { throw unsupported(); }
	public Map<String, Map<String, ?>> getTaskInstanceResultEntityData(TaskInstance a, LocalDate b, Set<String> c, int d) { throw unsupported(); }
	/**
	 * Entity data saves, typed or untyped, and deletes by type, record or date range all throw, so
	 * no entity result data is written or removed.
	 */
	public void saveTaskInstanceResultEntityData(TaskInstance a, PeriodEntityData b) { throw unsupported(); }
	public void saveTaskInstanceResultEntityData(TaskInstance a, Set<PeriodEntityData> b) { throw unsupported(); }
	public void saveTaskInstanceResultEntityData(TaskInstance a, Set<PeriodEntityData> b, TypeOfData c) { throw unsupported(); }
	public void deleteTaskInstanceResultEntityDataByType(TaskInstance a, LocalDate b, LocalDate c, TypeOfData d) { throw unsupported(); }
	public void deleteTaskInstanceResultEntityData(TaskInstance a, PeriodEntityData b) { throw unsupported(); }
	public void deleteTaskInstanceResultEntityData(TaskInstance a, LocalDate b, LocalDate c) { throw unsupported(); }
	public void deleteTaskInstanceResultEntityDataByType(TaskInstance a, PeriodEntityData b, TypeOfData c) { throw unsupported(); }
	/**
	 * The boolean overload of deleteTask throws whatever flag it gets, so neither setting of the
	 * flag leads to a different path.
	 */
	public void deleteTask(Task a, boolean b) { throw unsupported(); }
	/**
	 * These overloads take a joda DateTime instead of a Boolean filter; both throw before
	 * comparing any timestamp.
	 */
	public SortedSet<TaskInstance> getTaskInstances(String a, ITaskType b, DateTime c) { throw unsupported(); }
	public SortedSet<TaskInstance> getTaskInstanceHeaders(String a, ITaskType b, DateTime c) { throw unsupported(); }
	/**
	 * Task run info can be neither deleted, saved nor read, so no run information persists between
	 * calls.
	 */
	public void deleteTaskRunInfo(String a, ITaskType b) { throw unsupported(); }
	public void saveTaskRunInfo(String a, ITaskType b, TaskRunInfo c) { throw unsupported(); }
	public TaskRunInfo getTaskRunInfo(String a, ITaskType b) { throw unsupported(); }
	/**
	 * The status-based instance queries throw for any status string, including null or empty.
	 */
	public SortedSet<TaskInstance> getTaskInstanceByStatus(String a) { throw unsupported(); }
	public SortedSet<TaskInstance> getTaskInstanceByStatusAndType(String a, ITaskType b) { throw unsupported(); }
	/**
	 * The scheduled task set is never produced; the exception arrives in place of an empty set.
	 */
	public Set<Task> getScheduledTasks() { throw unsupported(); }
	/**
	 * Both prior-instance deletes and the status update throw, so no instances are pruned or
	 * marked for any name, type and date.
	 */
	public void deletePriorTaskInstancesForTaskNameTaskTypeAndDate(String a, ITaskType b, LocalDate c) { throw unsupported(); }
	public void deletePriorTaskInstancesForTaskNameTaskTypeAndDateAndOwner(String a, ITaskType b, LocalDate c) { throw unsupported(); }
	public void updateTaskInstanceStatus(String a, ITaskType b) { throw unsupported(); }
	/**
	 * The replace methods throw before removing anything, so existing result data is neither
	 * cleared nor swapped out.
	 */
	public void replaceTaskInstanceResultAssetData(TaskInstance a, Set<PeriodAssetData> b) { throw unsupported(); }
	public void replaceTaskInstanceResultEntityDataSet(TaskInstance a, Set<PeriodEntityData> b) { throw unsupported(); }
	public void replaceTaskInstanceResultEntityDataSet(TaskInstance a, Set<PeriodEntityData> b, TypeOfData c) { throw unsupported(); }
	/**
	 * No map from ITaskType to task names is built, whatever the Boolean filter.
	 */
	public Map<ITaskType, Set<String>> getTaskNamesGroupedByType(Boolean a) { throw unsupported(); }
	/**
	 * Trading dates can be neither saved nor read for a model, and a saved list could not be read
	 * back as a sorted set here; the family names are unavailable too.
	 */
	public void saveTradingDatesForModel(String a, List<LocalDate> b) { throw unsupported(); }
	public SortedSet<LocalDate> getTradingDatesForModel(String a, LocalDate b, LocalDate c) { throw unsupported(); }
	public SortedSet<String> getModelFamilyNames() { throw unsupported(); }
	/**
	 * The schema version is unavailable, so a caller cannot check compatibility through this
	 * controller.
	 */
	public ApiSchemaVersion getSchemaVersion() { throw unsupported(); }
	/**
	 * setContext throws, so no context can be installed on an instance, and getContext throws
	 * instead of returning null. Code that sets the context right after construction will fail at
	 * that first step.
	 */
	public void setContext(IDataControllerContext a) { throw unsupported(); }
	public IDataControllerContext getContext() { throw unsupported(); }
	/**
	 * Both cache calls throw, so code that clears caches or shuts the caching subsystem down as
	 * part of normal teardown gets an exception from this controller as well.
	 */
	public void clearCaches() { throw unsupported(); }
	public void shutdownCachingSubsystem() { throw unsupported(); }
	/**
	 * The database and report database settings are declared as commons-configuration
	 * Configuration, and the report and LDAP server settings as java.util.Properties. All four
	 * getters throw rather than returning an empty object of either type.
	 */
	public Configuration getDatabaseProperties() { throw unsupported(); }
	public Configuration getReportDatabaseProperties() { throw unsupported(); }
	public Properties getReportServerProperties() { throw unsupported(); }
	public Properties getLdapServerProperties() { throw unsupported(); }
}
