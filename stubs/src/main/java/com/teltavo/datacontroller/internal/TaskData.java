// Stand-in: the level of the in-memory direct data controller that holds tasks, task instances with their results, and the trading calendar.
package com.teltavo.datacontroller.internal;

abstract class TaskData extends RiskModelData {

	TaskData(boolean sampleData) {
		super(sampleData);
	}
}
