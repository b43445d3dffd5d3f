/*
 * Copies a whole data set from one data controller setup to another, each setup described by a
 * properties file on the classpath. The constructor opens a web service IDataController and a
 * direct IDataController for both the source and the destination. doCopyDataBase then walks the
 * data kinds in a fixed order, reading from the source and saving to the destination. Most kinds
 * are copied entity first and then date by date, with each date's value read separately and saved
 * singly or as one set per name. Attributes are grouped by tag, then by encryption type, then into
 * buckets of at most ATTRIBUTE_LIMIT names before each date is fetched and saved; tasks come last,
 * with result data chosen by task type.
 */
package com.teltavo.client;

import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.client.wsdatacontroller.WebServiceDataControllerFactory;
import com.teltavo.client.wsdatacontroller.util.WebServiceProperties;
import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.datacontroller.factory.DirectDataControllerFactory;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.entity.IDataControllerTask;
import com.teltavo.model.Tag;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.PortfolioEntity;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.model.classification.Classification;
import com.teltavo.model.classification.ClassificationScheme;
import com.teltavo.model.country.Country;
import com.teltavo.model.country.CountryAttribute;
import com.teltavo.model.currency.Currency;
import com.teltavo.model.currency.CurrencyAttribute;
import com.teltavo.model.encryption.EncryptionType;
import com.teltavo.model.riskmodel.FactorAttribute;
import com.teltavo.model.riskmodel.FactorRiskModel;
import com.teltavo.model.task.PeriodAssetData;
import com.teltavo.model.task.PeriodSummaryData;
import com.teltavo.model.task.Task;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskType;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.encrypt.DigestUtil;
import com.teltavo.utils.exception.ValidationException;
import com.google.common.collect.Sets;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.log4j.Logger;
import org.joda.time.LocalDate;

/**
 * WebServiceDatatransferExample - copies data on a date by date basis from a
 * source PDC to a destination PDC
 */

public final class WebServiceDataTransferExample {
    public static final Logger LOG = Logger.getLogger(WebServiceDataTransferExample.class);
    public static final String DEFAULT_USER_NAME = "example_user";
    public static final String DEFAULT_PASSWORD = "<PASSWORD>";
    /**
     * Computed once when the class loads; every controller, web service or direct, is opened with
     * DEFAULT_USER_NAME and this scrambled form rather than with DEFAULT_PASSWORD itself.
     */
    public static final String DEFAULT_ENCODED_PASSWORD = new DigestUtil().scrambleString(DEFAULT_PASSWORD);

	private static final String WS_OAUTH_CLIENTID= "<CLIENT_ID>";
	private static final String WS_OAUTH_CLIENT_SECRET = "<CLIENT_SECRET>";
    
    /**
     * Overwritten by every getdsp call, so after construction it holds the properties parsed from
     * the last file read, which is the destination file.
     */
    private static DataSourceProperties dsp;
    /**
     * Largest number of attribute names requested in one getAttributes call;
     * getAttributesSizeBuckets splits name sets into buckets of this size.
     */
    private static final int ATTRIBUTE_LIMIT = 100;
	 
    /**
     * The web service pair does nearly all reads and writes; the direct pair in the next two
     * fields is used only in copyAssets, for the composite constituents attribute entities.
     */
    private final IDataController wsDataControllerSource;
    private final IDataController wsDataControllerDestination;
    private final IDataController dataControllerSource;
    private final IDataController dataControllerDest;
    
    private WebServiceDataTransferExample(String source, String dest)
            throws ConfigurationException, ValidationException, IOException {
    	// Each file name serves two readers: createWSDC loads it as a class loader resource for
    	// host and port, and getDataController hands it to PropertiesConfiguration. Any failure
    	// throws before the later controllers are made, so a bad destination file stops the run
    	// before anything is copied.
    	this.wsDataControllerSource = createWSDC(source);
    	this.wsDataControllerDestination = createWSDC(dest);
    	
    	this.dataControllerSource = getDataController(WebServiceDataTransferExample.DEFAULT_USER_NAME, WebServiceDataTransferExample.DEFAULT_ENCODED_PASSWORD, source);
    	this.dataControllerDest = getDataController(WebServiceDataTransferExample.DEFAULT_USER_NAME, WebServiceDataTransferExample.DEFAULT_ENCODED_PASSWORD, dest);
    }

