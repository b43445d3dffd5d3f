// Stand-in: the level of the in-memory direct data controller that holds attributes, currency attributes, country attributes and factor attributes.
package com.teltavo.datacontroller.internal;

abstract class AttributeData extends CoreData {

	AttributeData(boolean sampleData) {
		super(sampleData);
	}
}
