/*
 * A mutable bean for one named entity's result over a period. Values are typed Object, so one row
 * can mix numbers and other types. Every field is null until set.
 */
package com.teltavo.datalayer.ro;

import java.util.Map;

/** JSON form of an entity result row: entity name, period dates (yyyy-MM-dd) and field values. */
public class PeriodEntityDataRO extends TeltavoResourceObject {
	private String entityName;
	private String startDate;
	private String endDate;
	private Map<String, Object> values;

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Map<String, Object> getValues() {
		return values;
	}

	public void setValues(Map<String, Object> values) {
		this.values = values;
	}
}