    /**
     * Tremendously simple Command-Line interface. Copies from the source to the destination
     * setup described by the properties files found on the classpath.
     * @param args - not used
     * @throws ConfigurationException
     * @throws ValidationException
     * @throws IOException
    */
    public static void main(String[] args) throws ConfigurationException, ValidationException, IOException {
	    System.out.println("Starting Data Transfer.");
	    System.out.println("-----------------------");
	    
	    WebServiceDataTransferExample webServiceDataTransferExample;
	    
	    // Arguments are ignored and both property file names are fixed here; any exception from
	    // construction ends the program before doCopyDataBase starts.
	    webServiceDataTransferExample = new WebServiceDataTransferExample("ws.testsetup.source.properties",
	    		"ws.testsetup.dest.properties");
        webServiceDataTransferExample.doCopyDataBase();
    }

    /**
     * Steps run strictly in sequence and nothing is caught, so the first exception skips every
     * later step and leaves the destination partly filled. copyAllAttributes comes after
     * copyFactorRiskModels, so the system return attributes written there are already in the
     * destination when attributes are filtered.
     */
    private void doCopyDataBase() {
        copyAssets(); //1		
		copyCountries(); //2
		
		copyCurrencies(); //3
		copyFactorRiskModels(); //4
		copyAllAttributes(); //5
		
		copyClassifications(); //6
		
		copyPortfolios(); //7
		
		copyTasksAndInstances();
	}
    
	private void copyAssets()
	{
		System.out.println("Copying Composite Constituents Attribute Entities...");
		// These entities are read and created through the direct controllers, before the asset set
		// is copied through the web service pair below.
		Set<AttributeEntity> attributeEntities = dataControllerSource.getAttributeEntities(Tag.COMPOSITE_CONSTITUENTS_ATTRIBUTE);		
		for(AttributeEntity attributeEntity : attributeEntities)
		{
			dataControllerDest.createAttributeEntity(attributeEntity);
		}
		
		System.out.println("Copying Composite Constituents Attribute Entities...Done");
		
		System.out.println("Copying Assets...");
		// The whole asset universe is read in one call and saved in one call, not date by date.
		SortedSet<? extends Asset> assetUniverse = wsDataControllerSource.getAssetSet();
		wsDataControllerDestination.saveAssetSet(assetUniverse);
		System.out.println("Copying Assets...End");
	}
	
	private void copyCurrencies()
	{
		System.out.println("Copying Currency Attributes...");
		// Every currency is saved before any currency attribute is copied.
		SortedSet<Currency> currencySet = wsDataControllerSource.getCurrencySet();
		for (Currency currency: currencySet)
		{
			wsDataControllerDestination.saveCurrency(currency);
		}
		copyCurrencyAttributes();	
	}
	
	private void copyCurrencyAttributes()
	{
		SortedSet<String> currencyAttributeNames = wsDataControllerSource.getCurrencyAttributeNames();		
		for (String name : currencyAttributeNames) {
			copyCurrencyAllDates(name);
		}		
		System.out.println("Copying Currency Attributes Done...");
	}
	
	private void copyCurrencyAllDates(String currencyAttributeName)
	{
		Set<CurrencyAttribute> attributes = new HashSet<>();
		// Both range bounds are passed as null. One attribute is fetched per returned date and all
		// are saved in a single call, so a name with 30 dates costs 30 reads and one write; values
		// that are equal collapse in the HashSet.
		Set<LocalDate> dates = wsDataControllerSource.getCurrencyAttributeDates(currencyAttributeName, null, null);
		for (LocalDate date : dates)
		{
			attributes.add(wsDataControllerSource.getCurrencyAttribute(currencyAttributeName, date));
		}	
		wsDataControllerDestination.saveCurrencyAttributes(attributes);
	}

	
	private void copyCountries()
	{
		System.out.println("Copying Country Attributes...");
		// Every country is saved before any country attribute is copied.
		SortedSet<Country> countrySet = wsDataControllerSource.getCountrySet();
		for (Country country: countrySet)
		{
			wsDataControllerDestination.saveCountry(country);
		}	
		copyCountryAttributes();
		
	}
	
