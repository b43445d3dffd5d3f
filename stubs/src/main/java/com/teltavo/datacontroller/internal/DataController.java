// Stand-in for the product's direct (database-backed) data controller: an in-memory IDataController over the
// sample data (or empty), built level by level (CoreData, AttributeData, PortfolioClassificationData,
// RiskModelData, TaskData). It connects to no database.
package com.teltavo.datacontroller.internal;

public class DataController extends TaskData {

	/** A controller over the sample data, or an empty one. */
	public DataController(boolean sampleData) {
		super(sampleData);
	}
}
