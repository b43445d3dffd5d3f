package com.teltavo.idatacontroller.exception;

/** The requested model object does not exist. */
public class ModelObjectNotFoundException extends DataException {

	private static final long serialVersionUID = 1L;

	public ModelObjectNotFoundException(String message) {
		super(message);
	}
}
