/*
 * Runs the same read queries against two IDataController instances and checks that both return
 * equal results: one controller is built directly from database connection settings, the other
 * through a REST web service factory. main builds both controllers first, then times attribute and
 * portfolio retrieval on each. It then runs a fixed sequence of compare methods. Each compare
 * method sends one call through a thin wrapper to both controllers, prints PASSED or FAILED, and
 * on failure records a message in the shared testFailures map under a key unique to that check.
 * Progress and timings go to System.out, while the final summary in main goes through the log4j
 * logger set up in the constructor.
 */
package com.teltavo.client;

import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.client.wsdatacontroller.WebServiceDataControllerFactory;
import com.teltavo.client.wsdatacontroller.util.WebServiceProperties;
import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.datacontroller.factory.DirectDataControllerFactory;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.model.Tag;
import com.teltavo.model.UnitType;
import com.teltavo.model.account.AbstractPortfolio;
import com.teltavo.model.account.PortfolioEntity;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.attribute.Attribute;
import com.teltavo.model.currency.CurrencyAttribute;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;
import com.google.common.base.Stopwatch;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.joda.time.LocalDate;

/**
 * This class provides performance comparison and verification between Direct and Web Service DataControllers. 
 * All database and server settings should be set before you run the program.
 */
public class DirectAndWebServiceDCComparisonExample {
	/**
	 * Static so main can write the closing summary through it; its console output only gets the
	 * custom layout once configureLogging has run in the constructor.
	 */
	public static final Logger LOG = Logger.getLogger(DirectAndWebServiceDCComparisonExample.class);
	
	// data source properties
	private static final String DB_USER = "db_user";
	private static final String DB_PASS = "YOUR_DB_PASSWORD";
	/**
	 * Application credentials shared by both controllers: the direct factory receives them as two
	 * strings, and the web service factory receives them wrapped in UserCredentials, so both sides
	 * query as the same application user.
	 */
	private static final String APP_USER = "app_user";
	private static final String APP_PASS = "YOUR_APP_PASSWORD";
	private static final String DB_VENDOR = "sqlserver";
	private static final String DB_URL = "jdbc:sqlserver://db-host.example:1433;database=LargeVolumeData_trunk;";
	
	/**
	 * Host and port are passed as strings, together with a fixed third argument, into the
	 * WebServiceProperties that createWSDC installs on the factory before initializing it.
	 */
	private static final String WS_HOST = "localhost";
	private static final String WS_PORT = "8088";
	private static final String WS_OAUTH_CLIENTID = "YOUR_CLIENT_ID";
	private static final String WS_OAUTH_CLIENT_SECRET = "YOUR_CLIENT_SECRET";
	/**
	 * Both stay null until createDataControllers runs, and every compare and timing method
	 * dereferences them, so controller creation must come before any check.
	 */
	private IDataController directDC, wsDC;
	
	/**
	 * Maps a check name to its failure message; only failed checks add entries, and each check
	 * writes its own key, so no failure overwrites another. Being a HashMap, it gives main its
	 * keys in an order unrelated to the order the checks ran.
	 */
	private final Map<String, String> testFailures = Maps.newHashMap();

	/**
	 * The constructor only installs logging, so the logger has a console appender and layout
	 * before main or any check writes to it.
	 */
	public DirectAndWebServiceDCComparisonExample() {
		configureLogging();
	}

	/**
	 * Controllers are created once and reused by every step; the two timing runs only print and
	 * never touch testFailures, so pass or fail is decided solely by the compare calls that
	 * follow.
	 */
	public static void main(String[] args) {

		// Creation must finish before any comparison; a ValidationException from either factory
		// surfaces here as an IllegalStateException and ends the run before any check or summary.
		DirectAndWebServiceDCComparisonExample comp = new DirectAndWebServiceDCComparisonExample();
		comp.createDataControllers();
		
		comp.compareRetrieveAttributesPerformance();
		comp.compareRetrievePortfoliosPerformance();
		
		// Each compare call below is independent: a failure is recorded and the sequence
		// continues, so one run reports every mismatching check rather than stopping at the first.
		comp.compareGetAssets();
		comp.compareGetAssetsByName();
		comp.compareGetAttributeNames();
		comp.compareGetActiveAttributeNames();
		comp.compareGetAttributeNamesForTag();
		comp.compareGetAttributeWithRestrictSet();
		comp.compareGetAttributeByName();
		comp.compareGetAttributeByNameDate();
		comp.compareGetAttributeByNameDateRestrictSet();
		comp.compareGetAttributeDates();
		comp.compareGetActiveAttributeNamesForTag();
		comp.compareGetPortfolioEntity();
		comp.compareGetPortfolioEntities();
		comp.compareGetPortfolioDates();
		comp.compareGetCurrencyAttributeNames();
		comp.compareGetCurrencyAttributeDates();
		comp.compareGetCurrencyAttributeForNameAndDate();

		// The summary runs only after every check, so an exception thrown inside a check skips it
		// entirely; otherwise an empty map yields the single success line.
		if (comp.testFailures.size() > 0) {
			LOG.error("There are test failures:");
			Set<String> keys = comp.testFailures.keySet();
			for (String key : keys) {
				LOG.error(key + ":  " + comp.testFailures.get(key));
			}
		} else {
			LOG.info("All tests passed!");
		}
	}

