/*
 * Converts period entity result rows to resource objects and back, copying the entity name and
 * values and turning the start and end dates into ISO text and back, for example 2021-06-30 both
 * ways. The set transformers map a null set to null and collect results into a HashSet, so rows
 * that are equal by their own equals end up as one.
 */
package com.teltavo.datalayer.transform;

import static com.teltavo.datalayer.transform.TaskInstanceTransformations.date;
import static com.teltavo.datalayer.transform.TaskInstanceTransformations.text;

import com.teltavo.datalayer.ro.PeriodEntityDataRO;
import com.teltavo.datalayer.ro.collection.PeriodEntityDataROSet;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.model.task.PeriodEntityData;

import java.util.Set;

/** Entity result rows to their ROs and back. */
public final class PeriodEntityDataTransformations {
	private PeriodEntityDataTransformations() {
	}

	private static final Transformer<PeriodEntityData, PeriodEntityDataRO> ONE_TO_RO = data -> {
		PeriodEntityDataRO ro = new PeriodEntityDataRO();
		ro.setEntityName(data.getEntityName());
		ro.setStartDate(text(data.getStartDate()));
		ro.setEndDate(text(data.getEndDate()));
		ro.setValues(data.getValues());
		return ro;
	};

	/**
	 * A null start or end text gives a null date here.
	 */
	private static final Transformer<PeriodEntityDataRO, PeriodEntityData> ONE_FROM_RO = ro -> new PeriodEntityData(
			ro.getEntityName(), date(ro.getStartDate()), date(ro.getEndDate()), ro.getValues());

	public static final Transformer<PeriodEntityDataROSet, Set<PeriodEntityData>> FROM_RO = set -> CollectionTransformations
			.transform(set, ONE_FROM_RO);

	public static final Transformer<Set<PeriodEntityData>, Set<PeriodEntityDataRO>> TO_RO = set -> CollectionTransformations
			.transform(set, ONE_TO_RO);
}