	private void copyCountryAttributes()
	{
		SortedSet<String> countryAttributeNames = wsDataControllerSource.getCountryAttributeNames();		
		for (String countryAttributeName : countryAttributeNames) {
			copyCountryAttributeAllDates(countryAttributeName);
		}		
		System.out.println("Copying Country Attributes Done...");	
	}
	
	private void copyCountryAttributeAllDates(String countryAttributeName)
	{
		Set<CountryAttribute<?>> attributes = new HashSet<>();
		// Same pattern as the currency version: one read per returned date, then one
		// saveCountryAttributes call for the name.
		Set<LocalDate> dates = wsDataControllerSource.getCountryAttributeDates(countryAttributeName, null, null);
		for (LocalDate date : dates)
		{
			attributes.add(wsDataControllerSource.getCountryAttribute(countryAttributeName, date));
		}	
		wsDataControllerDestination.saveCountryAttributes(attributes);
	}
	
	/**
	 * copyFactorRiskModels - copies factor risk models from source to dest, together with
	 * their system return factor attributes.
	 */

	private void copyFactorRiskModels()
	{
		SortedSet<String> names = wsDataControllerSource.getFactorRiskModelNames();
		for(String name : names) {
			copyModel(name);
		}
	}
	
	private void copyModel(String name)
	{
		// For a model with 5 dates this makes one entity write, then five calls to the
		// two-argument overload, each of which also copies two factor attributes.
		SortedSet<LocalDate> dates = wsDataControllerSource.getFactorRiskModelDates(name, null, null);
		
		//copy the FRM entity first
		wsDataControllerDestination.createFactorRiskModelEntity(
				wsDataControllerSource.getFactorRiskModelEntity(name));
		
		for(LocalDate date : dates) {
			copyModel(name, date);
		}
	}
	
	private void copyModel(String name, LocalDate date)
	{
		System.out.println("Copying model " + name + " for date " + date + "...");
		//copy each model on its own date
		FactorRiskModel model = wsDataControllerSource.getFactorRiskModel(name, date);
		wsDataControllerDestination.saveFactorRiskModel(model);
		System.out.println("Done copying model " + name + " for date " + date + "!");
		
		//have to copy the two System Return FA's, whose names are constructed like this: <model name>.<system tag name>
		copyFactorAttribute(name + "." + "Return", date);
		// For a model named M the two names built here are "M.Return" and "M.Cumulative Returns".
		copyFactorAttribute(name + "." + "Cumulative Returns", date);
	}
	
	private void copyFactorAttribute(String name, LocalDate date)
	{
		System.out.println("Copying factor attribute " + name + " for date " + date + "...");
		
		// The entity is fetched twice, once to test and once to create, and is created only when
		// the source has one. Since this runs for every model date, createFactorAttributeEntity is
		// called once per date with the same name.
		if(wsDataControllerSource.getFactorAttributeEntity(name) != null)
		{
			wsDataControllerDestination.createFactorAttributeEntity(
			wsDataControllerSource.getFactorAttributeEntity(name));
		}
		
		FactorAttribute factorAttribute = wsDataControllerSource.getFactorAttribute(name, date);
		// A value missing on this date is skipped without error, so a model lacking either system
		// attribute on a date still copies.
		if (factorAttribute != null)
		{
			wsDataControllerDestination.saveFactorAttribute(factorAttribute);
		}
		
		 System.out.println("Done copying factor attribute " + name + " for date " + date + "!");		
	}
		
