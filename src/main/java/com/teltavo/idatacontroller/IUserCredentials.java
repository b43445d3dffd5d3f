package com.teltavo.idatacontroller;

/** A user name and password. */
public interface IUserCredentials {

	String getUsername();
	String getPassword();
}
