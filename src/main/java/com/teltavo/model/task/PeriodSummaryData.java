/*
 * One period's summary statistics, with no asset or entity key, so two rows differ only by their
 * dates and values. The map is kept as passed. equals and hashCode use all three fields and allow
 * nulls, so identical rows in TaskInstanceResult's summary set count once.
 */
package com.teltavo.model.task;

import java.util.Map;
import java.util.Objects;

import org.joda.time.LocalDate;

/** A task result row for one period: statistic name to value. */
public class PeriodSummaryData {
	private final LocalDate startDate;
	private final LocalDate endDate;
	private final Map<String, Double> values;

	public PeriodSummaryData(LocalDate startDate, LocalDate endDate, Map<String, Double> values) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.values = values;
	}

	public LocalDate getStartDate() {
		return startDate;
	}

	public LocalDate getEndDate() {
		return endDate;
	}

	public Map<String, Double> getValues() {
		return values;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PeriodSummaryData)) {
			return false;
		}
		PeriodSummaryData p = (PeriodSummaryData) o;
		return Objects.equals(startDate, p.startDate) && Objects.equals(endDate, p.endDate) && Objects.equals(values, p.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(startDate, endDate, values);
	}
}
