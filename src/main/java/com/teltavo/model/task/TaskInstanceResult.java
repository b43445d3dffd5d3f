/*
 * Bundles the three result sets of one task run as passed, without copying, so changes to the
 * caller's sets show through. Equality and hash compare the sets by content, so two results are
 * equal when each set holds equal rows in any order, and a null set matches only null.
 */
package com.teltavo.model.task;

import java.util.Objects;
import java.util.Set;

/** All result data of one task instance: per asset, summary and per entity. */
public class TaskInstanceResult {
	private final Set<PeriodAssetData> assetData;
	private final Set<PeriodSummaryData> summaryData;
	private final Set<PeriodEntityData> entityData;

	public TaskInstanceResult(Set<PeriodAssetData> assetData, Set<PeriodSummaryData> summaryData, Set<PeriodEntityData> entityData) {
		this.assetData = assetData;
		this.summaryData = summaryData;
		this.entityData = entityData;
	}

	public Set<PeriodAssetData> getAssetData() {
		return assetData;
	}

	public Set<PeriodSummaryData> getSummaryData() {
		return summaryData;
	}

	public Set<PeriodEntityData> getEntityData() {
		return entityData;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TaskInstanceResult)) {
			return false;
		}
		TaskInstanceResult r = (TaskInstanceResult) o;
		return Objects.equals(assetData, r.assetData) && Objects.equals(summaryData, r.summaryData)
				&& Objects.equals(entityData, r.entityData);
	}

	@Override
	public int hashCode() {
		return Objects.hash(assetData, summaryData, entityData);
	}
}
