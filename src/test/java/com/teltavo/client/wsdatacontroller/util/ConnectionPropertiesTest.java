/*
 * These tests check two things. WebServiceProperties must build http or https URLs from host, port
 * and context, and the SSL flag must count in equality.
 * DataSourceProperties.buildFromConfiguration must read the seven db keys from a configuration and
 * fill in the vendor.
 */
package com.teltavo.client.wsdatacontroller.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.teltavo.utils.DataSourceProperties;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.Test;

public class ConnectionPropertiesTest {

	@Test
	public void webServiceUrlWithAndWithoutSsl() {
		assertEquals("http://localhost:8088/teltavo-websrv",
				new WebServiceProperties("localhost", "8088", "teltavo-websrv").getURL());
		assertEquals("https://localhost:8443/teltavo-websrv",
				new WebServiceProperties("localhost", "8443", "teltavo-websrv", true).getURL());
		// The three-argument constructor equals the four-argument one with false, so leaving out
		// the flag means no SSL.
		assertEquals(new WebServiceProperties("h", "1", "c"), new WebServiceProperties("h", "1", "c", false));
		// The SSL flag takes part in equals: otherwise identical values with true and with false
		// are not equal.
		assertNotEquals(new WebServiceProperties("h", "1", "c"), new WebServiceProperties("h", "1", "c", true));
	}

	@Test
	public void dataSourcePropertiesFromConfiguration() {
		PropertiesConfiguration config = new PropertiesConfiguration();
		config.addProperty("dbUrl", "jdbc:postgresql://db:5432/big");
		config.addProperty("dbDriver", "org.postgresql.Driver");
		config.addProperty("dbUser", "u");
		config.addProperty("dbPass", "p");
		config.addProperty("dbHost", "db");
		config.addProperty("dbPort", "5432");
		config.addProperty("dbName", "big");
		// No dbVendor key is set here.
		DataSourceProperties dsp = DataSourceProperties.buildFromConfiguration(config);
		assertEquals("jdbc:postgresql://db:5432/big", dsp.getUrl());
		assertEquals("org.postgresql.Driver", dsp.getDriver());
		assertEquals("u", dsp.getUser());
		assertEquals("p", dsp.getPass());
		assertEquals("db", dsp.getHost());
		assertEquals("5432", dsp.getPort());
		assertEquals("big", dsp.getName());
		// The vendor comes out as "postgresql" even though no vendor key was given, so it is
		// derived from the other values.
		assertEquals("postgresql", dsp.getVendor());
	}
}