	private void copyClassifications()
	{
		// All schemes, each with every one of its dates, are copied before any classification.
		SortedSet<String> classifSchemeSet = wsDataControllerSource.getClassificationSchemeNames();
		for (String name : classifSchemeSet) {
			copyClassificationScheme(name);
		}
		
		SortedSet<String> classifSet = wsDataControllerSource.getClassificationNames();
		for (String name : classifSet) {
			copyClassification(name);
		}
	}
	
	private void copyClassificationScheme(String name)
	{
		// The one-argument overloads create the entity and then call the two-argument overload
		// once per date.
		SortedSet<LocalDate> dates = wsDataControllerSource.getClassificationSchemeDates(name, null, null);
		wsDataControllerDestination.createClassificationSchemeEntity(wsDataControllerSource.getClassificationSchemeEntity(name));
		for(LocalDate date : dates) {
			copyClassificationScheme(name, date);
		}
	}
	
	private void copyClassification(String name)
	{
		SortedSet<LocalDate> dates = wsDataControllerSource.getClassificationDates(name, null, null);
		wsDataControllerDestination.createClassificationEntity(wsDataControllerSource.getClassificationEntity(name));
		for(LocalDate date : dates) {
			copyClassification(name, date);
		}
	}
	
	private void copyClassificationScheme(String name, LocalDate date)
	{
		System.out.println("Copying ClassificationScheme " + name + " for date " + date + "...");
		//copy each ClassificationScheme on its own date
		ClassificationScheme classifScheme = wsDataControllerSource.getClassificationScheme(name, date);
		wsDataControllerDestination.saveClassificationScheme(classifScheme);
		System.out.println("Done copying ClassificationScheme " + name + " for date " + date + "!");	
	}
	
	private void copyClassification(String name, LocalDate date)
	{
		System.out.println("Copying Classification " + name + " for date " + date + "...");
		//copy each Classification on its own date
		Classification classif = wsDataControllerSource.getClassification(name, date);
		wsDataControllerDestination.saveClassification(classif);
		System.out.println("Done copying Classification " + name + " for date " + date + "!");	
	}

	private void copyPortfolios()
	{
		System.out.println("Copying Portfolios....");
		//first the entities
		for(PortfolioEntity entity : wsDataControllerSource.getPortfolioEntities())
		{
			wsDataControllerDestination.createPortfolioEntity(entity);
		}
		
		//now the actual holdings
		for(String portfolioName : wsDataControllerSource.getPortfolioNames())
		{
			copyPortfolioForAllDates(portfolioName);
		}

		System.out.println("Copying Portfolios....Done");
	}

	
	private void copyPortfolioForAllDates(String portfolioName)
	{
		// The TreeSet orders portfolios by their natural ordering, so two that compare as equal
		// keep only the first. All dates of one name are then saved together through
		// savePortfolioSet.
		SortedSet<AbstractPortfolio> portfolios = new TreeSet<>();
		SortedSet<LocalDate> dates = wsDataControllerSource.getPortfolioDates(portfolioName, null, null);
		for (LocalDate date : dates)
		{
			portfolios.add(wsDataControllerSource.getPortfolio(portfolioName, date));
		}
		wsDataControllerDestination.savePortfolioSet(portfolios);
	}
	
