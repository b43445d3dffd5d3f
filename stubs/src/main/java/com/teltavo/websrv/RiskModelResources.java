// Stand-in: the stand-in web service's resources for factor risk models.
package com.teltavo.websrv;

final class RiskModelResources {

	private RiskModelResources() {
	}

	static void register(TeltavoWebService service) {
	}
}
