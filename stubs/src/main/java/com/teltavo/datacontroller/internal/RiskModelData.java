// Stand-in: the level of the in-memory direct data controller that holds factor risk models.
package com.teltavo.datacontroller.internal;

abstract class RiskModelData extends PortfolioClassificationData {

	RiskModelData(boolean sampleData) {
		super(sampleData);
	}
}
