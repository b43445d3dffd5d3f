/*
 * A checked exception, so callers must catch or declare it; the second constructor keeps the
 * underlying cause.
 */
package com.teltavo.utils.exception;

/** Settings or credentials were found invalid. */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}

	public ValidationException(String message, Throwable cause) {
		super(message, cause);
	}
}
