package com.teltavo.model.exception;

/** Thrown when client and server data schemas do not match. */
public class IncompatibleSchemaException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public IncompatibleSchemaException(String message) {
		super(message);
	}
}
