/*
 * Hands the given direct controller to the DataControllerDelegate base and refuses context
 * changes.
 */
package com.teltavo.client.hybriddatacontroller;

import com.teltavo.client.wsdatacontroller.WebServiceDataController;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.IDataControllerContext;
import com.teltavo.idatacontroller.internal.DataControllerDelegate;

public class HybridDataController extends DataControllerDelegate {
	WebServiceDataController webServiceDataController;
	
	public HybridDataController(WebServiceDataController webServiceDataController, DataController directDataController) {
		super(directDataController);
		this.webServiceDataController = webServiceDataController;
	}
	
	public HybridDataController(IDataController directDataController) {
		super(directDataController);
	}

	@Override
	public void setContext(IDataControllerContext context) {
		// Returns without storing or forwarding the context, so a setContext call, including the
		// one HybridDataControllerFactory makes right after construction, leaves the controller
		// unchanged.
		return;
	}
}