	private void copyAllAttributes()
	{
		//Attributes already in the destination with as many dates as in the source are filtered out,
		//e.g. system attributes already copied by copyFactorRiskModels
		SortedSet<String> copiedAttributes = getCopiedAttributeNames();
		
		System.out.println("Copying attribues...");
		// Entities for every source attribute are created, including those filtered out above. The
		// filter was computed before this step, so it reflects the destination as it stood when
		// copyAllAttributes started.
		Set<AttributeEntity> attributeEntities = wsDataControllerSource.getAttributeEntities();	
		for(AttributeEntity attributeEntity : attributeEntities)
		{
			wsDataControllerDestination.createAttributeEntity(attributeEntity);
		}		
		//Getting the Attributes names and removing the ones already copied
		SortedSet<String> allAttributeNames = wsDataControllerSource.getAttributeNames();		
		// From here allAttributeNames is the working list of names still to copy; it shrinks with
		// each tag.
		allAttributeNames.removeAll(copiedAttributes);
		
		for(Tag tag : Tag.KNOWN_SYSTEM_TAGS_ALL)
		{
			System.out.println("Copying attribues..." + tag.getName());
			SortedSet<String> attributesWithSameTag = wsDataControllerSource.
					getAttributeNamesForTag(tag);
			// Keeps only this tag's names still waiting, so a name carrying several tags is copied
			// under the first tag the loop reaches, and the removeAll below drops it for the rest.
			attributesWithSameTag.retainAll(allAttributeNames);
			System.out.println(attributesWithSameTag);
			Set<SortedSet<String>> attributeSetBucketsForSameEncryptionType = 
					getAttributeBucketsDependingOnEncryptiontype(attributesWithSameTag);
			copyAttributesWithSameTagAndEncryptionType(attributeSetBucketsForSameEncryptionType);
			allAttributeNames.removeAll(attributesWithSameTag);
			System.out.println("Copying attribues...Done" + tag.getName());
		}	
			// Names that matched none of the known system tags are copied here the same way.
			System.out.println("Copying attribues...all remaining");
			Set<SortedSet<String>> attributeSetBucketsForSameTagAndEncryptionType = 
					getAttributeBucketsDependingOnEncryptiontype(allAttributeNames);
			copyAttributesWithSameTagAndEncryptionType(attributeSetBucketsForSameTagAndEncryptionType);
			System.out.println("Copying attribues...all remaining Done");
			
	}
	
	private void copyAttributesWithSameTagAndEncryptionType(
			Set<SortedSet<String>> attributeSetBucketsForSameEncryptionType) 
	{
		
		for (SortedSet<String> attributesWithSameEncryptionType : attributeSetBucketsForSameEncryptionType){
			copyAttributesWithSameEncryptionType(attributesWithSameEncryptionType);
		}
	}
	
	private void copyAttributesWithSameEncryptionType(
			SortedSet<String> attributesWithSameEncryptionType)
	{
		// Dates are the union across all names in the bucket. If A has days d1 and d2 and B has d2
		// and d3, the loop visits three dates and requests both names on each.
		SortedSet<LocalDate> dates = new TreeSet<>();
		for (String attribute : attributesWithSameEncryptionType)
		{
			dates.addAll(wsDataControllerSource.getAttributeDates(attribute, null, null));
		}
		for (LocalDate date : dates)
		{
			System.out.println(date.toString());
			// Buckets are rebuilt from the same names on every date, giving the same split each
			// time; with 250 names each date makes three getAttributes calls.
			Set<SortedSet<String>> attributesWithSameEncryptionTypeBucketsOfLimitSize =
					getAttributesSizeBuckets(attributesWithSameEncryptionType);
			copyAttributesWithSameEncryptionTypeForDate(attributesWithSameEncryptionTypeBucketsOfLimitSize, date);
		}		
	}
	
	private void copyAttributesWithSameEncryptionTypeForDate(
			Set<SortedSet<String>> attributesWithSameEncryptionTypeBucketsOfLimitSize, LocalDate date) 
	{
		for(SortedSet<String> attributesWithSameEncryptionType : attributesWithSameEncryptionTypeBucketsOfLimitSize)
		{
			Set<Attribute<?>> attributes = wsDataControllerSource.getAttributes(
					attributesWithSameEncryptionType, date, null);
			// A null result skips the save for that bucket; an empty set is still passed to
			// saveAttributeSet.
			if(attributes != null)
			{
				wsDataControllerDestination.saveAttributeSet(attributes);
			}					
		}
	}
	
	
	/**
	 * A destination attribute counts as copied only when its date count equals the source's. With
	 * 12 source dates and 12 destination dates it is skipped; with 10 in the destination it stays
	 * in the list, and all 12 dates are read and saved again. Only counts are compared, not the
	 * dates themselves.
	 */
	private SortedSet<String> getCopiedAttributeNames() {
		SortedSet<String> actualDestAttributes = new TreeSet<>();
		for(String attribute : wsDataControllerDestination.getAttributeNames())
		{
			if((wsDataControllerSource.getAttributeDates(attribute, null, null).size()) == 
					(wsDataControllerDestination.getAttributeDates(attribute, null, null).size()) ) {
				actualDestAttributes.add(attribute);
			}
		}		
		return actualDestAttributes;
	}
	
