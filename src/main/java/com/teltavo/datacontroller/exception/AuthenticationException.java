package com.teltavo.datacontroller.exception;

/** The user could not be authenticated. */
public class AuthenticationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AuthenticationException(String message) {
		super(message);
	}
}
