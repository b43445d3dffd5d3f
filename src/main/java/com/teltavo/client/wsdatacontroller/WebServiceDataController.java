/*
 * Routes a data-controller API onto sixteen web-service helper objects, one per data area: assets,
 * attributes, currency, country and factor attributes, portfolios, classification schemes,
 * classifications, factor risk models, countries, tags, currencies, tasks, trading calendars,
 * database properties and a miscellaneous helper. The constructor receives every helper and stores
 * each in a final field. After that, each method other than setContext makes one call on one
 * helper, passes its arguments in the same order and returns whatever that helper returns. This
 * class adds no caching, validation, conversion or error handling of its own, so null, empty and
 * failing inputs behave exactly as the chosen helper makes them.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.entity.IDataControllerTask;
import com.teltavo.idatacontroller.internal.DataControllerUnsupported;
import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.PortfolioDefaults;
import com.teltavo.model.account.PortfolioEntity;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationScheme;
import com.teltavo.model.classification.entity.ClassificationEntity;
import com.teltavo.model.classification.entity.ClassificationSchemeEntity;
import com.teltavo.model.country.Country;
import com.teltavo.model.country.CountryAttribute;
import com.teltavo.model.currency.Currency;
import com.teltavo.model.currency.CurrencyAttribute;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.riskmodel.FactorAttribute;
import com.teltavo.model.riskmodel.FactorRiskModel;
import com.teltavo.model.riskmodel.FactorRiskModelEntity;
import com.teltavo.model.task.ITaskType;
import com.teltavo.model.task.PeriodAssetData;
import com.teltavo.model.task.PeriodEntityData;
import com.teltavo.model.task.PeriodSummaryData;
import com.teltavo.model.task.Task;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskInstanceStatus;
import com.teltavo.model.task.TaskRunInfo;
import com.teltavo.model.task.TaskType;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.SortedSet;

import org.apache.commons.configuration.Configuration;
import org.joda.time.LocalDate;

public class WebServiceDataController extends DataControllerUnsupported {

	/**
	 * All sixteen helper references are final and are assigned only in the constructor, so the
	 * routing from a method to its helper cannot change after construction. None is checked for
	 * null; a method whose helper is null throws NullPointerException at its forwarding call.
	 */
	final WebServiceDataControllerAttribute wsDCAttribute;
	final WebServiceDataControllerMisc wsDCMisc;
	final WebServiceDataControllerAsset wsDCAsset;
	final WebServiceDataControllerPortfolio wsDCPortfolio;
	/**
	 * Supplies the database, report database, report server and LDAP settings. The four getters
	 * here rename its methods, for example getDatabaseProperties calls getDbProperties.
	 */
	final WebServiceDataControllerDBProperties wsDCDBProps;
	final WebServiceDataControllerCurrencyAttribute wsDCCurrencyAttribute;
	final WebServiceDataControllerClassificationScheme wsDCClassificationScheme;
	final WebServiceDataControllerClassification wsDCClassification;
	/**
	 * Besides the factor risk model operations, this helper also supplies the controller's
	 * toString result and getFactorRiskModel(String, LocalDate), which sits among the
	 * classification methods.
	 */
	final WebServiceDataControllerFactorRiskModel wsDCFactorRiskModel;
	final WebServiceDataControllerFactorAttribute wsDCFactorAttribute;
	final WebServiceDataControllerCountry wsDCCountry;
	final WebServiceDataControllerTag wsDCTag;
	final WebServiceDataControllerCurrency wsDCCurrency;
	final WebServiceDataControllerCountryAttribute wsDCCountryAttribute;
	final WebServiceDataControllerTask wsDCTask;
	final WebServiceDataControllerTradingCalendar wsDCTradingCalendar;

	/**
	 * Parameters arrive in a different order from the field declarations (asset first, then
	 * attribute, misc, DB properties, portfolio). Each parameter has its own type, so a call site
	 * that swaps two helpers fails to compile instead of miswiring them.
	 */
	public WebServiceDataController(final IRestClient client, final WebServiceDataControllerAsset wsDCAsset,
			final WebServiceDataControllerAttribute wsDCAttribute, final WebServiceDataControllerMisc wsDCMisc,
			final WebServiceDataControllerDBProperties wsDCDBProps, final WebServiceDataControllerPortfolio wsDCPortfolio,
			final WebServiceDataControllerCurrencyAttribute wsDCCurrencyAttribute,
			final WebServiceDataControllerClassificationScheme wsDCClassificationScheme,
			final WebServiceDataControllerClassification wsDCClassification,
			final WebServiceDataControllerFactorRiskModel wsDCFactorRiskModel,
			final WebServiceDataControllerFactorAttribute wsDCFactorAttribute,
			final WebServiceDataControllerCountry wsDCCountry, final WebServiceDataControllerTag wsDCTag, final WebServiceDataControllerCurrency wsDCCurrency,
			final WebServiceDataControllerCountryAttribute wsDCCountryAttribute, final WebServiceDataControllerTask wsDCTask,
			final WebServiceDataControllerTradingCalendar wsDCTradingCalendar) {
		// Plain assignments with no null checks, so a null helper is stored as is and only fails
		// later, when a method routed to it is called.
		this.wsDCAsset = wsDCAsset;
		this.wsDCAttribute = wsDCAttribute;
		this.wsDCMisc = wsDCMisc;
		this.wsDCDBProps = wsDCDBProps;
		this.wsDCPortfolio = wsDCPortfolio;
		this.wsDCCurrencyAttribute = wsDCCurrencyAttribute;
		this.wsDCClassificationScheme = wsDCClassificationScheme;
		this.wsDCClassification = wsDCClassification;
		this.wsDCFactorRiskModel = wsDCFactorRiskModel;
		this.wsDCFactorAttribute = wsDCFactorAttribute;
		this.wsDCCountry = wsDCCountry;
		this.wsDCTag = wsDCTag;
		this.wsDCCurrency = wsDCCurrency;
		this.wsDCCountryAttribute = wsDCCountryAttribute;
		this.wsDCTask = wsDCTask;
		this.wsDCTradingCalendar = wsDCTradingCalendar;
	}
	
	/**
	 * The context argument is discarded and no field changes, so repeated calls or a null context
	 * have no effect in this class.
	 */
	@Override
	public void setContext(final IDataControllerContext ctx)
	{
		// Nothing to do here.
	}

	// Asset methods
	
	@Override
	public Asset getAsset(String isin)
	{
		// Looks up by the isin string through the asset helper. No default is applied here, so a
		// missing asset yields whatever that helper returns.
		return wsDCAsset.getAsset(isin);
	}

	@Override
	public SortedSet<Asset> getAssetSet() {
		// Returns the helper's sorted set directly without copying it, so the ordering and whether
		// the set can be modified are decided by the asset helper.
		return wsDCAsset.getAssetSet();
	}

	@Override
	public void saveAssetSet(Set<? extends Asset> assets) {
		// The wildcard lets callers pass a set of any Asset subtype, and the set is handed on
		// unchanged.
		wsDCAsset.saveAssetSet(assets);
	}
	
	/**
	 * Trading dates are grouped under a modelFamily string. The list is passed as given, so its
	 * order and any duplicate dates are left to the trading-calendar helper.
	 */
	public void saveTradingDatesForModel(String modelFamily, List<LocalDate> tradingDates)
	{
		wsDCTradingCalendar.saveTradingDatesForModel(modelFamily, tradingDates);
	}
	
	/**
	 * The from and to bounds are passed through unchanged; whether they are inclusive is decided
	 * by the trading-calendar helper.
	 */
	public SortedSet<LocalDate> getTradingDatesForModel(String modelFamily, LocalDate from, LocalDate to)
	{
		return wsDCTradingCalendar.getTradingDatesForModel(modelFamily, from, to);
	}
	
	public SortedSet<String> getModelFamilyNames() {
		return wsDCTradingCalendar.getModelFamilyNames();
	}
	
	/**
	 * Every attribute method from here through getActiveAttributeNamesForTag goes to the attribute
	 * helper. The getAttribute overloads differ only in how the attribute is identified and
	 * whether an asset set limits the result.
	 */
	@Override
	public AttributeEntity getAttributeEntity(String name) {
		return wsDCAttribute.getAttributeEntity(name);
	}
	

	@Override
	public Set<AttributeEntity> getAttributeEntities()
	{
		return wsDCAttribute.getAttributeEntities();
	}

	/**
	 * This overload identifies the attribute by the passed Attribute object itself. The overload
	 * below identifies it by name and asOfDate instead.
	 */
	@Override
	public Attribute<?> getAttribute(Attribute<?> attribute) {
		return wsDCAttribute.getAttribute(attribute);
	}

	@Override
	public Attribute<?> getAttribute(String name, LocalDate asOfDate) {
		return wsDCAttribute.getAttribute(name, asOfDate);
	}

	/**
	 * Returns the dates between from and to for the named attribute as a sorted set built by the
	 * helper.
	 */
	@Override
	public SortedSet<LocalDate> getAttributeDates(String name, LocalDate from, LocalDate to) {
		return wsDCAttribute.getAttributeDates(name, from, to);
	}

	@Override
	public SortedSet<String> getAttributeNames() {
		return wsDCAttribute.getAttributeNames();
	}
	
	/**
	 * Narrows the name list to a date window; the unbounded form is getAttributeNames just above.
	 */
	@Override
	public SortedSet<String> getActiveAttributeNames(LocalDate from, LocalDate to) {
		return wsDCAttribute.getActiveAttributeNames(from, to);
	}
	
	/**
	 * Filters attribute names by Tag; the date-limited form with the same tag is
	 * getActiveAttributeNamesForTag further down.
	 */
	@Override
	public SortedSet<String> getAttributeNamesForTag(final Tag tag)
	{
		return wsDCAttribute.getAttributeNamesForTag(tag);
	}
	
	@Override
	public SortedSet<String> getAttributeNamesForUnitType(final UnitType unitType)
	{
		return wsDCAttribute.getAttributeNamesForUnitType(unitType);
	}
	
	/**
	 * Fetches several named attributes for one asOfDate in a single forwarded call. restrictSet is
	 * passed as given, so an empty or null set means whatever the helper makes of it.
	 */
	@Override
	public Set<Attribute<?>> getAttributes(final Set<String> names, final LocalDate asOfDate, final Set<Asset> restrictSet)
	{
		return wsDCAttribute.getAttributes(names, asOfDate, restrictSet);
	}
	
	/**
	 * Same as the single-argument getAttribute(Attribute) overload, but restrictSet is forwarded
	 * so the helper can limit the result to those assets.
	 */
	@Override
	public Attribute<?> getAttribute(final Attribute<?> attribute, final Set<Asset> restrictSet)
	{
		return wsDCAttribute.getAttribute(attribute, restrictSet);
	}
	
	/**
	 * Name-and-date lookup with an asset restriction; it reaches the helper's three-argument
	 * getAttribute, not the two-argument one.
	 */
	@Override
	public Attribute<?> getAttribute(final String name, final LocalDate asOfDate, final Set<Asset> restrictSet)
	{
		return wsDCAttribute.getAttribute(name, asOfDate, restrictSet);
	}
	
	@Override
	public SortedSet<String> getActiveAttributeNamesForTag(final Tag tag, final LocalDate from, final LocalDate to)
	{
		return wsDCAttribute.getActiveAttributeNamesForTag(tag, from, to);
	}
	
	public void saveAttribute(final Attribute<?> attr) {
		wsDCAttribute.saveAttribute(attr);
	}

	@Override
	public void saveAttributeSet(final Set<? extends Attribute<?>> attrs) {
		wsDCAttribute.saveAttributeSet(attrs);
	};

	/**
	 * Creates the attribute's entity record through the attribute helper. The date-stamped values
	 * are saved separately through saveAttribute or saveAttributeSet.
	 */
	@Override
	public void createAttributeEntity(final AttributeEntity attrEntity) {
		wsDCAttribute.createAttributeEntity(attrEntity);
	}

	/**
	 * Currency attributes use their own helper, separate from the ordinary attribute helper, even
	 * though getCurrencyAttributeEntities further down returns AttributeEntity sets.
	 */
	@Override
	public CurrencyAttribute getCurrencyAttribute(final String name, final LocalDate asOfDate) {
		return wsDCCurrencyAttribute.getCurrencyAttribute(name, asOfDate);
	}

	@Override
	public SortedSet<LocalDate> getCurrencyAttributeDates(final String name, final LocalDate from, final LocalDate to) {
		return wsDCCurrencyAttribute.getCurrencyAttributeDates(name, from, to);
	}

	@Override
	public SortedSet<String> getCurrencyAttributeNames() {
		return wsDCCurrencyAttribute.getCurrencyAttributeNames();
	}

	/**
	 * Single-item save. The bulk form, saveCurrencyAttributes, appears later in the class and
	 * reaches the same helper.
	 */
	public void saveCurrencyAttribute(final CurrencyAttribute attr) {
		wsDCCurrencyAttribute.saveCurrencyAttribute(attr);
	}

	/**
	 * Every portfolio method here, and the defaults and user-returns methods at the end of the
	 * class, route to the portfolio helper.
	 */
	@Override
	public PortfolioEntity getPortfolioEntity(String name) {
		return wsDCPortfolio.getPortfolioEntity(name);
	}

	@Override
	public Set<PortfolioEntity> getPortfolioEntities()
	{
		return wsDCPortfolio.getPortfolioEntities();
	}
	
	public AbstractPortfolio getPortfolio(final AbstractPortfolio portfolio) {
		return wsDCPortfolio.getPortfolio(portfolio);
	}
	
	@Override
	public AbstractPortfolio getPortfolio(final String name, final LocalDate asOfDate) {
		return wsDCPortfolio.getPortfolio(name, asOfDate);
	}

	@Override
	public SortedSet<LocalDate> getPortfolioDates(final String name, final LocalDate from, final LocalDate to) {
		return wsDCPortfolio.getPortfolioDates(name, from, to);
	}

	@Override
	public SortedSet<String> getPortfolioNames() {
		return wsDCPortfolio.getPortfolioNames();
	}
	
	/**
	 * Name list limited to the from-to window; the unbounded form is getPortfolioNames above.
	 */
	public SortedSet<String> getActivePortfolioNames(LocalDate from, LocalDate to) {
		return wsDCPortfolio.getActivePortfolioNames(from, to);
	}
	
	/**
	 * Combines the tag filter with the date window in one helper call; tag comes first and the
	 * dates follow.
	 */
	public SortedSet<String> getActivePortfolioNamesForTag(final Tag tag, final LocalDate from, final LocalDate to) {
		return wsDCPortfolio.getActivePortfolioNamesForTag(tag, from, to);
	}
	
	/**
	 * The upper bound is called until here but goes to the helper in the same position that to
	 * takes elsewhere.
	 */
	public SortedSet<LocalDate> getPortfolioDateRange(final String name, final LocalDate from, final LocalDate until) {
		return wsDCPortfolio.getPortfolioDateRange(name, from, until);
	}
	
	/**
	 * Creates the portfolio entity only; dated contents are stored through createPortfolioForDate
	 * or savePortfolioSet.
	 */
	@Override
	public void createPortfolioEntity(PortfolioEntity portfolioEntity) {
		wsDCPortfolio.createPortfolioEntity(portfolioEntity);
	}
	
	/**
	 * The asOfDate is passed separately from the portfolio object, so the helper receives both and
	 * decides which date applies.
	 */
	public void createPortfolioForDate(final AbstractPortfolio portfolio, final LocalDate asOfDate) {
		wsDCPortfolio.createPortfolioForDate(portfolio, asOfDate);
	}
	
	/**
	 * The one-argument set save overrides the inherited method. The overload below also takes an
	 * explicit portfolioName, and Java picks between them by argument count.
	 */
	@Override
	public void savePortfolioSet(Set<? extends AbstractPortfolio> portfolios)
	{
		wsDCPortfolio.savePortfolioSet(portfolios);
	}

	public void savePortfolioSet(final String portfolioName, Set<? extends AbstractPortfolio> portfolios) {
		wsDCPortfolio.savePortfolioSet(portfolioName, portfolios);
	}

	/**
	 * deletePortfolio takes an endDate while deletePortfolios takes only the name. They are
	 * separate helper calls, and neither invokes the other here.
	 */
	public void deletePortfolio(String portfolioName, LocalDate endDate)
	{
		wsDCPortfolio.deletePortfolio(portfolioName, endDate);
	}
	
	public void deletePortfolios(String portfolioName)
	{
		wsDCPortfolio.deletePortfolios(portfolioName);
	}

	/**
	 * Returns the helper's Configuration object. Nothing is cached in this class, so every call
	 * reaches the helper again.
	 */
	public Configuration getDatabaseProperties() {
		return wsDCDBProps.getDbProperties();
	}

	/**
	 * Report database settings come from a separate helper method, getReportDbProperties, not from
	 * the main database settings.
	 */
	public Configuration getReportDatabaseProperties() {
		return wsDCDBProps.getReportDbProperties();
	}

	/**
	 * Returns java.util.Properties rather than a Configuration, following the helper method
	 * getReportServerConfigurationProperties.
	 */
	public Properties getReportServerProperties() {
		return wsDCDBProps.getReportServerConfigurationProperties();
	}

	/**
	 * Forwards to the helper method spelled getldapServerProperties.
	 */
	public Properties getLdapServerProperties() {
		return wsDCDBProps.getldapServerProperties();
	}
	
	/**
	 * Classification scheme operations from here through getClassificationSchemeDateRange, plus
	 * the two active-name queries further down, go to the scheme helper. This overload uses a
	 * scheme object as the key.
	 */
	public ClassificationScheme getClassificationScheme(final ClassificationScheme entity) {
		return wsDCClassificationScheme.getClassificationScheme(entity);
	}
	
	@Override
	public ClassificationScheme getClassificationScheme(String name, LocalDate asOfDate) {
		return wsDCClassificationScheme.getClassificationScheme(name, asOfDate);
	}

	@Override
	public SortedSet<LocalDate> getClassificationSchemeDates(final String name, final LocalDate from, final LocalDate to) {
		return wsDCClassificationScheme.getClassificationSchemeDates(name, from, to);
	}
	
	@Override
	public SortedSet<String> getClassificationSchemeNames() {
		return wsDCClassificationScheme.getClassificationSchemeNames();
	}
	
	public SortedSet<String> getClassificationSchemeNamesForTag(final Tag tag)
	{
		return wsDCClassificationScheme.getClassificationSchemeNamesForTag(tag);
	}

	/**
	 * Returns scheme headers for one name between from and to. The tag-based form below uses a
	 * through bound in the same position.
	 */
	@Override
	public SortedSet<ClassificationScheme> getClassificationSchemeHeaders(final String name, final LocalDate from, final LocalDate to) {
		return wsDCClassificationScheme.getClassificationSchemeHeaders(name, from, to);
	}
	
	public SortedSet<ClassificationScheme> getClassificationSchemeHeadersForTag(final Tag tag, final LocalDate from, final LocalDate through) {
		return wsDCClassificationScheme.getClassificationSchemeHeadersForTag(tag, from, through);
	}	
	
	/**
	 * Reverse lookup from one scheme name to the tags on it; the forward direction is
	 * getClassificationSchemeNamesForTag.
	 */
	public Set<Tag> getTagsForClassificationSchemeName(String name) {
		return wsDCClassificationScheme.getTagsForClassificationSchemeName(name);
	}

	@Override
	public ClassificationSchemeEntity getClassificationSchemeEntity(String name) {
		return wsDCClassificationScheme.getClassificationSchemeEntity(name);
	}
	
	/**
	 * Returns a primitive boolean, whereas the userCanWrite methods below return a boxed Boolean,
	 * so a null from the helper reaches their callers unchanged.
	 */
	public boolean classificationSchemeExists(final String name) {
		return wsDCClassificationScheme.classificationSchemeExists(name);
	}

	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities() {
		return wsDCClassificationScheme.getClassificationSchemeEntities();
	}
	
	/**
	 * One of four entity overloads: no filter, names, tag, or tag plus names. Each maps to the
	 * helper overload with the same parameters.
	 */
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(final Set<String> names)
	{
		return wsDCClassificationScheme.getClassificationSchemeEntities(names);
	}
	
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(final Tag tag) {
		return wsDCClassificationScheme.getClassificationSchemeEntities(tag);
	}
	
	/**
	 * The tag and the names are both passed, so the helper applies the two filters together in one
	 * call.
	 */
	public Set<ClassificationSchemeEntity> getClassificationSchemeEntities(final Tag tag, final Set<String> names) {
		return wsDCClassificationScheme.getClassificationSchemeEntities(tag, names);
	}
	
	/**
	 * The single-argument save overrides the inherited method. The AccessModel overload further
	 * down is a separate helper call, so this one sends no access settings.
	 */
	@Override
	public void saveClassificationScheme(final ClassificationScheme entity) {
		wsDCClassificationScheme.saveClassificationScheme(entity);
	}

	public void saveClassificationSchemeSet(final Set<? extends ClassificationScheme> entities) {
		wsDCClassificationScheme.saveClassificationSchemeSet(entities);
	}
	
	@Override
	public void createClassificationSchemeEntity(final ClassificationSchemeEntity entity) {
		wsDCClassificationScheme.createClassificationSchemeEntity(entity);
	}

	/**
	 * Updates an existing entity, while createClassificationSchemeEntity above creates one. The
	 * choice is the caller's, because nothing here checks existence first.
	 */
	public void updateClassificationSchemeEntity(final ClassificationSchemeEntity entity) {
		wsDCClassificationScheme.updateClassificationSchemeEntity(entity);
	}

	/**
	 * Both names are passed unchanged; whether newName may already exist is left to the scheme
	 * helper.
	 */
	public void renameClassificationScheme(final String oldName, final String newName) {
		wsDCClassificationScheme.renameClassificationScheme(oldName, newName);
	}

	/**
	 * With minDate the helper receives a cut-off date; the one-argument overload below sends only
	 * the name.
	 */
	public void deleteClassificationScheme(final String name, final LocalDate minDate) {
		wsDCClassificationScheme.deleteClassificationScheme(name, minDate);
	}
	
	public void deleteClassificationScheme(final String name) {
		wsDCClassificationScheme.deleteClassificationScheme(name);
	}

	/**
	 * Sends the scheme and its AccessModel together in one call, unlike the single-argument
	 * override above.
	 */
	public void saveClassificationScheme(final ClassificationScheme entity, final AccessModel access) {
		wsDCClassificationScheme.saveClassificationScheme(entity,access);
	}

	public void createClassificationSchemeEntity(final ClassificationSchemeEntity entity, final AccessModel access) {
		wsDCClassificationScheme.createClassificationSchemeEntity(entity,access);
	}

	/**
	 * The Map overload pairs each scheme with its own AccessModel, while the Set overload above
	 * carries no access settings. Java picks between them by the static argument type.
	 */
	public void saveClassificationSchemeSet(final Map<? extends ClassificationScheme, AccessModel> entities) {
		wsDCClassificationScheme.saveClassificationSchemeSet(entities);
	}
	
	/**
	 * Stores only the access settings for a scheme already identified by schemeName; the scheme's
	 * contents are not sent.
	 */
	public void saveClassificationSchemeAccessModel(String schemeName, AccessModel access) {
		wsDCClassificationScheme.saveClassificationSchemeAccessModel(schemeName, access);
	}
	
	public AccessModel getClassificationSchemeAccessModel(String schemeName) {
		return wsDCClassificationScheme.getClassificationSchemeAccessModel(schemeName);
	}
	
	/**
	 * Visibility is answered by the helper for a user name; the group form below takes a group
	 * name instead.
	 */
	public SortedSet<String> getClassificationSchemesVisibleToUser(final String username) {
		return wsDCClassificationScheme.getClassificationSchemesVisibleToUser(username);
	}
	
	public SortedSet<String> getClassificationSchemesVisibleToGroup(final String groupName) {
		return wsDCClassificationScheme.getClassificationSchemesVisibleToGroup(groupName);
	}
	
	/**
	 * Returns one map from scheme name to AccessModel, covering every scheme the helper reports,
	 * in a single call.
	 */
	public Map<String, AccessModel> getAccessModelForAllClassificationSchemes() {
		return wsDCClassificationScheme.getAccessModelForAllClassificationSchemes();
	}
	
	/**
	 * Filters scheme names by tag and owner together; the username is passed through unchanged.
	 */
	public Set<String> getClassificationSchemeNamesByTagAndOwner(final Tag tag, final String username) {
		return wsDCClassificationScheme.getClassificationSchemeNamesByTagAndOwner(tag, username);
	}
	
	/**
	 * Checks write permission on the access settings, separate from
	 * userCanWriteClassificationScheme below, which checks the scheme itself.
	 */
	public Boolean userCanWriteClassificationSchemeAccessModel(final String name) {
		return wsDCClassificationScheme.userCanWriteClassificationSchemeAccessModel(name);
	}
	
	public Boolean userCanWriteClassificationScheme(final String name) {
		return wsDCClassificationScheme.userCanWriteClassificationScheme(name);
	}
	
	public boolean userCanReadScheme(String name) {
		return wsDCClassificationScheme.userCanReadScheme(name);
	}

	/**
	 * The name parameter is not final, unlike from and to; the value is still passed through
	 * unchanged.
	 */
	public SortedSet<LocalDate> getClassificationSchemeDateRange(String name, final LocalDate from, final LocalDate to) {
		return wsDCClassificationScheme.getClassificationSchemeDateRange(name, from, to);
	}
	
	// Classification methods
	
	@Override
	public Classification getClassification(final Classification entity) {
		// Classification lookups from here to getTagsForClassificationName use the classification
		// helper, except getFactorRiskModel just below.
		return wsDCClassification.getClassification(entity);
	}

	/**
	 * Routed to the factor risk model helper despite its place among the classification methods.
	 */
	@Override
	public FactorRiskModel getFactorRiskModel(String name, LocalDate asOfDate) {
		return wsDCFactorRiskModel.getFactorRiskModel(name, asOfDate);
	}

	@Override
	public Classification getClassification(String name, LocalDate asOfDate) {
		return wsDCClassification.getClassification(name, asOfDate);
	}
	
	@Override
	public SortedSet<LocalDate> getClassificationDates(final String name, final LocalDate from, final LocalDate to) {
		return wsDCClassification.getClassificationDates(name, from, to);
	}

	@Override
	public SortedSet<String> getClassificationNames() {
		return wsDCClassification.getClassificationNames();
	}
	
	public SortedSet<String> getClassificationNamesForTag(final Tag tag) {
		return wsDCClassification.getClassificationNamesForTag(tag);
	}	
	
	/**
	 * Tag and names are both passed, so the two filters reach the helper together.
	 */
	public Set<ClassificationEntity> getClassificationEntities(final Tag tag, final Set<String> names) {
		return wsDCClassification.getClassificationEntities(tag, names);
	}

	@Override
	public void saveClassification(Classification classification) {
		wsDCClassification.saveClassification(classification);
	}

	public void saveClassificationSet(final Set<? extends Classification> entities) {
		wsDCClassification.saveClassificationSet(entities);
	}
	
	@Override
	public void createClassificationEntity(final ClassificationEntity entity) {
		wsDCClassification.createClassificationEntity(entity);		
	}

	/**
	 * The update counterpart of createClassificationEntity above; nothing here checks whether the
	 * entity already exists.
	 */
	public void updateClassificationEntity(ClassificationEntity entity) {
		wsDCClassification.updateClassificationEntity(entity);
	}

	/**
	 * Whole-classification delete by name; the overload below adds a minDate for the helper.
	 */
	public void deleteClassification(final String classificationName) {
		wsDCClassification.deleteClassification(classificationName);
	}
	
	public void deleteClassification(final String classificationName, final LocalDate minDate) {
		wsDCClassification.deleteClassification(classificationName, minDate);
	}
	
	public SortedSet<LocalDate> getClassificationDateRange(final String name, 
			final LocalDate from, final LocalDate to) {
		return wsDCClassification.getClassificationDateRange(name, from, to);
	}

	/**
	 * Name-and-date lookup limited to restrictSet; the two-argument override above sends no asset
	 * set.
	 */
	public Classification getClassification(final String name, final LocalDate asOfDate, final Set<Asset> restrictSet) {
		return wsDCClassification.getClassification(name, asOfDate, restrictSet);
	}

	/**
	 * The end bound is called thru here; it is passed in the same position as to.
	 */
	public Set<ClassificationEntity> getActiveClassificationEntities(final Tag tag, final LocalDate from, final LocalDate thru)
	{
		return wsDCClassification.getActiveClassificationEntities(tag, from, thru);
	}

	@Override
	public ClassificationEntity getClassificationEntity(String name) {
		return wsDCClassification.getClassificationEntity(name);
	}
	
	public Set<Tag> getTagsForClassificationName(String name) {
		return wsDCClassification.getTagsForClassificationName(name);
	}

	/**
	 * Bulk save of currency attributes, placed after the classification methods, reaching the
	 * currency attribute helper.
	 */
	@Override
	public void saveCurrencyAttributes(final Set<CurrencyAttribute> attrs) {
		wsDCCurrencyAttribute.saveCurrencyAttributes(attrs);
	}

	/**
	 * Only the misc helper is told to clear caches. The call is not passed to any other helper
	 * from here.
	 */
	public void clearCaches()
	{
		wsDCMisc.clearCaches();
	}

	/**
	 * Four entity overloads (none, names, tag, tag plus names) mirror the classification scheme
	 * ones and map to the matching currency attribute helper overloads.
	 */
	public Set<AttributeEntity> getCurrencyAttributeEntities() {
		return wsDCCurrencyAttribute.getCurrencyAttributeEntities();
	}

	public Set<AttributeEntity> getCurrencyAttributeEntities(final Set<String> names) {
		return wsDCCurrencyAttribute.getCurrencyAttributeEntities(names);
	}

	public Set<AttributeEntity> getCurrencyAttributeEntities(final Tag tag) {
		return wsDCCurrencyAttribute.getCurrencyAttributeEntities(tag);
	}	

	public Set<AttributeEntity> getCurrencyAttributeEntities(final Tag tag, final Set<String> names) {
		return wsDCCurrencyAttribute.getCurrencyAttributeEntities(tag, names);
	}

	public AttributeEntity getCurrencyAttributeEntity(final String name) {
		return wsDCCurrencyAttribute.getCurrencyAttributeEntity(name);
	}
	
	public SortedSet<String> getCurrencyAttributeNamesForTag(final Tag tag) {
		return wsDCCurrencyAttribute.getCurrencyAttributeNamesForTag(tag);
	}
	
	/**
	 * Date range for one currency attribute between from and to, computed by the helper.
	 */
	public SortedSet<LocalDate> getCurrencyAttributeDateRange(final String name, 
			final LocalDate from, final LocalDate to) {
		return wsDCCurrencyAttribute.getCurrencyAttributeDateRange(name, from, to);
	}

	public SortedSet<String> getActiveCurrencyAttributeNames(final LocalDate from, final LocalDate to)
	{
		return wsDCCurrencyAttribute.getActiveCurrencyAttributeNames(from, to);
	}
	
	/**
	 * The bounds are named fromDate and throughDate here, and are passed in the same order as from
	 * and to.
	 */
	public SortedSet<String> getActiveCurrencyAttributeNamesForTag(final Tag tag, final LocalDate fromDate, final LocalDate throughDate)
	{
		return wsDCCurrencyAttribute.getActiveCurrencyAttributeNamesForTag(tag, fromDate, throughDate);
	}

	/**
	 * Create and update are separate helper calls; callers choose which to use.
	 */
	public void createCurrencyAttributeEntity(final AttributeEntity entity) {
		wsDCCurrencyAttribute.createCurrencyAttributeEntity(entity);
	}

	public void updateCurrencyAttributeEntity(final AttributeEntity entity) {
		wsDCCurrencyAttribute.updateCurrencyAttributeEntity(entity);
	}

	/**
	 * Overload keyed by an existing CurrencyAttribute; the override above uses name and asOfDate.
	 */
	public CurrencyAttribute getCurrencyAttribute(final CurrencyAttribute attr) {
		return wsDCCurrencyAttribute.getCurrencyAttribute(attr);
	}
	
	/**
	 * Factor risk model operations from here through getActiveFactorRiskModelEntities use the
	 * factor risk model helper; this overload is keyed by a model object.
	 */
	public FactorRiskModel getFactorRiskModel(final FactorRiskModel entity) {
		return wsDCFactorRiskModel.getFactorRiskModel(entity);
	}

	@Override
	public SortedSet<LocalDate> getFactorRiskModelDates(final String name, final LocalDate from, final LocalDate to) {
		return wsDCFactorRiskModel.getFactorRiskModelDates(name, from, to);
	}

	@Override
	public SortedSet<String> getFactorRiskModelNames() {
		return wsDCFactorRiskModel.getFactorRiskModelNames();
	}
	
	/**
	 * Tag filter without dates; the date-limited form is getActiveFactorRiskModelNamesForTag.
	 */
	public SortedSet<String> getFactorRiskModelNamesForTag(final Tag tag) {
		return wsDCFactorRiskModel.getFactorRiskModelNamesForTag(tag);
	}

	@Override
	public SortedSet<FactorRiskModel> getFactorRiskModelHeaders(final String name, final LocalDate from, final LocalDate to) {
		return wsDCFactorRiskModel.getFactorRiskModelHeaders(name, from, to);
	}
	
	public SortedSet<FactorRiskModel> getFactorRiskModelHeadersForTag(final Tag tag, final LocalDate from, final LocalDate to) {
		return wsDCFactorRiskModel.getFactorRiskModelHeadersForTag(tag, from, to);
	}
	
	public Set<Tag> getTagsForFactorRiskModelName(final String name) {
		return wsDCFactorRiskModel.getTagsForFactorRiskModelName(name);
	}

	@Override
	public FactorRiskModelEntity getFactorRiskModelEntity(final String name) {
		return wsDCFactorRiskModel.getFactorRiskModelEntity(name);
	}
	
	/**
	 * Returns a boxed Boolean, unlike classificationSchemeExists, so a null from the helper
	 * reaches the caller unchanged.
	 */
	public Boolean factorRiskModelExists(final String name) {
		return wsDCFactorRiskModel.factorRiskModelExists(name);
	}

	/**
	 * Tag and names are passed together, so the helper applies both filters in one call.
	 */
	public Set<FactorRiskModelEntity> getFactorRiskModelEntities(final Tag tag, final Set<String> names) {
		return wsDCFactorRiskModel.getFactorRiskModelEntities(tag, names);
	}	

	/**
	 * Creates a new factor risk model entity
	 * 
	 * @param entity entity to be created
	 */
	@Override
	public void createFactorRiskModelEntity(final FactorRiskModelEntity entity) {
		// Sends only the entity; the overload further down also carries an AccessModel and reaches
		// a different helper method.
		wsDCFactorRiskModel.createFactorRiskModelEntity(entity);
	}

	/**
	 * The controller's string form is exactly the factor risk model helper's toString result;
	 * nothing from the other helpers is added here.
	 */
	@Override
	public String toString()
	{
		return wsDCFactorRiskModel.toString();
	}
	
	/**
	 * Updates a factor risk model entity
	 * 
	 * @param entity entity to be updated
	 */
	public void updateFactorRiskModelEntity(final FactorRiskModelEntity entity) {
		wsDCFactorRiskModel.updateFactorRiskModelEntity(entity);
	}

	/**
	 * Renames an existing factor risk model
	 * 
	 * @param oldName name to be changed
	 * @param newName new name to be used
	 */
	public void renameFactorRiskModel(String oldName, final String newName) {
		wsDCFactorRiskModel.renameFactorRiskModel(oldName, newName);
		
	}

	/**
	 * Deletes an existing factor risk model for the given date
	 * 
	 * @param frmName name of the model to be deleted
	 * @param minDate date of the deletion
	 */
	public void deleteFactorRiskModel(final String frmName, final LocalDate minDate) {
		wsDCFactorRiskModel.deleteFactorRiskModel(frmName, minDate);
	}

	/**
	 * Removes a model from the system
	 * 
	 * @param frmName name of the model to be deleted
	 */
	public void deleteFactorRiskModel(final String frmName) {
		wsDCFactorRiskModel.deleteFactorRiskModel(frmName);
	}

	/**
	 * Saves a model together with its AccessModel in one call; the overloads further down add
	 * encryption or extra attributes instead.
	 */
	public void saveFactorRiskModel(final FactorRiskModel entity,
			final AccessModel access)
	{
		wsDCFactorRiskModel.saveFactorRiskModel(entity, access);
	}

	public void createFactorRiskModelEntity(final FactorRiskModelEntity entity,
			final AccessModel access)
	{
		wsDCFactorRiskModel.createFactorRiskModelEntity(entity,access);
	}

	/**
	 * The Map overload pairs each model with its own AccessModel. The Set overloads further down
	 * either carry no access settings or carry a single EncryptionType for all models.
	 */
	public void saveFactorRiskModelSet(final Map<? extends FactorRiskModel, AccessModel> entities)
	{
		wsDCFactorRiskModel.saveFactorRiskModelSet(entities);
	}

	/**
	 * Stores access settings only, for a model identified by name.
	 */
	public void saveFactorRiskModelAccessModel(final String name, final AccessModel access)
	{
		wsDCFactorRiskModel.saveFactorRiskModelAccessModel(name, access);
	};
	
	public AccessModel getFactorRiskModelAccessModel(final String name)
	{
		return wsDCFactorRiskModel.getFactorRiskModelAccessModel(name);
	};
	
	public SortedSet<String> getFactorRiskModelsVisibleToUser(final String username)
	{
		return wsDCFactorRiskModel.getFactorRiskModelsVisibleToUser(username);
	};
	
	public SortedSet<String> getFactorRiskModelsVisibleToGroup(final String groupname)
	{
		return wsDCFactorRiskModel.getFactorRiskModelsVisibleToGroup(groupname);
	};
	
	/**
	 * One map from model name to AccessModel, returned exactly as the helper builds it.
	 */
	public Map<String, AccessModel> getAccessModelForAllFactorRiskModels()
	{
		return wsDCFactorRiskModel.getAccessModelForAllFactorRiskModels();
	};
	
	public Set<String> getFactorRiskModelNamesByTagAndOwner(final Tag tag, final String username)
	{
		return wsDCFactorRiskModel.getFactorRiskModelNamesByTagAndOwner(tag, username);
	}
	
	/**
	 * Write permission on the access settings is asked separately from write permission on the
	 * model itself, which is userCanWriteFactorRiskModel below.
	 */
	public Boolean userCanWriteFactorRiskModelAccessModel(final String name)
	{
		return wsDCFactorRiskModel.userCanWriteFactorRiskModelAccessModel(name);
	}
	
	public Boolean userCanWriteFactorRiskModel(final String name)
	{
		return wsDCFactorRiskModel.userCanWriteFactorRiskModel(name);
	}

	public SortedSet<LocalDate> getFactorRiskModelDateRange(String name, LocalDate from, LocalDate to) {
		return wsDCFactorRiskModel.getFactorRiskModelDateRange(name, from, to);
	}

	/**
	 * restrictToAssets is forwarded so the helper can limit the loaded model to those assets; the
	 * plain object-keyed overload above sends no restriction.
	 */
	public FactorRiskModel getFactorRiskModel(final FactorRiskModel entity, final Set<Asset> restrictToAssets) {
		return wsDCFactorRiskModel.getFactorRiskModel(entity, restrictToAssets);
	}

	public FactorRiskModel getFactorRiskModel(final String name, final LocalDate asOfDate, final Set<Asset> restrictToAssets) {
		return wsDCFactorRiskModel.getFactorRiskModel(name, asOfDate, restrictToAssets);
	}

	/**
	 * Active names in the from-to window; the tagged form below adds a Tag in front of the bounds.
	 */
	public SortedSet<String> getActiveFactorRiskModelNames(final LocalDate from, final LocalDate to)
	{
		return wsDCFactorRiskModel.getActiveFactorRiskModelNames(from, to);
	}
	
	public SortedSet<String> getActiveFactorRiskModelNamesForTag(final Tag tag, final LocalDate fromDate, final LocalDate throughDate)
	{
		return wsDCFactorRiskModel.getActiveFactorRiskModelNamesForTag(tag, fromDate, throughDate);
	}
	
	/**
	 * Read permission check returning a boxed Boolean, unlike userCanReadScheme, which returns a
	 * primitive.
	 */
	public Boolean userCanReadFactorRiskModel(final String name)
	{
		return wsDCFactorRiskModel.userCanReadFactorRiskModel(name);
	}
	
	/**
	 * Given a model name and one Asset, returns the sorted dates produced by the helper; no date
	 * bounds are involved.
	 */
	public SortedSet<LocalDate> getAssetDatesInFactorRiskModel(final String name, final Asset asset) {
		return wsDCFactorRiskModel.getAssetDatesInFactorRiskModel(name, asset);
	}

	/**
	 * Batch form that takes a set of names and returns a map to EncryptionType.
	 * isFactorRiskModelEncrypted further down is the single-name form.
	 */
	@Override
	public Map<String,EncryptionType> areFactorRiskModelsEncrypted(final Set<String> modelNames) {
		return wsDCFactorRiskModel.areFactorRiskModelsEncrypted(modelNames);
	}

	/**
	 * Single-factor form returning one Attribute<Double>. The plural form below takes a set of
	 * factors and returns a map from String to Attribute<Double>.
	 */
	public Attribute<Double> getFactorExposure(final String modelName, final String factor, final LocalDate asOfDate, final Set<Asset> restrictToAssets) {
		return wsDCFactorRiskModel.getFactorExposure(modelName, factor, asOfDate, restrictToAssets);
	}

	public Map<String,Attribute<Double>> getFactorExposures(final String modelName, final Set<String> factors, final LocalDate asOfDate, final Set<Asset> restrictToAssets) {
		return wsDCFactorRiskModel.getFactorExposures(modelName, factors, asOfDate, restrictToAssets);
	}

	public SortedSet<LocalDate> getFactorExposureDates(final String modelName, final String factor, final LocalDate from, final LocalDate to) {
		return wsDCFactorRiskModel.getFactorExposureDates(modelName, factor, from, to);
	}

	/**
	 * Returns a map keyed by LocalDate whose values are maps from String to Double, exactly as the
	 * helper assembles them.
	 */
	public Map<LocalDate,Map<String,Double>> getFactorVariances(final String modelName, final LocalDate from, final LocalDate to) {
		return wsDCFactorRiskModel.getFactorVariances(modelName, from, to);
	}

	public EncryptionType isFactorRiskModelEncrypted(final String frmName) {
		return wsDCFactorRiskModel.isFactorRiskModelEncrypted(frmName);
	}
	
	/**
	 * The encryption overloads send an EncryptionType with the model. Java picks between this and
	 * the AccessModel overload by the static type of the second argument.
	 */
	public void saveFactorRiskModel(final FactorRiskModel entity, final EncryptionType encryption) {
		wsDCFactorRiskModel.saveFactorRiskModel(entity, encryption);
	}

	public void saveFactorRiskModelSet(final Set<? extends FactorRiskModel> entities, EncryptionType encryption) {
		wsDCFactorRiskModel.saveFactorRiskModelSet(entities, encryption);
	}
	
	/**
	 * With three arguments, the third argument's type selects the helper method: an EncryptionType
	 * here, a Set<String> in the sparse-attribute overload further down.
	 */
	public void saveFactorRiskModel(final FactorRiskModel entity,
			final Set<Attribute<?>> additionalFrmAttributes,
			final EncryptionType encryption)
	{
		wsDCFactorRiskModel.saveFactorRiskModel(entity, additionalFrmAttributes, encryption);
	}

	/**
	 * Given an attribute name and an asOfDate, returns the set of model names produced by the
	 * helper.
	 */
	public Set<String> getModelsReferencingAttribute(final String attrName, final LocalDate asOfDate)
	{
		return wsDCFactorRiskModel.getModelsReferencingAttribute(attrName, asOfDate);
	}

	/**
	 * Unlike most range methods here, the tag comes last, after from and to, and is passed in that
	 * same order.
	 */
	public Set<FactorRiskModelEntity> getActiveFactorRiskModelEntities(final LocalDate from, final LocalDate to, final Tag tag)
	{
		return wsDCFactorRiskModel.getActiveFactorRiskModelEntities(from, to, tag);
	}

	/**
	 * The single-argument save overrides the inherited method; every other saveFactorRiskModel
	 * overload is an addition reached only by its own parameter list.
	 */
	@Override
	public void saveFactorRiskModel(FactorRiskModel entity) {
		wsDCFactorRiskModel.saveFactorRiskModel(entity);
	}

	public void saveFactorRiskModelSet(Set<? extends FactorRiskModel> entities) {
		wsDCFactorRiskModel.saveFactorRiskModelSet(entities);
	}
	
	/**
	 * Sends extra attributes with the model but no encryption or sparse-name set.
	 */
	public void saveFactorRiskModel(final FactorRiskModel entity, final Set<Attribute<?>> additionalFrmAttributes) {
		wsDCFactorRiskModel.saveFactorRiskModel(entity, additionalFrmAttributes);		
	}
	
	/**
	 * The third argument is a set of names rather than attributes, and it reaches the helper
	 * alongside the full attribute set.
	 */
	public void saveFactorRiskModel(final FactorRiskModel entity,
			final Set<Attribute<?>> additionalFrmAttributes,
			final Set<String> additionalFrmSparseAttributes) {
		wsDCFactorRiskModel.saveFactorRiskModel(entity, additionalFrmAttributes, additionalFrmSparseAttributes);		
	}

	/**
	 * Factor attribute methods from here to deleteFactorAttribute use the factor attribute helper,
	 * except getAttributeDateRange, which sits among them.
	 */
	public FactorAttribute getFactorAttribute(final FactorAttribute attr) {
		return wsDCFactorAttribute.getFactorAttribute(attr);
	}
	
	@Override
	public FactorAttribute getFactorAttribute(final String name, final LocalDate asOfDate) {
		return wsDCFactorAttribute.getFactorAttribute(name, asOfDate);
	}
	
	/**
	 * Headers for one name between startDate and endDate; the tag form below uses from and to.
	 */
	public SortedSet<FactorAttribute> getFactorAttributeHeaders(String name, LocalDate startDate, LocalDate endDate) {
		return wsDCFactorAttribute.getFactorAttributeHeaders(name, startDate, endDate);
	}

	@Override
	public SortedSet<LocalDate> getFactorAttributeDates(String name, LocalDate from, LocalDate to) {
		return wsDCFactorAttribute.getFactorAttributeDates(name, from, to);
	}

	public SortedSet<LocalDate> getFactorAttributeDateRange(final String name, 
			final LocalDate from, final LocalDate to) {
		return wsDCFactorAttribute.getFactorAttributeDateRange(name, from, to);
	}
		
	/**
	 * Sits among the factor attribute methods but routes to the ordinary attribute helper.
	 */
	public SortedSet<LocalDate> getAttributeDateRange(final String name, 
			final LocalDate from, final LocalDate to) {
		return wsDCAttribute.getAttributeDateRange(name, from, to);
	}

	@Override
	public SortedSet<String> getFactorAttributeNames() {
		return wsDCFactorAttribute.getFactorAttributeNames();
	}
	
	public SortedSet<FactorAttribute> getFactorAttributeHeadersForTag(final Tag tag, final LocalDate from, final LocalDate to) {
		return wsDCFactorAttribute.getFactorAttributeHeadersForTag(tag, from, to);
	}
	
	public SortedSet<String> getFactorAttributeNamesForTag(final Tag tag) {
		return wsDCFactorAttribute.getFactorAttributeNamesForTag(tag);
	}
	
	public SortedSet<String> getActiveFactorAttributeNames(final LocalDate from, final LocalDate to) {
		return wsDCFactorAttribute.getActiveFactorAttributeNames(from, to);
	}
	
	public SortedSet<String> getActiveFactorAttributeNamesForTag(final Tag tag, final LocalDate from, final LocalDate to) {
		return wsDCFactorAttribute.getActiveFactorAttributeNamesForTag(tag, from, to);
	}
	
	public Set<Tag> getTagsForFactorAttributeName(final String name) {
		return wsDCFactorAttribute.getTagsForFactorAttributeName(name);
	}

	@Override
	public AttributeEntity getFactorAttributeEntity(String name) {
		return wsDCFactorAttribute.getFactorAttributeEntity(name);
	}

	/**
	 * Four entity overloads (none, names, tag, tag plus names) map one-to-one onto the factor
	 * attribute helper's overloads.
	 */
	public Set<AttributeEntity> getFactorAttributeEntities() {
		return wsDCFactorAttribute.getFactorAttributeEntities();
	}
	
	public Set<AttributeEntity> getFactorAttributeEntities(final Set<String> names) {
		return wsDCFactorAttribute.getFactorAttributeEntities(names);
	}
	
	public Set<AttributeEntity> getFactorAttributeEntities(final Tag tag) {
		return wsDCFactorAttribute.getFactorAttributeEntities(tag);
	}

	public Set<AttributeEntity> getFactorAttributeEntities(final Tag tag, final Set<String> names) {
		return wsDCFactorAttribute.getFactorAttributeEntities(tag, names);
	}

	@Override
	public void createFactorAttributeEntity(final AttributeEntity entity) {
		wsDCFactorAttribute.createFactorAttributeEntity(entity);
	}

	/**
	 * The update counterpart of createFactorAttributeEntity above; nothing here checks existence
	 * first.
	 */
	public void updateFactorAttributeEntity(final AttributeEntity entity) {
		wsDCFactorAttribute.updateFactorAttributeEntity(entity);
	}

	@Override
	public void saveFactorAttribute(final FactorAttribute attr) {
		wsDCFactorAttribute.saveFactorAttribute(attr);
	}
	
	public void saveFactorAttributes(final Set<FactorAttribute> attrs) {
		wsDCFactorAttribute.saveFactorAttributes(attrs);
	}

	/**
	 * With minDate the helper receives a cut-off date; the one-argument overload below sends only
	 * the name.
	 */
	public void deleteFactorAttribute(final String faName, final LocalDate minDate) {
		wsDCFactorAttribute.deleteFactorAttribute(faName, minDate);
	}
	
	public void deleteFactorAttribute(final String faName) {
		wsDCFactorAttribute.deleteFactorAttribute(faName);
	}
	
	/**
	 * Both deleteAttribute overloads route to the ordinary attribute helper, not the factor
	 * attribute helper used just above.
	 */
	public void deleteAttribute(final String attrName, final LocalDate minDate) {
		wsDCAttribute.deleteAttribute(attrName, minDate);
	}
	
	public void deleteAttribute(final String attrName) {
		wsDCAttribute.deleteAttribute(attrName);
	}

	/**
	 * Country methods use the country helper; the set is returned without copying.
	 */
	@Override
	public SortedSet<Country> getCountrySet() {
		return wsDCCountry.getCountrySet();
	}

	@Override
	public Country getCountry(String id) {
		return wsDCCountry.getCountry(id);
	}

	@Override
	public void saveCountry(Country entity) {
		wsDCCountry.saveCountry(entity);
	}
	
	/**
	 * Countries are deleted by isoCode while getCountry takes an id; both strings pass through
	 * unchanged.
	 */
	public void deleteCountry(final String isoCode) {
		wsDCCountry.deleteCountry(isoCode);
	}
	
	/**
	 * Tag storage has its own helper; these four methods are its only users.
	 */
	public SortedSet<Tag> getTagSet() {
		return wsDCTag.getTagSet();
	}
	
	public Tag getTag(final String id) {
		return wsDCTag.getTag(id);
	}
	
	public void saveTag(Tag entity) {
		wsDCTag.saveTag(entity);
	}
	
	public void deleteTag(final String id) {
		wsDCTag.deleteTag(id);
	}

	@Override
	public SortedSet<Currency> getCurrencySet() {
		return wsDCCurrency.getCurrencySet();
	}

	public Currency getCurrency(String id) {
		return wsDCCurrency.getCurrency(id);
	}

	@Override
	public void saveCurrency(Currency entity) {
		wsDCCurrency.saveCurrency(entity);
	}

	/**
	 * Deletes by code string through the currency helper, with no existence check here.
	 */
	public void deleteCurrency(String code) {
		wsDCCurrency.deleteCurrency(code);
	}
	
	/**
	 * Placed after the currency methods but routed to the classification scheme helper, like the
	 * other scheme queries.
	 */
	public SortedSet<String> getActiveClassificationSchemeNames(final LocalDate from, final LocalDate to) {
		return wsDCClassificationScheme.getActiveClassificationSchemeNames(from, to);
	}
	
	public SortedSet<String> getActiveClassificationSchemeNamesForTag(final Tag tag, final LocalDate fromDate, final LocalDate throughDate)
	{
		return wsDCClassificationScheme.getActiveClassificationSchemeNamesForTag(tag, fromDate, throughDate);
	}
	
	/**
	 * Country attribute methods from here to updateCountryAttributes use the country attribute
	 * helper.
	 */
	public Set<AttributeEntity> getCountryAttributeEntities(final Tag tag, final Set<String> names) {
		return wsDCCountryAttribute.getCountryAttributeEntities(tag, names);
	}

	/**
	 * Keyed by an existing CountryAttribute; the override below uses name and asOfDate.
	 */
	public CountryAttribute<?> getCountryAttribute(final CountryAttribute<?> attr) {
		return wsDCCountryAttribute.getCountryAttribute(attr);
	}	
	
	@Override
	public CountryAttribute<?> getCountryAttribute(String name, LocalDate asOfDate) {
		return wsDCCountryAttribute.getCountryAttribute(name, asOfDate);
	}
	
	@Override
	public SortedSet<LocalDate> getCountryAttributeDates(String name, LocalDate from, LocalDate to) {
		return wsDCCountryAttribute.getCountryAttributeDates(name, from, to);
	}
	
	@Override
	public SortedSet<String> getCountryAttributeNames()
	{
		return wsDCCountryAttribute.getCountryAttributeNames();
	}	
	
	public SortedSet<String> getCountryAttributeNamesForTag(final Tag tag) {
		return wsDCCountryAttribute.getCountryAttributeNamesForTag(tag);
	}
	
	public SortedSet<String> getActiveCountryAttributeNames(final LocalDate from, final LocalDate to)
	{
		return wsDCCountryAttribute.getActiveCountryAttributeNames(from, to);
	}
	
	/**
	 * The bounds are named fromDate and throughDate and are passed in that order.
	 */
	public SortedSet<String> getActiveCountryAttributeNamesForTag(final Tag tag, final LocalDate fromDate, final LocalDate throughDate)
	{
		return wsDCCountryAttribute.getActiveCountryAttributeNamesForTag(tag, fromDate, throughDate);
	}

	public void saveCountryAttribute(CountryAttribute<?> attr) {
		wsDCCountryAttribute.saveCountryAttribute(attr);
	}
	
	@Override
	public void saveCountryAttributes(final Set<CountryAttribute<?>> attrs) {
		wsDCCountryAttribute.saveCountryAttributes(attrs);
	}

	public void createCountryAttributeEntity(AttributeEntity entity) {
		wsDCCountryAttribute.createCountryAttributeEntity(entity);
	}

	public AttributeEntity getCountryAttributeEntity(String name) {
		return wsDCCountryAttribute.getCountryAttributeEntity(name);
	}
	
	public SortedSet<LocalDate> getCountryAttributeDateRange(final String name, 
			final LocalDate from, final LocalDate to) {
		return wsDCCountryAttribute.getCountryAttributeDateRange(name, from, to);
	}

	/**
	 * Entity update, distinct from createCountryAttributeEntity above; neither calls the other.
	 */
	public void updateCountryAttributeEntity(AttributeEntity entity) {
		wsDCCountryAttribute.updateCountryAttributeEntity(entity);
	}	
	
	/**
	 * Bulk update of attribute values, separate from saveCountryAttributes; the two reach
	 * different helper methods.
	 */
	public void updateCountryAttributes(final Set<CountryAttribute<?>> attrs) {
		wsDCCountryAttribute.updateCountryAttributes(attrs);
	}

	/**
	 * Task methods from here to saveTaskSet use the task helper. archiveFlag is a boxed Boolean,
	 * so a null flag reaches the helper as null.
	 */
	public SortedSet<Task> getTasks(String taskName, ITaskType taskType, Boolean archiveFlag) {
		return wsDCTask.getTasks(taskName, taskType, archiveFlag);
	}

	@Override
	public Task getTask(Task task) {
		return wsDCTask.getTask(task);
	}
	
	public SortedSet<String> getTaskNames(final Boolean archiveFlag)
	{
		return wsDCTask.getTaskNames(archiveFlag);
	}
	
	/**
	 * Adds a task type filter to the archive-flag-only overload above; both are separate helper
	 * calls.
	 */
	public SortedSet<String> getTaskNames(final ITaskType taskType, final Boolean archiveFlag)
	{
		return wsDCTask.getTaskNames(taskType, archiveFlag);
	}
	
	/**
	 * Both parameter strings, the archive flag and the TaskType go through unchanged, and the
	 * helper decides how a null in either string is treated.
	 */
	public SortedSet<Task> getTasksByParamNameAndOrValue(final String paramName, final String paramValue, final Boolean archiveFlag, final TaskType taskType)
	{
		return wsDCTask.getTasksByParamNameAndOrValue(paramName, paramValue, archiveFlag, taskType);
	}

	/**
	 * Header form of getTasks with the same three filters, sent to a separate helper method.
	 */
	@Override
	public SortedSet<Task> getTaskHeaders(String taskName, ITaskType taskType, Boolean archiveFlag) {
		return wsDCTask.getTaskHeaders(taskName, taskType, archiveFlag);
	}
	
	public SortedSet<Task> getTaskHeadersByParamNameAndOrValue(final String paramName, final String paramValue, final Boolean archiveFlag, final TaskType taskType)
	{
		return wsDCTask.getTaskHeadersByParamNameAndOrValue(paramName, paramValue, archiveFlag, taskType);
	}

	public void deleteTask(Task task) {
		wsDCTask.deleteTask(task);
	}

	/**
	 * The override returns PeriodAssetData records. The overload below adds a fieldName and
	 * returns a map keyed by LocalDate instead.
	 */
	@Override
	public Collection<PeriodAssetData> getTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate fromDate, LocalDate toDate, Asset asset) {
		return wsDCTask.getTaskInstanceResultAssetData(taskInstanceHeader, fromDate, toDate, asset);
	}

	public Map<LocalDate, ?> getTaskInstanceResultAssetData(TaskInstance taskInstance, LocalDate fromDate, LocalDate toDate, Asset asset, String fieldName) {
		return wsDCTask.getTaskInstanceResultAssetData(taskInstance, fromDate, toDate, asset, fieldName);
	}

	@Override
	public void saveTaskInstanceResultAssetData(TaskInstance taskInstance, Set<PeriodAssetData> data) {
		wsDCTask.saveTaskInstanceResultAssetData(taskInstance, data);
	}	

	/**
	 * Removes asset result data for the instance between fromDate and toDate; summary and entity
	 * data have their own delete methods.
	 */
	public void deleteTaskInstanceResultAssetData(TaskInstance taskInstance, LocalDate fromDate, LocalDate toDate) {
		wsDCTask.deleteTaskInstanceResultAssetData(taskInstance, fromDate, toDate);
	}	
	
	/**
	 * summaryId is a primitive int, so it can never be null; any value, including zero, is passed
	 * through unchanged.
	 */
	@Override
	public Collection<PeriodSummaryData> getTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate fromDate, LocalDate toDate, int summaryId) {
		return wsDCTask.getTaskInstanceResultSummaryData(taskInstanceHeader, fromDate, toDate, summaryId);
	}

	public Map<LocalDate, ?> getTaskInstanceResultSummaryData(TaskInstance taskInstance, LocalDate fromDate, LocalDate toDate, String fieldName, int summaryId) {
		return wsDCTask.getTaskInstanceResultSummaryData(taskInstance, fromDate, toDate, fieldName, summaryId);
	}
	
	@Override
	public void saveTaskInstanceResultSummaryData(TaskInstance taskInstance, Set<PeriodSummaryData> data) {
		wsDCTask.saveTaskInstanceResultSummaryData(taskInstance, data);
	}
	
	public void deleteTaskInstanceResultSummaryData(TaskInstance taskInstance, LocalDate fromDate, LocalDate toDate) {
		wsDCTask.deleteTaskInstanceResultSummaryData(taskInstance, fromDate, toDate);
	}

	/**
	 * Entity data is filtered by entityId, TypeOfData and summaryId together in one helper call.
	 */
	@Override
	public Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance taskInstance, LocalDate fromDate, LocalDate toDate, String entityId, IDataControllerTask.TypeOfData type, int summaryId) {
		return wsDCTask.getTaskInstanceResultEntityData(taskInstance, fromDate, toDate, entityId, type, summaryId);
	}
	
	public Map<LocalDate, ?> getTaskInstanceResultEntityData(TaskInstance taskInstance, LocalDate fromDate, LocalDate toDate, String entityId, String fieldName, int summaryId) {
		return wsDCTask.getTaskInstanceResultEntityData(taskInstance, fromDate, toDate, entityId, fieldName, summaryId);
	}

	/**
	 * Takes a single endDate instead of a from-to range.
	 */
	public Map<LocalDate, ?> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance taskInstance, LocalDate endDate, String entityId, String fieldName, 
			int summaryId) {
		return wsDCTask.getTaskInstanceResultEntityDataWithDateLimit(taskInstance, endDate, entityId, fieldName, summaryId);
	}
	
	/**
	 * Returns a map keyed by LocalDate whose values are maps from String to values of unspecified
	 * type, built by the helper.
	 */
	public Map<LocalDate, Map<String, ?>> getTaskInstanceResultEntityStatisticData(TaskInstance taskInstance, LocalDate fromDate, LocalDate toDate,
			String fieldName) {
		return wsDCTask.getTaskInstanceResultEntityStatisticData(taskInstance, fromDate, toDate, fieldName);
	}

	@Override
	public void saveTaskInstanceResultEntityData(TaskInstance taskInstance, Set<PeriodEntityData> data, IDataControllerTask.TypeOfData type) {
		wsDCTask.saveTaskInstanceResultEntityData(taskInstance, data, type);
	}
	
	/**
	 * Deletes only entity data of the given TypeOfData within the date range.
	 */
	public void deleteTaskInstanceResultEntityDataByType(TaskInstance taskInstance, LocalDate fromDate, LocalDate toDate, IDataControllerTask.TypeOfData type) {
		wsDCTask.deleteTaskInstanceResultEntityDataByType(taskInstance, fromDate, toDate, type);
	}	

	/**
	 * Instance-level delete and save; the result-data deletes above are separate calls.
	 */
	public void deleteTaskInstance(TaskInstance taskInstance) {
		wsDCTask.deleteTaskInstance(taskInstance);
	}

	public void saveTaskInstance(TaskInstance taskInstance) {
		wsDCTask.saveTaskInstance(taskInstance);
	}
	
	@Override
	public void saveTaskInstanceSet(Set<TaskInstance> taskInstances) {
		wsDCTask.saveTaskInstanceSet(taskInstances);
	}

	/**
	 * Most recent instance for a task. The overload below also filters by TaskInstanceStatus and
	 * reaches a different helper method.
	 */
	public TaskInstance getLatest(Task task) {
		return wsDCTask.getLatest(task);
	}

	public TaskInstance getLatest(Task task, TaskInstanceStatus status) {
		return wsDCTask.getLatest(task, status);
	}
	
	/**
	 * Header form; getLatestTaskInstances below asks the helper for full instances with the same
	 * filters.
	 */
	public SortedSet<TaskInstance> getLatestTaskInstanceHeaders(String taskName, TaskType taskType) {
		return wsDCTask.getLatestTaskInstanceHeaders(taskName, taskType);
	}
	
	public SortedSet<TaskInstance> getLatestTaskInstances(String taskName, TaskType taskType) {
		return wsDCTask.getLatestTaskInstances(taskName, taskType);
	}
	
	public TaskInstance getTaskInstance(TaskInstance taskInstance) {
		return wsDCTask.getTaskInstance(taskInstance);
	}
		
	/**
	 * The override takes a Task object; the overload below identifies the task by name and type
	 * instead.
	 */
	@Override
	public SortedSet<TaskInstance> getTaskInstances(Task task, Boolean archiveFlag) {
		return wsDCTask.getTaskInstances(task, archiveFlag);
	}
	
	public SortedSet<TaskInstance> getTaskInstances(String taskName, ITaskType taskType, Boolean archiveFlag) {
		return wsDCTask.getTaskInstances(taskName, taskType, archiveFlag);
	}
	
	/**
	 * Filters by task type and owner username together.
	 */
	public Set<Task> getTasksByTypeAndOwner(final ITaskType taskType, final String username) {
		return wsDCTask.getTasksByTypeAndOwner(taskType, username);
	}

	/**
	 * Run info is addressed by task name plus task type for get, delete and save alike.
	 */
	public TaskRunInfo getTaskRunInfo(String taskName, ITaskType taskType) {
		return wsDCTask.getTaskRunInfo(taskName, taskType);
	}

	public void deleteTaskRunInfo(String taskName, ITaskType taskType) {
		wsDCTask.deleteTaskRunInfo(taskName, taskType);
	}

	public void saveTaskRunInfo(String taskName, ITaskType taskType, TaskRunInfo trInfo) {
		wsDCTask.saveTaskRunInfo(taskName, taskType, trInfo);
	}

	@Override
	public void saveTask(Task task) {
		wsDCTask.saveTask(task);
	}
	
	public void saveTaskSet(Set<Task> tasks) {
		wsDCTask.saveTaskSet(tasks);
	}

	/**
	 * The remaining defaults and user-returns methods return to the portfolio helper.
	 */
	public void deletePortfolioDefaults(String portfolioName) {
		wsDCPortfolio.deletePortfolioDefaults(portfolioName);
	}

	@Override
	public PortfolioDefaults getPortfolioDefaults(String portfolioName) {
		return wsDCPortfolio.getPortfolioDefaults(portfolioName);
	}

	public void savePortfolioDefaults(String portfolioName, PortfolioDefaults portfolioDefaults) {
		wsDCPortfolio.savePortfolioDefaults(portfolioName, portfolioDefaults);
	}

	public void deletePortfolioUserReturns(String portfolioName) {
		wsDCPortfolio.deletePortfolioUserReturns(portfolioName);
	}

	/**
	 * Returns a map from LocalDate to Double for the portfolio, exactly as the helper provides it.
	 */
	public Map<LocalDate, Double> getPortfolioUserReturns(String portfolioName) {
		return wsDCPortfolio.getPortfolioUserReturns(portfolioName);
	}

	/**
	 * Stores the whole date-to-return map in one call; how it merges with existing returns is left
	 * to the portfolio helper.
	 */
	public void putPortfolioUserReturns(String portfolioName, Map<LocalDate, Double> userReturns) {
		wsDCPortfolio.putPortfolioUserReturns(portfolioName, userReturns);
	}

}
