/*
 * Checks the web-service data controller factory and the facade it returns, against a
 * StandInService shared by all tests in the class. The sign-in tests call factory methods directly
 * and expect specific exceptions for a wrong password, a blank name, an uninitialized factory and
 * an unreachable port. The other tests read and write assets, currencies, countries and tags
 * through dc, use new connections from service to confirm what was stored, and build direct
 * controllers through the hybrid factories from the settings the service publishes.
 */
package com.teltavo.websrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.teltavo.client.RestClient;
import com.teltavo.client.RestClientFactory;
import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.client.hybriddatacontroller.HybridDataControllerFactory;
import com.teltavo.client.hybriddatacontroller.HybridReportingDataControllerFactory;
import com.teltavo.client.wsdatacontroller.WebServiceDataControllerFactory;
import com.teltavo.client.wsdatacontroller.util.WebServiceProperties;
import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.datacontroller.exception.AuthenticationException;
import com.teltavo.datalayer.ro.collection.AssetROSet;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.model.Tag;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.country.Country;
import com.teltavo.model.currency.Currency;
import com.teltavo.reportdatacontroller.factory.DirectReportDataControllerFactory.ReportDataController;
import com.teltavo.utils.exception.ValidationException;

public class CoreServiceTest {

	private static StandInService service;
	private static IDataController dc;

	@BeforeClass
	public static void start() throws Exception {
		service = new StandInService(false);
		dc = service.connect();
	}

	@AfterClass
	public static void stop() {
		service.stop();
	}

	/**
	 * Builds connection settings for localhost on the given port, under the service's context
	 * path.
	 */
	private static WebServiceProperties properties(int port) {
		return new WebServiceProperties("localhost", String.valueOf(port), "teltavo-websrv");
	}

