// Stand-in: the level of the in-memory direct data controller that holds portfolios, classification schemes and classifications.
package com.teltavo.datacontroller.internal;

abstract class PortfolioClassificationData extends AttributeData {

	PortfolioClassificationData(boolean sampleData) {
		super(sampleData);
	}
}
