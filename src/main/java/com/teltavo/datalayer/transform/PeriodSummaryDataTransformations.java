/*
 * Converts period summary rows, which carry only start and end dates and values, to resource
 * objects and back, with dates travelling as ISO text. Incoming sets become a plain HashSet of
 * rows. Outgoing rows are packed into a PeriodSummaryDataROSet.
 */
package com.teltavo.datalayer.transform;

import static com.teltavo.datalayer.transform.TaskInstanceTransformations.date;
import static com.teltavo.datalayer.transform.TaskInstanceTransformations.text;

import com.teltavo.datalayer.ro.PeriodSummaryDataRO;
import com.teltavo.datalayer.ro.collection.PeriodSummaryDataROSet;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.model.task.PeriodSummaryData;

import java.util.Set;

/** Summary result rows to a PeriodSummaryDataROSet and back. */
public final class PeriodSummaryDataTransformations {
	private PeriodSummaryDataTransformations() {
	}

	private static final Transformer<PeriodSummaryData, PeriodSummaryDataRO> ONE_TO_RO = data -> {
		PeriodSummaryDataRO ro = new PeriodSummaryDataRO();
		ro.setStartDate(text(data.getStartDate()));
		ro.setEndDate(text(data.getEndDate()));
		ro.setValues(data.getValues());
		return ro;
	};

	private static final Transformer<PeriodSummaryDataRO, PeriodSummaryData> ONE_FROM_RO = ro -> new PeriodSummaryData(
			date(ro.getStartDate()), date(ro.getEndDate()), ro.getValues());

	public static final Transformer<PeriodSummaryDataROSet, Set<PeriodSummaryData>> FROM_RO = set -> CollectionTransformations
			.transform(set, ONE_FROM_RO);

	public static final Transformer<Set<PeriodSummaryData>, PeriodSummaryDataROSet> TO_RO = set -> {
		// A null set maps to null here, matching the other transformers. Only a non-null set
		// reaches the copy into a new PeriodSummaryDataROSet.
		if (set == null) {
			return null;
		}
		PeriodSummaryDataROSet ros = new PeriodSummaryDataROSet();
		ros.addAll(CollectionTransformations.transform(set, ONE_TO_RO));
		return ros;
	};
}
