package com.teltavo.model.task;

import java.util.Map;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * A task result row for one named entity (a portfolio, factor, file, ...) and period: field name to a
 * JSON scalar value (Double, Integer, String or Boolean).
 */
public class PeriodEntityData {
	private final String entityName;
	private final LocalDate startDate;
	private final LocalDate endDate;
	private final Map<String, Object> values;

	public PeriodEntityData(String entityName, LocalDate startDate, LocalDate endDate, Map<String, Object> values) {
		this.entityName = entityName;
		this.startDate = startDate;
		this.endDate = endDate;
		this.values = values;
	}

	public String getEntityName() {
		return entityName;
	}

	public LocalDate getStartDate() {
		return startDate;
	}

	public LocalDate getEndDate() {
		return endDate;
	}

	public Map<String, Object> getValues() {
		return values;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PeriodEntityData)) {
			return false;
		}
		PeriodEntityData p = (PeriodEntityData) o;
		return Objects.equals(entityName, p.entityName) && Objects.equals(startDate, p.startDate)
				&& Objects.equals(endDate, p.endDate) && Objects.equals(values, p.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(entityName, startDate, endDate, values);
	}
}
