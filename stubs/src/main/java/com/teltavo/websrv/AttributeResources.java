// Stand-in: the stand-in web service's resources for attributes, currency attributes, country attributes and factor attributes.
package com.teltavo.websrv;

final class AttributeResources {

	private AttributeResources() {
	}

	static void register(TeltavoWebService service) {
	}
}
