/*
 * Connects to a web-service data controller over HTTPS on a local port and prints each attribute
 * entity's name and tags. main first installs process-wide SSL defaults for HttpsURLConnection,
 * then builds the controller through the factory, then reads attributes. The order matters: the
 * TLS defaults are set before the controller is created, and doReadAttributes needs the wsDC field
 * that createWSDC sets.
 */
package com.teltavo.client;

import com.teltavo.client.access.RestAccessFactory;
import com.teltavo.client.wsdatacontroller.WebServiceDataControllerFactory;
import com.teltavo.client.wsdatacontroller.util.WebServiceProperties;
import com.teltavo.dataaccess.dao.guicy.upsert.Save;
import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.model.attribute.AttributeEntity;
import com.teltavo.utils.exception.ValidationException;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * SSL example for the Web Service
 *
 */
public class WebServiceOAuth2SSLExample {

	private static final String APP_USER = "demo_user";
	private static final String APP_PASS = "<APP_PASSWORD>";

	private static final String WS_HOST = "localhost";
	/**
	 * Pairs with the true flag passed to WebServiceProperties in createWSDC.
	 */
	private static final String WS_PORT = "8443";

	private IDataController wsDC;

	public static void main(String[] args) {

		initializeSSLContext();

		WebServiceOAuth2SSLExample comp = new WebServiceOAuth2SSLExample();

		comp.createDataControllers();

		System.out.println("Going to read some attributes through Web service.");
		comp.doReadAttributes();
		
	}

	@Save
	public void createDataControllers() {

		// Only the web-service controller is built; doReadAttributes relies on it being set.
		createWSDC();
	}

	private void createWSDC() {
		try {

		   WebServiceDataControllerFactory wsdcFactory = new WebServiceDataControllerFactory(new RestClientFactory(), new RestAccessFactory());
		   WebServiceProperties wsp = new WebServiceProperties(WS_HOST, WS_PORT,"teltavo-websrv", true);
		   wsdcFactory.setWebServiceProperties(wsp);
		   wsdcFactory.initialize();
		   wsDC = wsdcFactory.getDataController(new UserCredentials(APP_USER, APP_PASS));

		} catch (ValidationException e) {
			// A ValidationException from initialize or getDataController is rethrown unchecked, so
			// main stops before doReadAttributes would dereference a null wsDC.
			throw new IllegalStateException(e);
		}
	}

	private void doReadAttributes() {
		// Prints one name-tags line per entity, in the set's iteration order.
		Set<AttributeEntity> entities = wsDC.getAttributeEntities();
		for (AttributeEntity entity : entities) {
			System.out.println(entity.getName() + "-" + entity.getTags());
		}
	}

	private static void initializeSSLContext() {
		/* start hack - use this for localhost testing only */
		try {
			SSLContext sc = SSLContext.getInstance("SSL");

			// The JDK's host name verifier, so the certificate must name the host
			HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();

			// Create a trust manager that does not validate certificate chains
			TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
				public java.security.cert.X509Certificate[] getAcceptedIssuers() {
					return null;
				}

				public void checkClientTrusted(X509Certificate[] certs, String authType) {
				}

				public void checkServerTrusted(X509Certificate[] certs, String authType) {
				}
			} };

			// The context is backed by the trust manager defined just above.
			sc.init(null, trustAllCerts, new java.security.SecureRandom());

			SSLSocketFactory sslSocketFactory = sc.getSocketFactory();

			// Both setters change static defaults on HttpsURLConnection, so they apply to every
			// HttpsURLConnection created afterward in this JVM. The verifier is set back to the
			// JDK default captured above.
			HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
			HttpsURLConnection.setDefaultHostnameVerifier(hv);
		} catch (Exception e) {
		}
		/* end hack - use this for localhost testing only */
	}

}
