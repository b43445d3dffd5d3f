/*
 * Builds web-service-backed data controllers. A caller first passes web service properties to
 * setWebServiceProperties, then calls initialize, which builds an unauthenticated REST client and
 * fetches the main database configuration through it. Only after that can
 * getDataController(credentials) run: it builds a separate REST client that gets an OAuth2
 * password-grant token for those credentials, and wires one set of per-entity controllers around
 * it. The fields webServiceProperties, databaseConfig and initialized are shared state. reset
 * clears all three, and giving new, unequal properties clears only the initialized flag.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.IRestClientFactory;
import com.teltavo.client.access.IRestAccess;
import com.teltavo.client.access.IRestAccessFactory;
import com.teltavo.datacontroller.internal.DataControllerContext;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.idatacontroller.factory.ICacheConfigurationFilepaths;
import com.teltavo.idatacontroller.factory.IDataControllerFactory;
import com.teltavo.idatacontroller.factory.IWebServiceProperties;
import com.teltavo.utils.exception.ValidationException;
import com.google.common.base.Preconditions;

import org.apache.commons.configuration.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.oauth2.client.token.grant.password.ResourceOwnerPasswordAccessTokenProvider;
import org.springframework.security.oauth2.client.token.grant.password.ResourceOwnerPasswordResourceDetails;
import org.springframework.security.oauth2.common.AuthenticationScheme;

public class WebServiceDataControllerFactory implements IDataControllerFactory
{
	private static final Logger LOG = LoggerFactory.getLogger(WebServiceDataControllerFactory.class);
	
	/**
	 * Path appended straight to the base URL to form the token endpoint; no separator is added.
	 */
	private static final String ACCESS_TOKEN_URI = "/login";
	
	/**
	 * Set only through setWebServiceProperties; null before that and after reset, and initialize
	 * refuses to run while it is null.
	 */
	private IWebServiceProperties webServiceProperties;
	private Configuration databaseConfig;
	private IRestClient restClient;
	/**
	 * True only after initialize has both built the client and fetched the database configuration;
	 * getDataController checks it first.
	 */
	private boolean initialized;

	private final IRestClientFactory rcFactory;
	private final IRestAccessFactory raFactory;
	
	public WebServiceDataControllerFactory(IRestClientFactory rcFactory, IRestAccessFactory raFactory)
	{
		Preconditions.checkArgument(raFactory != null, "Must pass in a valid RestAccessFactory");
		Preconditions.checkArgument(rcFactory != null, "Must pass in a valid RestClientFactory");
		this.rcFactory = rcFactory;
		this.raFactory = raFactory;
	}
	
	public static WebServiceDataControllerFactory getInstance(IRestClientFactory rcFactory, IRestAccessFactory raFactory)
	{
		return new WebServiceDataControllerFactory(rcFactory, raFactory);
	}

	@Override
	public Configuration getDatabaseConfiguration()
	{
		return databaseConfig;
	}

	@Override
	public boolean isInitialized()
	{
		return initialized;
	}

	@Override
	public void reset()
	{
		webServiceProperties = null;
		databaseConfig = null;
		initialized = false;
		LOG.info("WebServiceDataControllerFactory was reset!");
	}

	@Override
	public void initialize() throws ValidationException
	{
		if (initialized)
		{
			LOG.warn("WebServiceDataController initialization called again, but already initialized!");
			return;
		}

		// Guava's checkArgument throws IllegalArgumentException, so a missing configuration fails
		// here rather than with a ValidationException.
		Preconditions.checkArgument(webServiceProperties!= null, "Cannot initialize without first setting web service configuration");
		
		LOG.info("Validating web service is reachable...");

		try
		{
			// The client must exist before the fetch, because fetchDatabaseConfiguration reads the
			// restClient field.
			restClient = buildRestClient();
			databaseConfig = fetchDatabaseConfiguration();	
			initialized = true;
		}
		catch (ValidationException e)
		{
			LOG.error("Web service at URL {} could not be reached. Initialization failed.", webServiceProperties.getURL(), e);
			// reset also nulls webServiceProperties, so after a failed attempt the caller must set
			// properties again before calling initialize again.
			reset();
			throw e;
		}
		
		LOG.info("WebServiceDataController initialization completed.");
	}
	
	/** 
	 * Fetches the main database configuration from the web service.
	 */
	private Configuration fetchDatabaseConfiguration() throws ValidationException
	{
		try
		{
			// Any exception, checked or not, is wrapped in a ValidationException so that
			// initialize's catch block logs it and resets state.
			return restClient.getMainDatabaseProperties();
		}
		catch (Exception e)
		{
			throw new ValidationException("Could not fetch database properties", e);
		}
	}

	@Override
	public void setDatabaseProperties(Configuration config)
	{
		// NOP
	}

	@Override
	public void setCacheConfiguration(ICacheConfigurationFilepaths config)
	{
		// NOP
	}

	public void setWebServiceProperties(IWebServiceProperties wsp)
	{
		Preconditions.checkArgument(wsp != null, "Web service configuration cannot be null");
		// An equal object leaves the initialized flag untouched, so repeating the same properties
		// does not force re-initialization; the first call always stores, since the field is then
		// null.
		if (wsp.equals(webServiceProperties))
		{
			LOG.warn("WebServiceDataControllerFactory was given new web service properties, but they match what we already have. Nothing was changed.");
		}
		else
		{
			LOG.info("WebServiceDataControllerFactory was given new web service properties; re-initialization is needed!");
			webServiceProperties = wsp;
			initialized = false;
		}
	}

	@Override
	public IDataController getDataController(IUserCredentials userCredentials)
	{
		// The username is checked for null before isEmpty is called on it, so a missing name gives
		// an IllegalArgumentException instead of a NullPointerException.
		Preconditions.checkArgument(initialized, "Cannot get a DataController before initialization");
		Preconditions.checkArgument(userCredentials != null, "userCredentials cannot be null");
		Preconditions.checkArgument(userCredentials.getUsername() != null, "User name cannot be null");
		Preconditions.checkArgument(!userCredentials.getUsername().isEmpty(), "User name be blank");
		
		LOG.debug("Creating DataController via WebServiceDataControllerFactory");
		// A new client is built on every call, with a token provider tied to these credentials;
		// the unauthenticated client from initialize is not used here.
		IRestClient rc = buildRestClient(userCredentials);
		
		WebServiceDataControllerAsset wsDCAsset = new WebServiceDataControllerAsset(rc);
		WebServiceDataControllerCurrency wsDCCurrency = new WebServiceDataControllerCurrency(rc);
		// The asset and currency controllers are created first because the attribute, portfolio,
		// classification, risk model, task and calendar controllers are given those same two
		// instances.
		WebServiceDataControllerAttribute wsDCAttribute = new WebServiceDataControllerAttribute(rc, wsDCAsset, wsDCCurrency);
		WebServiceDataControllerMisc wsDCMisc = new WebServiceDataControllerMisc(rc);
		WebServiceDataControllerDBProperties wsDCDBProps = new WebServiceDataControllerDBProperties(rc);
		WebServiceDataControllerPortfolio wsDCPortfolio = new WebServiceDataControllerPortfolio(rc, wsDCAsset, wsDCCurrency);
		WebServiceDataControllerCurrencyAttribute wsDCCurrencyAttribute = new WebServiceDataControllerCurrencyAttribute(rc, wsDCAsset, wsDCCurrency);
		WebServiceDataControllerClassificationScheme wsDCClassificationScheme = new WebServiceDataControllerClassificationScheme(rc);
		WebServiceDataControllerClassification wsDCClassification = new WebServiceDataControllerClassification(rc, wsDCAsset, wsDCCurrency); 
		WebServiceDataControllerFactorRiskModel wsDCFactorRiskModel = new WebServiceDataControllerFactorRiskModel(rc, wsDCAsset, wsDCCurrency);
		WebServiceDataControllerFactorAttribute wsDCFactorAttribute = new WebServiceDataControllerFactorAttribute(rc);
		WebServiceDataControllerCountry wsDCCountry = new WebServiceDataControllerCountry(rc);
		WebServiceDataControllerTag wsDCTag = new WebServiceDataControllerTag(rc);
		WebServiceDataControllerCountryAttribute wsDCCountryAttribute = new WebServiceDataControllerCountryAttribute(rc);
		WebServiceDataControllerTask wsDCTask = new WebServiceDataControllerTask(rc, wsDCAsset, wsDCCurrency);
		WebServiceDataControllerTradingCalendar wsDCTradingCalendar = new WebServiceDataControllerTradingCalendar(rc, wsDCAsset, wsDCCurrency);
		
		IDataController dc = new WebServiceDataController(rc, wsDCAsset, wsDCAttribute, wsDCMisc, wsDCDBProps, wsDCPortfolio, wsDCCurrencyAttribute, wsDCClassificationScheme, wsDCClassification, wsDCFactorRiskModel, wsDCFactorAttribute, wsDCCountry, wsDCTag, wsDCCurrency, wsDCCountryAttribute, wsDCTask, wsDCTradingCalendar);
		// Attaches the caller's credentials to the returned controller; the context's second
		// argument is left null.
		dc.setContext(new DataControllerContext(userCredentials, null));
		return dc;
	}
	
	@Override
	public IDataController getDataController()
	{
		throw new UnsupportedOperationException("Must supply credentials to get a WebServiceDataController");
	}

	@Override
	public IDataControllerReport getReportDataController()
	{
		throw new UnsupportedOperationException("Does not support creating reporting data controllers");
	}
	
	private IRestClient buildRestClient()
	{
		final String baseURL = webServiceProperties.getURL();
		Preconditions.checkArgument(baseURL != null, "Web service properties must contain a properties for wsUrl");
		
		// Unauthenticated IRestAccess is used for initialization.
		IRestAccess restAccess = raFactory.create();
		return rcFactory.create(baseURL, restAccess);
	}
	
	/**
	 * Same base-URL rule as the unauthenticated version, but access goes through an OAuth2
	 * resource-owner password token provider.
	 */
	private IRestClient buildRestClient(IUserCredentials userCredentials)
	{
		final String baseURL = webServiceProperties.getURL();
		Preconditions.checkArgument(baseURL != null, "Web service properties must contain a properties for wsUrl");
		
		ResourceOwnerPasswordResourceDetails resource = buildResourceOwnerPasswordResourceDetails(userCredentials);
		
		IRestAccess restAccess = raFactory.create(new ResourceOwnerPasswordAccessTokenProvider(), resource);
		return rcFactory.create(baseURL, restAccess);
	}
	
	private ResourceOwnerPasswordResourceDetails buildResourceOwnerPasswordResourceDetails(IUserCredentials userCredentials)
	{
		// The token endpoint is the base URL plus "/login", so a base ending in "/api" gives
		// ".../api/login" and a base with a trailing slash gives ".../api//login".
		final String accessTokenUri = webServiceProperties.getURL() + ACCESS_TOKEN_URI;
		ResourceOwnerPasswordResourceDetails resource = new ResourceOwnerPasswordResourceDetails();
		// Form scheme sends the client id and secret as request parameters rather than in an
		// Authorization header, alongside the user's name and password for the password grant.
		resource.setClientAuthenticationScheme(AuthenticationScheme.form);
		resource.setAccessTokenUri(accessTokenUri);
		resource.setClientId("client");
		resource.setClientSecret("client");
		resource.setGrantType("password");
		resource.setUsername(userCredentials.getUsername());
		resource.setPassword(userCredentials.getPassword());
		return resource;
	}
}
