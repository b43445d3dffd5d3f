// Stand-in for the product's factory of direct (database-backed) data controllers: it checks the user against the
// stand-in users file and returns an in-memory DataController over the sample data. It dials no database.
package com.teltavo.datacontroller.factory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.teltavo.datacontroller.UserCredentials;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.datacontroller.internal.DataControllerContext;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.IUserCredentials;
import com.teltavo.utils.DataSourceProperties;
import com.teltavo.utils.exception.ValidationException;

/** Builds direct data controllers whose context holds the user and the data source settings. */
public final class DirectDataControllerFactory {

	private DirectDataControllerFactory() {
	}

	public static IDataController getInstance(DataSourceProperties dsp, String user, String password)
			throws ValidationException {
		return getInstance(dsp, new UserCredentials(user, password));
	}

	public static IDataController getInstance(DataSourceProperties dsp, IUserCredentials credentials)
			throws ValidationException {
		if (!isValidUser(credentials.getUsername(), credentials.getPassword())) {
			throw new ValidationException("Invalid user name or password for " + credentials.getUsername());
		}
		DataController dc = new DataController(true);
		dc.setContext(new DataControllerContext(credentials, dsp));
		return dc;
	}

	/** Whether the users file holds this user with this password. */
	public static boolean isValidUser(String user, String password) {
		Properties users = new Properties();
		try (InputStream in = DirectDataControllerFactory.class.getResourceAsStream("/users.properties")) {
			users.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the users file", e);
		}
		return user != null && password != null && password.equals(users.getProperty(user));
	}
}
