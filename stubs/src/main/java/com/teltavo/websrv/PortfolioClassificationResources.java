// Stand-in: the stand-in web service's resources for portfolios, classification schemes and classifications.
package com.teltavo.websrv;

final class PortfolioClassificationResources {

	private PortfolioClassificationResources() {
	}

	static void register(TeltavoWebService service) {
	}
}
