/*
 * An unchecked failure of a data controller call, built from a message alone or a message with its
 * cause.
 */
package com.teltavo.idatacontroller.exception;

/** A data controller operation failed. */
public class DataException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DataException(String message) {
		super(message);
	}

	public DataException(String message, Throwable cause) {
		super(message, cause);
	}
}
