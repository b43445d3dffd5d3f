package com.teltavo.datalayer.ro;

import java.io.Serializable;

/** Base of the JSON resource objects exchanged with the web service. */
public abstract class TeltavoResourceObject implements Serializable {
	private static final long serialVersionUID = 1L;
}