	/**
	 * BasicConfigurator.configure attaches a console appender to the root logger, and the cast
	 * below relies on that appender being the first one returned. The pattern prints the date,
	 * level, logger category and simple class name before each message. Level INFO hides debug
	 * output from both controllers' libraries.
	 */
	private void configureLogging() {
		// Install a simple log4j configuration
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.INFO);
		((ConsoleAppender) Logger.getRootLogger().getAllAppenders().nextElement()).setLayout(new PatternLayout("%d [%p|%c|%C{1}] %m%n"));
		LOG.info("Using default log4j configuration.");
	}
	
	/**
	 * The direct controller is built first, then the web service one; each creation is timed
	 * separately and printed in milliseconds.
	 */
	private void createDataControllers() {
		createDirectDC();
		createWSDC();
	}
	
	/**
	 * The stopwatch wraps only the factory call, so the printed time covers obtaining the direct
	 * controller and not building the properties object. A ValidationException is rethrown
	 * unchecked because nothing downstream can run without this controller.
	 */
	private void createDirectDC() {
		DataSourceProperties dsp = new DataSourceProperties(DB_USER, DB_PASS, DB_URL, DB_VENDOR);
		try {
			Stopwatch sw = Stopwatch.createStarted();
			directDC = DirectDataControllerFactory.getInstance(dsp, APP_USER, APP_PASS);
			sw.stop();
			System.out.println();
			System.out.println("Creating Direct DC took " + sw.elapsed(TimeUnit.MILLISECONDS));
			System.out.println();
		} catch (ValidationException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * The factory must receive its properties through setWebServiceProperties and be initialized
	 * before getDataController is called. The timing here covers factory construction,
	 * initialization and controller retrieval together, so it is not directly comparable with the
	 * direct creation time.
	 */
	private void createWSDC() {
		try {
			Stopwatch sw = Stopwatch.createStarted();
			WebServiceDataControllerFactory wsdcFactory = new WebServiceDataControllerFactory(new RestClientFactory(), new RestAccessFactory());
			WebServiceProperties wsp = new WebServiceProperties( WS_HOST, WS_PORT, "teltavo-websrv");
			wsdcFactory.setWebServiceProperties(wsp);
			wsdcFactory.initialize();
			wsDC = wsdcFactory.getDataController(new UserCredentials(APP_USER, APP_PASS));
			sw.stop();
			System.out.println();
			System.out.println("Creating WS DC took " + sw.elapsed(TimeUnit.MILLISECONDS));
			System.out.println();
		} catch (ValidationException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * A LinkedHashSet keeps the three names in insertion order, so both controllers fetch the
	 * attributes in the same sequence for the same date, and the printed timings line up pair by
	 * pair.
	 */
	private void compareRetrieveAttributesPerformance() {
		Set<String> attrNames = Sets.newLinkedHashSet();
		attrNames.add("market.Cusip");
		attrNames.add("market.Ticker");
		attrNames.add("market.Price");
		LocalDate date = new LocalDate("2008-12-30");
		System.out.println();
		System.out.println("Retrieving attributes from Direct DC...");
		System.out.println();
		getAttributes(directDC, attrNames, date);
		System.out.println();
		System.out.println("Retrieving attributes from WS DC...");
		System.out.println();
		getAttributes(wsDC, attrNames, date);
	}
	
	/**
	 * Same pattern as the attribute timing: four portfolio names in fixed insertion order, one
	 * date, fetched first from the direct controller and then from the web service one.
	 */
	private void compareRetrievePortfoliosPerformance() {
		Set<String> portfolioNames = Sets.newLinkedHashSet();
		portfolioNames.add("FTSE");
		portfolioNames.add("FTSE-H");
		portfolioNames.add("FTSE-H-Net");
		portfolioNames.add("FTSE-H-LongValue");
		LocalDate date = new LocalDate("2012-03-30");
		System.out.println();
		System.out.println("Retrieving portfolios from Direct DC...");
		System.out.println();
		getPortfolios(directDC, portfolioNames, date);
		System.out.println();
		System.out.println("Retrieving portfolios from WS DC...");
		System.out.println();
		getPortfolios(wsDC, portfolioNames, date);
	}
	
	/**
	 * Only the direct result is null-checked before equals. A null web service result then fails
	 * through Set.equals returning false, and a null direct result fails outright. The printed
	 * sizes show 0 for a null result so the log line never throws.
	 */
	private void compareGetAssets() {
		System.out.println();
		System.out.println("Retrieving assets from Direct DC...");
		System.out.println();
		SortedSet<Asset> directDCSet = getAssets(directDC);
		System.out.println();
		System.out.println("directDCSet.size is " + (directDCSet != null ? directDCSet.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving assets from WS DC...");
		System.out.println();
		SortedSet<Asset> wsDCSet = getAssets(wsDC);
		System.out.println();
		System.out.println("wsDCSet.size is " + (wsDCSet != null ? wsDCSet.size() : 0));
		System.out.println();

		// Set equality compares elements only, so the two sorted sets pass even if the controllers
		// return different SortedSet implementations, as long as they hold equal assets.
		if (directDCSet != null && directDCSet.equals(wsDCSet)) {
			System.out.println();
			System.out.println("getAssets comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAssets", "getAssets comparison FAILED...");
			System.out.println();
			System.out.println("getAssets comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Fetches one asset by a fixed name from each controller; the check passes only when both
	 * return a non-null asset and the two are equal.
	 */
	private void compareGetAssetsByName() {
		String name = "A7U99DHM9";
		System.out.println();
		System.out.println("Retrieving asset " + name + " from Direct DC...");
		System.out.println();
		Asset directAsset = getAssetByName(directDC, name);
		
		System.out.println();
		System.out.println("Retrieving asset " + name + " from WS DC...");
		System.out.println();
		Asset wsAsset = getAssetByName(wsDC, name);

		if (directAsset != null && wsAsset != null && directAsset.equals(wsAsset)) {
			System.out.println();
			System.out.println("getAssetByName comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAssetsByName", "getAssetByName comparison FAILED...");
			System.out.println();
			System.out.println("getAssetByName comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Pass rule shared by most checks below: both results must be non-null and equal, so two empty
	 * sets pass while null from either controller fails.
	 */
	private void compareGetAttributeNames() {
		System.out.println();
		System.out.println("Retrieving active attribute names from Direct DC...");
		SortedSet<String> dcNames = getAttributeNames(directDC);
		System.out.println("attribute names count from Direct DC = " + (dcNames != null ? dcNames.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving active attribute names from WS DC...");
		SortedSet<String> wsNames = getAttributeNames(wsDC);
		System.out.println("attribute names count from WS DC = " + (wsNames != null ? wsNames.size() : 0));
		System.out.println();

		if (dcNames != null && wsNames != null && dcNames.equals(wsNames)) {
			System.out.println();
			System.out.println("getAttributeNames comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeNames", "getAttributeNames comparison FAILED...");
			System.out.println();
			System.out.println("getAttributeNames comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Queries attribute names active between the first and thirtieth of December 2008, using the
	 * same pair of dates for both controllers.
	 */
	private void compareGetActiveAttributeNames() {
		LocalDate startDate = new LocalDate("2008-12-01");
		LocalDate endDate = new LocalDate("2008-12-30");

		System.out.println();
		System.out.println("Retrieving active attribute names from Direct DC...");
		SortedSet<String> dcNames = getActiveAttributeNames(directDC, startDate, endDate);
		System.out.println("active attribute names count from Direct DC = " + (dcNames != null ? dcNames.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving active attribute names from WS DC...");
		SortedSet<String> wsNames = getActiveAttributeNames(wsDC, startDate, endDate);
		System.out.println("active attribute names count from WS DC = " + (wsNames != null ? wsNames.size() : 0));
		System.out.println();

		if (dcNames != null && wsNames != null && dcNames.equals(wsNames)) {
			System.out.println();
			System.out.println("getActiveAttributeNames comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetActiveAttributeNames", "getActiveAttributeNames comparison FAILED...");
			System.out.println();
			System.out.println("getActiveAttributeNames comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Runs two independent checks, one per tag, each recorded under its own key, so the first tag
	 * can fail while the second passes.
	 */
	private void compareGetAttributeNamesForTag() {
		Tag tag1 = new Tag("Benchmark");
		Tag tag2 = new Tag("Alpha");
		
		System.out.println();
		System.out.println("Retrieving active attribute names for tag1 from Direct DC...");
		SortedSet<String> dcNames = getAttributeNamesForTag(directDC, tag1);
		System.out.println("active attribute names count from Direct DC = " + (dcNames != null ? dcNames.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving active attribute names for tag1 from WS DC...");
		SortedSet<String> wsNames = getAttributeNamesForTag(wsDC, tag1);
		System.out.println("active attribute names count from WS DC = " + (wsNames != null ? wsNames.size() : 0));
		System.out.println();

		if (dcNames != null && wsNames != null && dcNames.equals(wsNames)) {
			System.out.println();
			System.out.println("compareGetAttributeNamesForTagBenchmark for tag1 comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeNamesForTagBenchmark", "getActiveAttributeNamesForTagBenchmark comparison FAILED...");
			System.out.println();
			System.out.println("compareGetAttributeNamesForTagBenchmark comparison FAILED...");
			System.out.println();
		}
		
		
		System.out.println();
		System.out.println("Retrieving active attribute names for tag2 from Direct DC...");
		SortedSet<String> dcNames2 = getAttributeNamesForTag(directDC, tag2);
		System.out.println("active attribute names count from Direct DC = " + (dcNames2 != null ? dcNames2.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving active attribute names for tag2 from WS DC...");
		SortedSet<String> wsNames2 = getAttributeNamesForTag(wsDC, tag2);
		System.out.println("active attribute names count from WS DC = " + (wsNames2 != null ? wsNames2.size() : 0));
		System.out.println();

		if (dcNames2 != null && wsNames2 != null && dcNames2.equals(wsNames2)) {
			System.out.println();
			System.out.println("getActiveAttributeNamesForTagAlpha for tag2 comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeNamesForTagAlpha", "getActiveAttributeNamesForTagAlpha comparison FAILED...");
			System.out.println();
			System.out.println("compareGetAttributeNamesForTagAlpha comparison FAILED...");
			System.out.println();
		}
	}
		
	/**
	 * Combines the tag filter with the December 2008 date range and checks each tag separately,
	 * again under distinct failure keys.
	 */
	private void compareGetActiveAttributeNamesForTag() {
		LocalDate startDate = new LocalDate("2008-12-01");
		LocalDate endDate = new LocalDate("2008-12-30");
		Tag tag1 = new Tag("Benchmark");
		Tag tag2 = new Tag("Alpha");
		
		System.out.println();
		System.out.println("Retrieving active attribute names for tag1 from Direct DC...");
		SortedSet<String> dcNames = getActiveAttributeNamesForTag(directDC, tag1, startDate, endDate);
		System.out.println("active attribute names count for Tag Benchmark from Direct DC = " + (dcNames != null ? dcNames.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving active attribute names for tag1 from WS DC...");
		SortedSet<String> wsNames = getActiveAttributeNamesForTag(wsDC, tag1, startDate, endDate);
		System.out.println("active attribute names count for Tag Benchmark from WS DC = " + (wsNames != null ? wsNames.size() : 0));
		System.out.println();

		if (dcNames != null && wsNames != null && dcNames.equals(wsNames)) {
			System.out.println();
			System.out.println("compareGetActiveAttributeNamesForTagBenchmark comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetActiveAttributeNamesForTagBenchmark", "getActiveAttributeNamesForTagBenchmark comparison FAILED...");
			System.out.println();
			System.out.println("compareGetActiveAttributeNamesForTagBenchmark comparison FAILED...");
			System.out.println();
		}
		
		
		System.out.println();
		System.out.println("Retrieving active attribute names for tag1 from Direct DC...");
		SortedSet<String> dcNames2 = getActiveAttributeNamesForTag(directDC, tag2, startDate, endDate);
		System.out.println("active attribute names count for Tag Benchmark from Direct DC = " + (dcNames2 != null ? dcNames2.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving active attribute names for tag1 from WS DC...");
		SortedSet<String> wsNames2 = getActiveAttributeNamesForTag(wsDC, tag2, startDate, endDate);
		System.out.println("active attribute names count for Tag Benchmark from WS DC = " + (wsNames2 != null ? wsNames2.size() : 0));
		System.out.println();

		if (dcNames2 != null && wsNames2 != null && dcNames2.equals(wsNames2)) {
			System.out.println();
			System.out.println("compareGetActiveAttributeNamesForTagAlpha comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetActiveAttributeNamesForTagAlpha", "getActiveAttributeNamesForTagAlpha comparison FAILED...");
			System.out.println();
			System.out.println("compareGetActiveAttributeNamesForTagAlpha comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * The restrict set is a TreeSet, so the five assets are held in their natural order. The
	 * entity header bundles name, description, date, unit type and value class into one query key.
	 * This check uses the header-plus-restrict-set route, whose result
	 * compareGetAttributeByNameDateRestrictSet can be set beside.
	 */
	private void compareGetAttributeWithRestrictSet() {
		SortedSet<Asset> restrictSet = Sets.newTreeSet();
		restrictSet.add(new SimpleAsset( "1145JXAP4"));
		restrictSet.add(new SimpleAsset( "114LYTBB1"));
		restrictSet.add(new SimpleAsset( "11CLT37G9"));
		restrictSet.add(new SimpleAsset( "11HMJHN58"));
		restrictSet.add(new SimpleAsset( "USDPXXXM5"));
		Attribute<?> entityHeader = Attribute.getInstance("APxJP21TeltavoMH.Total Risk", "desc", new LocalDate("2012-08-27"), UnitType.NUMBER, Double.class);
		
		System.out.println();
		System.out.println("Retrieving attribute with restrictSet from Direct DC...");
		Attribute<?> attDC = getAttributeWithRestrictSet(directDC, entityHeader, restrictSet);
		// Prints the asset count of each returned attribute, or 0 when the result is null; the
		// count gives a quick hint whether the restrict set narrowed the result.
		System.out.println("asset count from  Direct DC = " + (attDC != null ? attDC.getAssetCount() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving attribute with restrictSet from WS DC...");
		Attribute<?> attWS = getAttributeWithRestrictSet(wsDC, entityHeader, restrictSet);
		System.out.println("asset count from  WS DC = " + (attWS != null ? attWS.getAssetCount() : 0));
		System.out.println();
		
		if (attDC != null && attWS != null && attDC.equals(attWS)) {
			System.out.println();
			System.out.println("getAttributeWithRestrictSet comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeWithRestrictSet", "getAttributeWithRestrictSet comparison FAILED...");
			System.out.println();
			System.out.println("getAttributeWithRestrictSet comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Uses the same header as the restricted check but passes no restrict set, so each controller
	 * returns the attribute over all its assets for that date.
	 */
	private void compareGetAttributeByName() {
		Attribute<?> entityHeader = Attribute.getInstance("APxJP21TeltavoMH.Total Risk", "desc", new LocalDate("2012-08-27"), UnitType.NUMBER, Double.class);
		
		System.out.println();
		System.out.println("Retrieving attribute with restrictSet from Direct DC...");
		Attribute<?> attDC = getAttribute(directDC, entityHeader);
		System.out.println("asset count from  Direct DC = " + (attDC != null ? attDC.getAssetCount() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving attribute with restrictSet from WS DC...");
		Attribute<?> attWS = getAttribute(wsDC, entityHeader);
		System.out.println("asset count from  WS DC = " + (attWS != null ? attWS.getAssetCount() : 0));
		System.out.println();
		
		if (attDC != null && attWS != null && attDC.equals(attWS)) {
			System.out.println();
			System.out.println("getAttributeByName comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeByName", "getAttributeByName comparison FAILED...");
			System.out.println();
			System.out.println("getAttributeByName comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Identifies the attribute by name and date instead of by a header, exercising the
	 * two-argument getAttribute overload on both controllers.
	 */
	private void compareGetAttributeByNameDate() {
		String name = "APxJP21TeltavoMH.Total Risk";
		LocalDate date = new LocalDate("2012-08-27");
		
		System.out.println();
		System.out.println("Retrieving attribute with restrictSet from Direct DC...");
		Attribute<?> attDC = getAttribute(directDC, name, date);
		System.out.println("asset count from  Direct DC = " + (attDC != null ? attDC.getAssetCount() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving attribute with restrictSet from WS DC...");
		Attribute<?> attWS = getAttribute(wsDC, name, date);
		System.out.println("asset count from  WS DC = " + (attWS != null ? attWS.getAssetCount() : 0));
		System.out.println();
		
		if (attDC != null && attWS != null && attDC.equals(attWS)) {
			System.out.println();
			System.out.println("getAttributeByNameDate comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeByNameDate", "getAttributeByNameDate comparison FAILED...");
			System.out.println();
			System.out.println("getAttributeByNameDate comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Builds the same five-asset TreeSet, this time for the name, date and restrict-set overload,
	 * so the restricted result is reached through a second call shape.
	 */
	private void compareGetAttributeByNameDateRestrictSet() {
		String name = "APxJP21TeltavoMH.Total Risk";
		LocalDate date = new LocalDate("2012-08-27");
		SortedSet<Asset> restrictSet = Sets.newTreeSet();
		restrictSet.add(new SimpleAsset( "1145JXAP4"));
		restrictSet.add(new SimpleAsset( "114LYTBB1"));
		restrictSet.add(new SimpleAsset( "11CLT37G9"));
		restrictSet.add(new SimpleAsset( "11HMJHN58"));
		restrictSet.add(new SimpleAsset( "USDPXXXM5"));
		
		System.out.println();
		System.out.println("Retrieving attribute with restrictSet from Direct DC...");
		Attribute<?> attDC = getAttribute(directDC, name, date, restrictSet);
		System.out.println("asset count from  Direct DC = " + (attDC != null ? attDC.getAssetCount() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving attribute with restrictSet from WS DC...");
		Attribute<?> attWS = getAttribute(wsDC, name, date, restrictSet);
		System.out.println("asset count from  WS DC = " + (attWS != null ? attWS.getAssetCount() : 0));
		System.out.println();
		
		if (attDC != null && attWS != null && attDC.equals(attWS)) {
			System.out.println();
			System.out.println("getAttributeByNameDateRestrictSet comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeByNameDateRestrictSet", "getAttributeByNameDateRestrictSet comparison FAILED...");
			System.out.println();
			System.out.println("getAttributeByNameDateRestrictSet comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Asks for the dates in April 2012 on which one named attribute has data; both sorted date
	 * sets must be non-null and equal.
	 */
	private void compareGetAttributeDates() {
		LocalDate startDate = new LocalDate("2012-04-01");
		LocalDate endDate = new LocalDate("2012-04-30");
		String name = "AUTeltavoMH.Specific Return";
		
		System.out.println();
		System.out.println("Retrieving attribute dates from Direct DC...");
		SortedSet<LocalDate> dcDates = getAttributeDates(directDC, name, startDate, endDate);
		System.out.println("date count from  Direct DC = " + (dcDates != null ? dcDates.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving attribute dates from WS DC...");
		SortedSet<LocalDate> wsDates = getAttributeDates(wsDC, name, startDate, endDate);
		System.out.println("date count from  WS DC = " + (wsDates != null ? wsDates.size() : 0));
		System.out.println();
		
		if (dcDates != null && wsDates != null && dcDates.equals(wsDates)) {
			System.out.println();
			System.out.println("getAttributeDates comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeDates", "getAttributeDates comparison FAILED...");
			System.out.println();
			System.out.println("getAttributeDates comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Checks attribute names filtered by the CURRENCY unit type, applying the same
	 * non-null-and-equal rule and its own failure key.
	 */
	private void compareGetAttributeNamesForUnitType() {
		UnitType unitType = UnitType.CURRENCY;
		
		System.out.println();
		System.out.println("Retrieving attribute names for UnitType.CURRENCY from Direct DC...");
		SortedSet<String> dcNames = getAttributeNamesForUnitType(directDC, unitType);
		System.out.println("attribute names count from  Direct DC = " + (dcNames != null ? dcNames.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving attribute names for UnitType.CURRENCY from WS DC...");
		SortedSet<String> wsNames = getAttributeNamesForUnitType(wsDC, unitType);
		System.out.println("attribute names count from WS DC = " + (wsNames != null ? wsNames.size() : 0));
		System.out.println();
		
		if (dcNames != null && wsNames != null && dcNames.equals(wsNames)) {
			System.out.println();
			System.out.println("getAttributeNamesForUnitType comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetAttributeNamesForUnitType", "getAttributeNamesForUnitType comparison FAILED...");
			System.out.println();
			System.out.println("getAttributeNamesForUnitType comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Fetches one portfolio entity by name from each controller; unlike the set checks, nothing is
	 * printed about the result before the verdict.
	 */
	private void compareGetPortfolioEntity() {
		String name = "FTSE";
		System.out.println();
		System.out.println("Retrieving PortfolioEntity from Direct DC...");
		PortfolioEntity dcEnt = getPortfolioEntity(directDC, name);
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving PortfolioEntity from WS DC...");
		PortfolioEntity wsEnt = getPortfolioEntity(wsDC, name);
		System.out.println();
		
		if (dcEnt != null && wsEnt != null && dcEnt.equals(wsEnt)) {
			System.out.println();
			System.out.println("getPortfolioEntity comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetPortfolioEntity", "getPortfolioEntity comparison FAILED...");
			System.out.println();
			System.out.println("getPortfolioEntity comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Compares all portfolio entities; the result is a plain Set, so equality depends only on the
	 * elements and not on their order.
	 */
	private void compareGetPortfolioEntities() {
		System.out.println();
		System.out.println("Retrieving PortfolioEntities from Direct DC...");
		Set<PortfolioEntity> dcEnt = getPortfolioEntities(directDC);
		System.out.println("PortfolioEntities count from Direct DC = " + (dcEnt != null ? dcEnt.size() : 0));
		System.out.println();
		
		System.out.println();
		System.out.println("Retrieving PortfolioEntities from WS DC...");
		Set<PortfolioEntity> wsEnt = getPortfolioEntities(wsDC);
		System.out.println("PortfolioEntities count from WS DC = " + (wsEnt != null ? wsEnt.size() : 0));
		System.out.println();
		
		if (dcEnt != null && wsEnt != null && dcEnt.equals(wsEnt)) {
			System.out.println();
			System.out.println("getPortfolioEntities comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetPortfolioEntities", "getPortfolioEntities comparison FAILED...");
			System.out.println();
			System.out.println("getPortfolioEntities comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Retrieves the dates in June 2012 on which one portfolio has data, using the same range for
	 * both controllers.
	 */
	private void compareGetPortfolioDates() {
		String portfolioName = "FTSE-H";
		LocalDate startDate = new LocalDate("2012-06-01");
		LocalDate endDate = new LocalDate("2012-06-30");
		
		System.out.println();
		System.out.println("Retrieving Portfolio dates from Direct DC...");
		SortedSet<LocalDate> dcDates = getPortfolioDates(directDC, portfolioName, startDate, endDate);
		System.out.println("Portfolio dates size from Direct DC = " + (dcDates != null ? dcDates.size() : 0));
		
		System.out.println();
		System.out.println("Retrieving Portfolio dates from WS DC...");
		SortedSet<LocalDate> wsDates = getPortfolioDates(wsDC, portfolioName, startDate, endDate);
		System.out.println("Portfolio dates size from WS DC = " + (wsDates != null ? wsDates.size() : 0));
		
		if (dcDates != null && wsDates != null && dcDates.equals(wsDates)) {
			System.out.println();
			System.out.println("getPortfolioDates comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetPortfolioDates", "getPortfolioDates comparison FAILED...");
			System.out.println();
			System.out.println("getPortfolioDates comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * The currency checks print nothing before their verdict; only the PASSED or FAILED line shows
	 * that they ran.
	 */
	private void compareGetCurrencyAttributeNames() {
		SortedSet<String> dcNames = getCurrencyAttributeNames(directDC);
		SortedSet<String> wsNames = getCurrencyAttributeNames(wsDC);
		
		if (dcNames != null && wsNames != null && dcNames.equals(wsNames)) {
			System.out.println();
			System.out.println("getCurrencyAttributeNames comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetCurrencyAttributeNames", "getCurrencyAttributeNames comparison FAILED...");
			System.out.println();
			System.out.println("getCurrencyAttributeNames comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Compares every stored date for one currency attribute, with the date bounds left to the
	 * wrapper below.
	 */
	private void compareGetCurrencyAttributeDates() {
		String name = "Exchange Rate";
		
		SortedSet<LocalDate> dcDates = getCurrencyAttributeDates(directDC, name);
		SortedSet<LocalDate> wsDates = getCurrencyAttributeDates(wsDC, name);
		
		if (dcDates != null && wsDates != null && dcDates.equals(wsDates)) {
			System.out.println();
			System.out.println("getCurrencyAttributeDates comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetCurrencyAttributeDates", "getCurrencyAttributeDates comparison FAILED...");
			System.out.println();
			System.out.println("getCurrencyAttributeDates comparison FAILED...");
			System.out.println();
		}
	}
	
	/**
	 * Fetches a single currency attribute for one name and one date from each controller and
	 * compares the two objects with equals.
	 */
	private void compareGetCurrencyAttributeForNameAndDate() {
		String name = "Exchange Rate";
		LocalDate date = new LocalDate("1984-02-07");
		
		CurrencyAttribute dcCa = getCurrencyAttributeForNameAndDate(directDC, name, date);
		CurrencyAttribute wsCa = getCurrencyAttributeForNameAndDate(wsDC, name, date);
		
		if (dcCa != null && wsCa != null && dcCa.equals(wsCa)) {
			System.out.println();
			System.out.println("getCurrencyAttributeForNameAndDate comparison PASSED...");
			System.out.println();
		} else {
			testFailures.put("compareGetCurrencyAttributeForNameAndDate", "getCurrencyAttributeForNameAndDate comparison FAILED...");
			System.out.println();
			System.out.println("getCurrencyAttributeForNameAndDate comparison FAILED...");
			System.out.println();
		}
	}
	
	
	/**
	 * One stopwatch is reused across the loop: start, stop, print, then reset. The reset matters
	 * because a restarted Guava stopwatch adds to its earlier elapsed time. For example, if the
	 * first attribute takes 120 ms and the second 80 ms, without the reset the second line would
	 * print 200.
	 */
	private void getAttributes(IDataController dc, Set<String> attrNames, LocalDate date) {
		Stopwatch sw = Stopwatch.createUnstarted();
		for (String attrName : attrNames) {
			System.out.println("Starting to retrieve attribute " + attrName );
			sw.start();
			// Only this call is inside the timed span, so the printed time excludes the progress
			// message and the asset count lookup.
			Attribute<?> attr = dc.getAttribute(attrName, date);
			sw.stop();
			System.out.println("Retrieving attribute " + attrName + " took " + sw.elapsed(TimeUnit.MILLISECONDS));
			System.out.println("Asset count for attribute " + attrName + " is " + attr.getAssetCount());
			sw.reset();
		}
	}
	
	/**
	 * Same start, stop and reset cycle as getAttributes, timing each portfolio fetch on its own
	 * and then printing that portfolio's asset count.
	 */
	private void getPortfolios(IDataController dc, Set<String> portfolioNames, LocalDate date) {
		Stopwatch sw = Stopwatch.createUnstarted();
		for (String portfolioName : portfolioNames) {
			System.out.println("Starting to retrieve portfolio " + portfolioName );
			sw.start();
			AbstractPortfolio port = dc.getPortfolio(portfolioName, date);
			sw.stop();
			System.out.println("Retrieving portfolio " + portfolioName + " took " + sw.elapsed(TimeUnit.MILLISECONDS));
			System.out.println("Asset count for portfolio " + portfolioName + " is " + port.getAssetCount());
			sw.reset();
		}
	}
	
	/**
	 * This wrapper and the ones after it each forward to exactly one IDataController method
	 * without changing arguments or results, so each compare method issues the identical call to
	 * both controllers.
	 */
	private final SortedSet<Asset> getAssets(IDataController dc) {
		return dc.getAssetSet();
	}
	
	private final Asset getAssetByName(IDataController dc, String assetName) {
		return dc.getAsset(assetName);
	}
	
	private final SortedSet<String> getAttributeNames(IDataController dc) {
		return dc.getAttributeNames();
	}
	
	private final SortedSet<String> getActiveAttributeNames(IDataController dc, LocalDate startDate, LocalDate endDate) {
		return dc.getActiveAttributeNames(startDate, endDate);
	}
	
	private final SortedSet<String> getAttributeNamesForTag(IDataController dc, Tag tag) {
		return dc.getAttributeNamesForTag(tag);
	}
	
	private final SortedSet<String> getActiveAttributeNamesForTag(IDataController dc, Tag tag,
			LocalDate startDate, LocalDate endDate) {
		return dc.getActiveAttributeNamesForTag(tag, startDate, endDate);
	}
	
	/**
	 * The restrict set is typed as a plain Set, so the SortedSet built in the compare method is
	 * passed through unchanged.
	 */
	private final Attribute<?> getAttributeWithRestrictSet (IDataController dc, Attribute<?> entityHeader, Set<Asset> restrictSet) {
		return dc.getAttribute(entityHeader, restrictSet);
	}

	/**
	 * Three getAttribute overloads follow, told apart only by their argument lists: name, date and
	 * restrict set; name and date; or a header alone.
	 */
	private final Attribute<?> getAttribute (IDataController dc, String name, LocalDate date, Set<Asset> restrictSet) {
		return dc.getAttribute(name, date, restrictSet);
	}

	private final Attribute<?> getAttribute (IDataController dc, String name, LocalDate date) {
		return dc.getAttribute(name, date);
	}
	
	private final Attribute<?> getAttribute (IDataController dc, Attribute<?> entityHeader) {
		return dc.getAttribute(entityHeader);
	}
	
	private final SortedSet<LocalDate> getAttributeDates (IDataController dc, String name, LocalDate startDate, LocalDate endDate) {
		return dc.getAttributeDates(name, startDate, endDate);
	}
	
	private final SortedSet<String> getAttributeNamesForUnitType (IDataController dc, UnitType unitType) {
		return dc.getAttributeNamesForUnitType(unitType);
	}
	
	private final PortfolioEntity getPortfolioEntity (IDataController dc, String name) {
		return dc.getPortfolioEntity(name);
	}
	
	private final Set<PortfolioEntity> getPortfolioEntities (IDataController dc) {
		return dc.getPortfolioEntities();
	}
	
	private final SortedSet<LocalDate> getPortfolioDates (IDataController dc, String portfolioName,
			LocalDate startDate, LocalDate endDate) {
		return dc.getPortfolioDates(portfolioName, startDate, endDate);
	}
	
	private final SortedSet<String> getCurrencyAttributeNames (IDataController dc) {
		return dc.getCurrencyAttributeNames();
	}
	
	private final SortedSet<LocalDate> getCurrencyAttributeDates (IDataController dc, String name) {
		// Passes null for both date bounds; which dates that selects is decided by each controller
		// implementation, and the comparison only requires that both agree.
		return dc.getCurrencyAttributeDates(name, null, null);
	}
	
	private CurrencyAttribute getCurrencyAttributeForNameAndDate (IDataController dc, String name, LocalDate date) {
		return dc.getCurrencyAttribute(name, date);
	}
}
