/*
 * Holds a user name and password, fixed in the constructor and returned unchanged through
 * IUserCredentials.
 */
package com.teltavo.datacontroller;

import com.teltavo.idatacontroller.IUserCredentials;

/** A user name and password. */
public class UserCredentials implements IUserCredentials {

	private final String username;
	private final String password;

	public UserCredentials(String username, String password) {
		this.username = username;
		this.password = password;
	}

	@Override
	public String getUsername() {
		return username;
	}

	@Override
	public String getPassword() {
		return password;
	}
}
