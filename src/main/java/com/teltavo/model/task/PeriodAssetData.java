/*
 * One asset's statistics for the period from startDate to endDate. The values map is stored as
 * passed, not copied, so later changes to it show through. Equality and hash use all four fields
 * and tolerate nulls, so identical rows collapse into one in the Set that TaskInstanceResult
 * holds.
 */
package com.teltavo.model.task;

import com.teltavo.model.asset.Asset;

import java.util.Map;
import java.util.Objects;

import org.joda.time.LocalDate;

/** A task result row for one asset and period: statistic name to value. */
public class PeriodAssetData {
	private final Asset asset;
	private final LocalDate startDate;
	private final LocalDate endDate;
	private final Map<String, Double> values;

	public PeriodAssetData(Asset asset, LocalDate startDate, LocalDate endDate, Map<String, Double> values) {
		this.asset = asset;
		this.startDate = startDate;
		this.endDate = endDate;
		this.values = values;
	}

	public Asset getAsset() {
		return asset;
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
		if (!(o instanceof PeriodAssetData)) {
			return false;
		}
		PeriodAssetData p = (PeriodAssetData) o;
		return Objects.equals(asset, p.asset) && Objects.equals(startDate, p.startDate) && Objects.equals(endDate, p.endDate)
				&& Objects.equals(values, p.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(asset, startDate, endDate, values);
	}
}
