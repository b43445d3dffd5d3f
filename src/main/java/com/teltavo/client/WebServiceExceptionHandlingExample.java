/*
 * Drives a web-service data controller through a series of failure cases from main and logs how
 * each one surfaces. Two connection attempts with bad credentials run first. An
 * AuthenticationException escaping either attempt is logged in main, while a ValidationException
 * is caught inside the attempt and logged as a pass. A connection with valid credentials then
 * fills the shared wsDC field, which both later checks read, so createWSDC must run before them.
 */
package com.teltavo.client;

import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.client.wsdatacontroller.WebServiceDataControllerFactory;
import com.teltavo.client.wsdatacontroller.util.WebServiceProperties;
import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.datacontroller.exception.AuthenticationException;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.exception.IncompatibleSchemaException;
import com.teltavo.utils.exception.ValidationException;

import java.util.SortedSet;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class WebServiceExceptionHandlingExample {
	public static final Logger LOG = Logger.getLogger(WebServiceExceptionHandlingExample.class);

	private static final String APP_USER = "demo_user";
	private static final String APP_PASS = "<APP_PASSWORD>";

	private static final String BAD_APP_USER = "bad_user";
	private static final String BAD_APP_PASS = "cmN1cnJ5OmtOMnhvUXVYSXc9PQo=";
	private static final String BAD_B64_APP_PASS = "<BAD_B64_APP_PASSWORD>";

	private static final String WS_HOST = "localhost";
	private static final String WS_PORT = "8085";
	private static final String WS_OAUTH_CLIENTID = "<OAUTH_CLIENT_ID>";
	private static final String WS_OAUTH_CLIENT_SECRET = "<OAUTH_CLIENT_SECRET>";

	/**
	 * Set by every create method that gets a controller back, so the last successful one wins. The
	 * two test methods dereference it, so they need a successful create before them.
	 */
	private IDataController wsDC;

	/**
	 * Logging is set up when the instance is built, so the pattern layout is already in place
	 * before main makes any call that logs.
	 */
	public WebServiceExceptionHandlingExample() {
		configureLogging();
	}

	public static void main(String[] args) {

		WebServiceExceptionHandlingExample wse = new WebServiceExceptionHandlingExample();

		// AuthenticationException is caught here although the called method declares no throws
		// clause, so it must be unchecked. Catching it lets main go on to the next case.
		try {
			wse.createWSDCWithBadCredentials();
		} catch (AuthenticationException ae) {
			LOG.error(ae.getMessage());
		}

		try {
			wse.createWSDCWithBadBase64InCredentials();
		} catch (AuthenticationException ae) {
			LOG.error(ae.getMessage());
		}

		// Not guarded: a ValidationException here becomes an IllegalStateException and ends main,
		// since every later step needs a working controller.
		wse.createWSDC();

		try {
			// The size is logged only if the schema check passes; an IncompatibleSchemaException
			// is logged instead.
			SortedSet<Asset> assets = wse.testIncorrectSchemaVersion();
			LOG.info("asset set size is " + assets.size());
		} catch (IncompatibleSchemaException ie) {
			LOG.error(ie.getMessage());
		}

		wse.testResourceNotFoundExceptionHandling();
	}

	private void createWSDC() {
		try {

			WebServiceDataControllerFactory wsdcFactory = new WebServiceDataControllerFactory(new RestClientFactory(), new com.teltavo.client.access.RestAccessFactory());
			WebServiceProperties wsp = new WebServiceProperties(WS_HOST, WS_PORT,"teltavo-websrv");
			wsdcFactory.setWebServiceProperties(wsp);
			wsdcFactory.initialize();
			// Valid credentials; this is the controller the two test methods use.
			wsDC = wsdcFactory.getDataController(new UserCredentials(APP_USER, APP_PASS));
		} catch (ValidationException e) {
			throw new IllegalStateException(e);
		}
	}

	private void createWSDCWithBadCredentials() {
		try {

			WebServiceDataControllerFactory wsdcFactory = new WebServiceDataControllerFactory(new RestClientFactory(), new com.teltavo.client.access.RestAccessFactory());
			WebServiceProperties wsp = new WebServiceProperties(WS_HOST, WS_PORT,"teltavo-websrv");
			wsdcFactory.setWebServiceProperties(wsp);
			wsdcFactory.initialize();
			// If the factory accepts these credentials, wsDC is overwritten, but createWSDC
			// replaces it again before any test reads it.
			wsDC = wsdcFactory.getDataController(new UserCredentials(BAD_APP_USER, BAD_APP_PASS));
		} catch (ValidationException e) {
			// A ValidationException is treated as the expected rejection, hence the success
			// message.
			e.printStackTrace();
                        LOG.info("***successful test run***");
		}
	}

	private void createWSDCWithBadBase64InCredentials() {
		try {

			WebServiceDataControllerFactory wsdcFactory = new WebServiceDataControllerFactory(new RestClientFactory(), new com.teltavo.client.access.RestAccessFactory());
			WebServiceProperties wsp = new WebServiceProperties(WS_HOST, WS_PORT,"teltavo-websrv");
			wsdcFactory.setWebServiceProperties(wsp);
			wsdcFactory.initialize();
			// Same setup as the bad-credentials case; only the password constant differs.
			wsDC = wsdcFactory.getDataController(new UserCredentials(BAD_APP_USER, BAD_B64_APP_PASS));
		} catch (ValidationException e) {
			e.printStackTrace();
                        LOG.info("***successful test run***");
		}
	}

	public SortedSet<Asset> testIncorrectSchemaVersion() throws IncompatibleSchemaException
	{
		return wsDC.getAssetSet();

	}

	public void testResourceNotFoundExceptionHandling()
	{
		String noSuchAssetName = "NoSuchAsset";
		try
		{
			// Looks up a name expected to be absent. Reaching the next line means the lookup
			// returned an asset instead of failing.
			Asset asset = wsDC.getAsset(noSuchAssetName);
			LOG.error("Should not see this asset: " + asset.getSymbol());
		}
		catch(DataException de)
		{
			// A DataException is the outcome this check expects for a missing asset.
			LOG.error(de.getMessage());
                        LOG.info("***successful test run***");
		}
	}

	private void configureLogging() {
		// BasicConfigurator attaches a console appender to the root logger. That is why the first
		// appender can be cast to ConsoleAppender and given the timestamped pattern. The INFO
		// level lets the success messages through.
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.INFO);
		((ConsoleAppender) Logger.getRootLogger().getAllAppenders().nextElement())
				.setLayout(new PatternLayout("%d [%p|%c|%C{1}] %m%n"));
		DirectAndWebServiceDCComparisonExample.LOG.info("Using default log4j configuration.");
	}

}
