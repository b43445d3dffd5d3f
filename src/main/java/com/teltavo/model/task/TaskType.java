package com.teltavo.model.task;

/** The known task types. A type's name (and toString()) is its constant name. */
public enum TaskType implements ITaskType {
	PERFORMANCE_ATTRIBUTION_RETURNS, PERFORMANCE_ATTRIBUTION_FACTOR, RISK_ANALYSIS, IMPORT_PORTFOLIO_DATA,
	IMPORT_ATTRIBUTE_DATA, IMPORT_CLASSIFICATION_DATA, RISK_MODEL_MACHINE, IMPORT_COMPOSITE_DATA;

	@Override
	public String getName() {
		return name();
	}
}
