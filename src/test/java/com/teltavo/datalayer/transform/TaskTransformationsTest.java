/*
 * These tests take tasks, task instances, run info and period asset, summary and entity data
 * through three steps: the model is turned into an RO, Jackson writes and reads it as JSON, and it
 * is turned back. The result must equal the original. Tasks can also be built from a key RO, which
 * gives back only the name and type. Period asset data needs an asset resolver, and the RO set
 * supplies the symbols that resolver would use. A null task going to the RO side gives null.
 */
package com.teltavo.datalayer.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teltavo.datalayer.ro.TaskInstanceRO;
import com.teltavo.datalayer.ro.TaskKeyRO;
import com.teltavo.datalayer.ro.TaskRO;
import com.teltavo.datalayer.ro.TaskRunInfoRO;
import com.teltavo.datalayer.ro.collection.PeriodAssetDataROSet;
import com.teltavo.datalayer.ro.collection.PeriodEntityDataROSet;
import com.teltavo.datalayer.ro.collection.PeriodSummaryDataROSet;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.task.*;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;

/** Task, instance, run info and period data: model to RO to JSON and back gives equal objects. */
public class TaskTransformationsTest {
	private final ObjectMapper mapper = new ObjectMapper();
	/**
	 * Every period in these tests runs from 1 to 31 January 2020.
	 */
	private final LocalDate start = new LocalDate(2020, 1, 1);
	private final LocalDate end = new LocalDate(2020, 1, 31);

	private <T> T viaJson(Object ro, Class<T> type) throws IOException {
		return mapper.readValue(mapper.writeValueAsString(ro), type);
	}

	@Test
	public void tasksRoundTrip() throws IOException {
		Task task = new Task("Daily risk", TaskType.RISK_ANALYSIS, true, Collections.singletonMap("model", "US2TeltavoMH"));
		assertEquals(task, TaskTransformations.ROv1ToTask.transform(viaJson(TaskTransformations.TasktoROv1.transform(task), TaskRO.class)));
		// The key RO holds only a name and the enum constant name as a string.
		TaskKeyRO key = new TaskKeyRO();
		key.setName("Daily risk");
		key.setTaskType("RISK_ANALYSIS");
		// From a key, the flag comes back false and the parameter map null, since the key carries
		// neither.
		assertEquals(new Task("Daily risk", TaskType.RISK_ANALYSIS, false, null), TaskTransformations.KeyROv1ToTask.transform(key));
		assertNull(TaskTransformations.TasktoROv1.transform(null));

		TaskInstance instance = new TaskInstance("Daily risk", TaskType.RISK_ANALYSIS, new DateTime(2020, 3, 2, 9, 30),
				TaskInstanceStatus.COMPLETED, false);
		TaskInstance back = TaskInstanceTransformations.ROv1ToTaskInstance
				.transform(viaJson(TaskInstanceTransformations.TaskInstancetoROv1.transform(instance), TaskInstanceRO.class));
		assertEquals(instance, back);
		// The type must come back as the same enum constant, not merely an equal one.
		assertSame(TaskType.RISK_ANALYSIS, back.getType());

		// The second argument is null, so a null field must round-trip as null.
		TaskRunInfo info = new TaskRunInfo(new DateTime(2020, 3, 2, 9, 30), null);
		assertEquals(info, TaskRunInfoTransformations.ROToTaskRunInfo
				.transform(viaJson(TaskRunInfoTransformations.TaskRunInfoToRO.transform(info), TaskRunInfoRO.class)));
	}

	@Test
	public void periodDataRoundTrip() throws IOException {
		Map<String, Double> values = Collections.singletonMap("Return", 0.0125);
		Set<PeriodAssetData> assets = Collections.singleton(new PeriodAssetData(new SimpleAsset("1145JXAP4"), start, end, values));
		PeriodAssetDataROSet assetROs = new PeriodAssetDataROSet();
		// The TO_RO output is copied into a PeriodAssetDataROSet because that set class is what
		// Jackson reads back.
		assetROs.addAll(PeriodAssetDataTransformations.TO_RO.transform(assets));
		assetROs = viaJson(assetROs, PeriodAssetDataROSet.class);
		// After decoding, the RO set lists the one symbol its entries use.
		assertEquals(Collections.singleton("1145JXAP4"), assetROs.getAssetSymbols());
		AssetResolver resolver = new AssetResolver(new HashMap<String, Asset>());
		assertEquals(assets, new PeriodAssetDataTransformations.ROToPeriodAssetDataTransformer(resolver).transform(assetROs));

		Set<PeriodSummaryData> summaries = Collections.singleton(new PeriodSummaryData(start, end, values));
		assertEquals(summaries, PeriodSummaryDataTransformations.FROM_RO
				.transform(viaJson(PeriodSummaryDataTransformations.TO_RO.transform(summaries), PeriodSummaryDataROSet.class)));

		// The map values mix a Double and a String, so both must come back with their types kept
		// when decoded as Object.
		Map<String, Object> fields = new HashMap<>();
		fields.put("Weight", 0.5);
		fields.put("File", "holdings.csv");
		Set<PeriodEntityData> entities = Collections.singleton(new PeriodEntityData("AP21TeltavoMH-S", start, end, fields));
		PeriodEntityDataROSet entityROs = new PeriodEntityDataROSet();
		entityROs.addAll(PeriodEntityDataTransformations.TO_RO.transform(entities));
		assertEquals(entities, PeriodEntityDataTransformations.FROM_RO.transform(viaJson(entityROs, PeriodEntityDataROSet.class)));
	}
}