	private Set<SortedSet<String>> getAttributeBucketsDependingOnEncryptiontype(SortedSet<String> attributesWithSameTag){
		
		SortedSet<String> attributesNoneEncryption = new TreeSet<>();
		SortedSet<String> attributesHideValueEncryption = new TreeSet<>();
		SortedSet<String> attributesHideValueAndMembershipEncryption = new TreeSet<>();
		

		for(String attrName : attributesWithSameTag){
			// getAttributeEntity is called up to three times per name. A name whose type is none
			// of these three goes into no bucket, so copyAllAttributes never copies it.
			if(wsDataControllerSource.getAttributeEntity(attrName).getEncryptionType() == EncryptionType.NONE){
				attributesNoneEncryption.add(attrName);
			}
			if(wsDataControllerSource.getAttributeEntity(attrName).getEncryptionType() == EncryptionType.HIDE_VALUE){
				attributesHideValueEncryption.add(attrName);
			}
			if(wsDataControllerSource.getAttributeEntity(attrName).getEncryptionType() == EncryptionType.HIDE_VALUE_AND_MEMBERSHIP){
				attributesHideValueAndMembershipEncryption.add(attrName);
			}
		}

		// Empty buckets are equal, so they collapse in the HashSet: if all names are NONE, the
		// result holds the NONE bucket and one empty set. All three buckets are filled before
		// being added, so no element of the set changes after insertion.
		Set<SortedSet<String>> attributeSet = new HashSet<>();
		attributeSet.add(attributesNoneEncryption);
		attributeSet.add(attributesHideValueEncryption);
		attributeSet.add(attributesHideValueAndMembershipEncryption);
		return attributeSet;
	}
	
	private Set<SortedSet<String>> getAttributesSizeBuckets(SortedSet<String> attributesWithSameTagAndEncryptionType){
		
		Set<SortedSet<String>> attributesWithSameTagAndEncryptionTypeBucket = new HashSet<>();
		SortedSet<String> temp = new TreeSet<>();
		// Counts names in the bucket being filled, from 0 up to ATTRIBUTE_LIMIT - 1, and is reset
		// to 0 each time a bucket closes.
		int i = 0;
		for(String attribute : attributesWithSameTagAndEncryptionType){
			// Each full bucket holds ATTRIBUTE_LIMIT names: 99 enter through this branch, and the
			// 100th enters through the else branch, which then closes the bucket. For example,
			// 250 names give buckets of 100, 100 and 50.
			if(i<ATTRIBUTE_LIMIT - 1){
				temp.add(attribute);
				i++;
			}else if(i>=ATTRIBUTE_LIMIT - 1){
				temp.add(attribute);
				// Stores a copy of the full bucket, and the next line starts an empty one.
				attributesWithSameTagAndEncryptionTypeBucket.add(new TreeSet<>(temp));
				temp = new TreeSet<>();
				i = 0;
			}
		}
		// The last bucket is always added, even when it is empty. For example, exactly 200 names
		// give 100, 100 and one empty bucket. Since the result is a HashSet, equal buckets
		// collapse into one, and an empty bucket leads to a getAttributes call with no names.
		attributesWithSameTagAndEncryptionTypeBucket.add(new TreeSet<>(temp));
		return attributesWithSameTagAndEncryptionTypeBucket;
	}

