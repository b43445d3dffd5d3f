package com.teltavo.utils;

import com.teltavo.utils.exception.ValidationException;

import java.util.Locale;

import org.apache.commons.configuration.Configuration;

/** The settings of a database connection. */
public class DataSourceProperties {

	private static final String[] VENDORS = { "sqlserver", "postgresql", "oracle", "mysql", "h2" };

	private String user;
	private String pass;
	private String url;
	private String driver;
	private String host;
	private String name;
	private String port;
	private String vendor;

	/**
	 * The vendor may be given as a vendor name or as a JDBC driver class; see getDbVendor.
	 */
	public DataSourceProperties(String user, String pass, String url, String vendor) {
		this.user = user;
		this.pass = pass;
		this.url = url;
		this.vendor = getDbVendor(vendor);
	}

	/**
	 * Reads dbUser, dbPass, dbUrl, dbDriver, dbHost, dbName, dbPort and dbVendor. Without dbVendor
	 * the vendor comes from the driver.
	 */
	public static DataSourceProperties buildFromConfiguration(Configuration config) {
		String driver = config.getString("dbDriver");
		String vendor = config.getString("dbVendor");
		DataSourceProperties dsp = new DataSourceProperties(config.getString("dbUser"), config.getString("dbPass"),
				config.getString("dbUrl"), vendor != null ? vendor : driver);
		dsp.driver = driver;
		dsp.host = config.getString("dbHost");
		dsp.name = config.getString("dbName");
		dsp.port = config.getString("dbPort");
		return dsp;
	}

	/**
	 * Settings for the reporting database; the url and the vendor are required.
	 */
	public static DataSourceProperties createReportingDataSourceSettings(String user, String pass, String url,
			String vendor) throws ValidationException {
		if (url == null || url.isEmpty() || vendor == null || vendor.isEmpty()) {
			throw new ValidationException("A reporting data source needs a url and a vendor");
		}
		return new DataSourceProperties(user, pass, url, vendor);
	}

	/**
	 * The vendor a JDBC driver class (or vendor name) names, e.g. "org.postgresql.Driver" gives
	 * "postgresql"; an unknown one is returned lower-cased, null stays null.
	 */
	public static String getDbVendor(String driver) {
		if (driver == null) {
			return null;
		}
		String lower = driver.toLowerCase(Locale.ROOT);
		for (String vendor : VENDORS) {
			if (lower.contains(vendor)) {
				return vendor;
			}
		}
		return lower;
	}

	public String getUser() {
		return user;
	}

	public String getPass() {
		return pass;
	}

	public String getUrl() {
		return url;
	}

	public String getDriver() {
		return driver;
	}

	public String getHost() {
		return host;
	}

	public String getName() {
		return name;
	}

	public String getPort() {
		return port;
	}

	public String getVendor() {
		return vendor;
	}
}