	@Test
	public void factoryInitializesAndSignsInOnlyKnownUsers() throws Exception {
		WebServiceDataControllerFactory factory = service.factory();
		// The database URL in the configuration the factory reads from the service is the same one
		// the hybrid test expects of its direct controller.
		assertEquals("jdbc:postgresql://localhost:5432/teltavo", factory.getDatabaseConfiguration().getString("dbUrl"));
		try {
			// A known user with a wrong password gets AuthenticationException, while a blank name
			// fails earlier with IllegalArgumentException.
			factory.getDataController(new UserCredentials("demo_user", "wrong"));
			fail("a wrong password must be refused");
		} catch (AuthenticationException expected) {
		}
		try {
			factory.getDataController(new UserCredentials("", "x"));
			fail("a blank user name must be refused");
		} catch (IllegalArgumentException expected) {
		}
		// This factory is never given properties or initialized, so getDataController must refuse
		// even valid credentials.
		WebServiceDataControllerFactory uninitialized = new WebServiceDataControllerFactory(new RestClientFactory(), new RestAccessFactory());
		try {
			uninitialized.getDataController(new UserCredentials("demo_user", "<APP_PASSWORD>"));
			fail("an uninitialized factory must refuse");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void initializeAgainstNothingListeningFailsAndStaysUninitialized() throws Exception {
		WebServiceDataControllerFactory factory = new WebServiceDataControllerFactory(new RestClientFactory(), new RestAccessFactory());
		// freePort supplies a port where the test expects no service to answer, so initialize has
		// nothing to reach.
		factory.setWebServiceProperties(properties(StandInService.freePort()));
		try {
			factory.initialize();
			fail("initialize must fail");
		} catch (ValidationException expected) {
		}
		assertFalse(factory.isInitialized());
	}

	@Test(expected = AuthenticationException.class)
	public void resourcesNeedAToken() {
		// The client gets its access object from a new factory with no sign-in, so the service is
		// expected to refuse the request with AuthenticationException.
		new RestClient(properties(service.port).getURL(), new RestAccessFactory().create()).retrieve("/assets/", AssetROSet.class);
	}

	@Test
	public void assetsAreReadAndSaved() throws Exception {
		// The service holds nine assets before this test saves another one.
		assertEquals(9, dc.getAssetSet().size());
		assertEquals("Aspen Utilities", dc.getAsset("A7U99DHM9").getName());
		SimpleAsset added = new SimpleAsset("NEWASSET1");
		added.setName("New Asset");
		dc.saveAssetSet(Collections.singleton(added));
		// The saved asset is read through a new connection, so the check sees what the service
		// stored rather than what dc holds.
		assertEquals("New Asset", service.connect().getAsset("NEWASSET1").getName());
		try {
			// An unknown symbol raises DataException instead of returning null.
			dc.getAsset("NoSuchAsset");
			fail("an unknown asset must raise DataException");
		} catch (DataException expected) {
		}
	}

	@Test
	public void currenciesCountriesAndTagsAreSavedAndDeleted() throws Exception {
		dc.saveCurrency(new Currency("CHF", "Swiss Franc"));
		dc.saveCountry(new Country("CH", "Switzerland"));
		dc.saveTag(new Tag("Momentum"));
		// A separate connection confirms that each save reached the service, independent of dc.
		IDataController fresh = service.connect();
		assertTrue(fresh.getCurrencySet().contains(new Currency("CHF", "Swiss Franc")));
		assertEquals("Switzerland", fresh.getCountry("CH").getName());
		assertEquals(new Tag("Momentum"), fresh.getTag("Momentum"));
		assertEquals(new Tag("Momentum"), dc.getTag("Momentum"));
		dc.deleteTag("Momentum");
		// After deleteTag, both a new connection and dc itself return null for the tag.
		assertNull(service.connect().getTag("Momentum"));
		assertNull(dc.getTag("Momentum"));
		// The saving and deleting controller's own caches follow its writes.
		assertEquals("Swiss Franc", dc.getCurrency("CHF").getName());
		assertEquals("Switzerland", dc.getCountry("CH").getName());
		// Saving an existing code again replaces its name, and dc's reads show the new names
		// straight away.
		dc.saveCurrency(new Currency("CHF", "Franc"));
		dc.saveCountry(new Country("CH", "Schweiz"));
		assertEquals("Franc", dc.getCurrency("CHF").getName());
		assertEquals("Schweiz", dc.getCountry("CH").getName());
		dc.deleteCurrency("CHF");
		dc.deleteCountry("CH");
		assertNull(dc.getCurrency("CHF"));
		assertNull(dc.getCountry("CH"));
	}

	@Test
	public void propertiesAndCacheThroughTheFacade() {
		assertEquals("teltavo_reporting", dc.getReportDatabaseProperties().getString("dbName"));
		assertEquals("ldap://localhost:389", dc.getLdapServerProperties().getProperty("ldapUrl"));
		assertEquals("http://localhost:8090/reports", dc.getReportServerProperties().getProperty("reportServerUrl"));
		// clearCaches is only called, to show that it runs without error through the facade.
		dc.clearCaches();
	}

	@Test
	public void hybridFactoriesBuildDirectControllersFromThePublishedSettings() throws Exception {
		HybridDataControllerFactory hybrid = new HybridDataControllerFactory();
		hybrid.setWebServiceProperties(properties(service.port));
		hybrid.initialize();
		// The same credentials as the web-service factory give a direct controller, whose data
		// source URL is checked two lines down.
		IDataController direct = hybrid.getDataController(new UserCredentials("demo_user", "<APP_PASSWORD>"));
		assertEquals("Aspen Utilities", direct.getAsset("A7U99DHM9").getName());
		assertEquals("jdbc:postgresql://localhost:5432/teltavo", direct.getContext().getDataSourceProperties().getUrl());

		HybridReportingDataControllerFactory reporting = new HybridReportingDataControllerFactory();
		reporting.setWebServiceProperties(properties(service.port));
		reporting.initialize();
		// The test relies on the returned controller being a ReportDataController; any other type
		// would fail the cast.
		ReportDataController report = (ReportDataController) reporting.getReportDataController();
		assertEquals("jdbc:postgresql://localhost:5432/teltavo_reporting", report.getDataSourceProperties().getUrl());
	}
}