	private void copyTasksAndInstances()
	{
		//All tasks
		SortedSet<Task> tasks = wsDataControllerSource.getTaskHeaders(null, null, null);
		for (Task taskHeader : tasks)
		{
			// Each header from getTaskHeaders is expanded into the full task. The task is saved
			// before its instances, and its instances before their result data, one task at a
			// time.
			Task task = wsDataControllerSource.getTask(taskHeader);
			wsDataControllerDestination.saveTask(task);
			
			SortedSet<TaskInstance> taskInstances = wsDataControllerSource.getTaskInstances(task, null);
			wsDataControllerDestination.saveTaskInstanceSet(taskInstances);
			
			copyTaskInstanceResults(taskInstances);
		}
	}
	
	private void copyTaskInstanceResults(SortedSet<TaskInstance> taskInstances)
	{
		for(TaskInstance taskInstance : taskInstances)
		{
			System.out.println(taskInstance.getName());
			
			// Which result kinds are copied depends on the type. The four checks are separate ifs,
			// but each type can match at most one of them, and instances of any type not named
			// copy no result data.
			if(taskInstance.getType() == TaskType.PERFORMANCE_ATTRIBUTION_RETURNS
					|| taskInstance.getType() == TaskType.PERFORMANCE_ATTRIBUTION_FACTOR
					|| taskInstance.getType() == TaskType.RISK_ANALYSIS)
			{
				// A null TypeOfData is used both for the read and for the save; the risk model
				// branch below does the same.
				IDataControllerTask.TypeOfData type = null;
				wsDataControllerDestination.saveTaskInstanceResultEntityData(taskInstance, 
						Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultEntityData(taskInstance, null, null, null, type, -1))
						, type);
				
				Set<PeriodAssetData> setAssetData = Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultAssetData(taskInstance, null, null, null));
				wsDataControllerDestination.saveTaskInstanceResultAssetData(taskInstance, setAssetData);
				
				Set<PeriodSummaryData> setSummaryData = Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultSummaryData(taskInstance, null, null, -1));
				wsDataControllerDestination.saveTaskInstanceResultSummaryData(taskInstance, setSummaryData);
			}
			
			if (taskInstance.getType() == TaskType.IMPORT_PORTFOLIO_DATA || taskInstance.getType() == TaskType.IMPORT_ATTRIBUTE_DATA ||
					taskInstance.getType() == TaskType.IMPORT_CLASSIFICATION_DATA)
			{
				// Import types copy ASSET and FILE entity data as two separate read and save
				// pairs, each saved under the TypeOfData it was read with.
				wsDataControllerDestination.saveTaskInstanceResultEntityData(taskInstance, 
						Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultEntityData(taskInstance, null, null, null, 
								IDataControllerTask.TypeOfData.ASSET, -1)),
						IDataControllerTask.TypeOfData.ASSET);
				
				wsDataControllerDestination.saveTaskInstanceResultEntityData(taskInstance, 
						Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultEntityData(taskInstance, null, null, null, 
								IDataControllerTask.TypeOfData.FILE, -1)),
						IDataControllerTask.TypeOfData.FILE);
				
				Set<PeriodAssetData> setAssetData = Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultAssetData(taskInstance, null, null, null));
				wsDataControllerDestination.saveTaskInstanceResultAssetData(taskInstance, setAssetData);
				
				Set<PeriodSummaryData> setSummaryData = Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultSummaryData(taskInstance, null, null, -1));
				wsDataControllerDestination.saveTaskInstanceResultSummaryData(taskInstance, setSummaryData);

			}
			
			// Risk model runs copy entity data and summary data, but no asset data.
			if (taskInstance.getType() == TaskType.RISK_MODEL_MACHINE)
			{
				IDataControllerTask.TypeOfData type = null;
				wsDataControllerDestination.saveTaskInstanceResultEntityData(taskInstance, 
						Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultEntityData(taskInstance, null, null, null, type, -1))
						,type);
								
				Set<PeriodSummaryData> setSummaryData = Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultSummaryData(taskInstance, null, null, -1));
				wsDataControllerDestination.saveTaskInstanceResultSummaryData(taskInstance, setSummaryData);
			}
			
			
			if (taskInstance.getType() == TaskType.IMPORT_COMPOSITE_DATA)
			{
				// Composite imports add COMPOSITE_ASSET entity data to the ASSET and FILE kinds
				// copied for the other import types.
				wsDataControllerDestination.saveTaskInstanceResultEntityData(taskInstance, 
						Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultEntityData(taskInstance, null, null, null, 
								IDataControllerTask.TypeOfData.ASSET, -1)),IDataControllerTask.TypeOfData.ASSET);
				
				wsDataControllerDestination.saveTaskInstanceResultEntityData(taskInstance, 
						Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultEntityData(taskInstance, null, null, null, 
								IDataControllerTask.TypeOfData.COMPOSITE_ASSET, -1)),IDataControllerTask.TypeOfData.COMPOSITE_ASSET);
				
				wsDataControllerDestination.saveTaskInstanceResultEntityData(taskInstance, 
						Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultEntityData(taskInstance, null, null, null, 
								IDataControllerTask.TypeOfData.FILE, -1)), IDataControllerTask.TypeOfData.FILE);
				
				Set<PeriodAssetData> setAssetData = Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultAssetData(taskInstance, null, null, null));
				wsDataControllerDestination.saveTaskInstanceResultAssetData(taskInstance, setAssetData);
				
				Set<PeriodSummaryData> setSummaryData = Sets.newHashSet(wsDataControllerSource.getTaskInstanceResultSummaryData(taskInstance, null, null, -1));
				wsDataControllerDestination.saveTaskInstanceResultSummaryData(taskInstance, setSummaryData);
			}
		}
	}
    
    
    private IDataController getDataController( String username, String password, String propertiesFilePath ) throws ValidationException, ConfigurationException
    {        
         // The direct factory receives the DataSourceProperties parsed by getdsp together with the
         // credentials.
         return DirectDataControllerFactory.getInstance(getdsp(propertiesFilePath), username, password);
    }
    
    
    DataSourceProperties getdsp(String propertiesFilePath) throws ConfigurationException{
	    	// PropertiesConfiguration loads the file when it is constructed and throws
	    	// ConfigurationException if it cannot.
	    	Configuration config = new PropertiesConfiguration(propertiesFilePath);
	    	dsp = DataSourceProperties.buildFromConfiguration(config);

   	    	return dsp;
    	}
    
    
    private IDataController createWSDC(String propFile) throws IOException, ValidationException {
    	Properties wsProperties = getSrvUrl(propFile);
        WebServiceDataControllerFactory wsdcFactory = new WebServiceDataControllerFactory(new RestClientFactory(), new RestAccessFactory());
        // Host and port come from the file, and Properties.getProperty returns null for a missing
        // key; the third argument is the same for every setup.
        WebServiceProperties wsp = new WebServiceProperties(wsProperties.getProperty("host"), wsProperties.getProperty("port"), "teltavo-websrv");
        wsdcFactory.setWebServiceProperties(wsp);
        // initialize runs after the properties are set and before getDataController is asked for a
        // controller.
        wsdcFactory.initialize();
        return wsdcFactory.getDataController(new UserCredentials(DEFAULT_USER_NAME, DEFAULT_ENCODED_PASSWORD));
    }
    
    private Properties getSrvUrl(String propFile) throws IOException {
    	final Properties props = new Properties();
        // Resolved through the class loader, so the name is read relative to the classpath root,
        // not the working directory.
        final InputStream inputStream = getClass().getClassLoader().getResourceAsStream(propFile);
       
        if (inputStream == null) {
            throw new FileNotFoundException("property file '" + propFile + "' not found in the classpath");
        }

        // load the inputStream using the Properties
        try {
            props.load(inputStream);
        } finally {
            // Closing in finally releases the stream even when load throws; the exception still
            // propagates to the caller.
            inputStream.close();
        }
    	
    	return props;
    }
}
