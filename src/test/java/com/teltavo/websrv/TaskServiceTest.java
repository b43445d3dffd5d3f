/*
 * Drives the task side of the data controller interface through a controller that reaches an
 * in-process web service. It covers saving, finding and deleting tasks, task instances, per-asset,
 * summary and per-entity results, run info and trading dates, and then checks that a direct
 * controller and the web-service one give the same answers. The service and the controller are
 * created once before the class and stopped after it, so every test sees what other tests saved.
 * RUN is stored at that point so the three result tests have an instance to attach data to. The
 * service starts with its sample data, which the calendar and agreement tests rely on.
 */
package com.teltavo.websrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Sets;
import com.teltavo.datacontroller.internal.DataController;
import com.teltavo.idatacontroller.IDataController;
import com.teltavo.idatacontroller.entity.IDataControllerTask.TypeOfData;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.task.PeriodAssetData;
import com.teltavo.model.task.PeriodEntityData;
import com.teltavo.model.task.PeriodSummaryData;
import com.teltavo.model.task.Task;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskInstanceStatus;
import com.teltavo.model.task.TaskRunInfo;
import com.teltavo.model.task.TaskType;

/** Tasks, task instances, their results, run info and the trading calendar through the web-service controller. */
public class TaskServiceTest {

	/**
	 * These are period end dates, and the value queries below return maps keyed by them; for
	 * example, in assetResults JAN maps to 0.01.
	 */
	private static final LocalDate JAN = new LocalDate("2022-01-31");
	private static final LocalDate FEB = new LocalDate("2022-02-28");
	/**
	 * This is a completed, unarchived instance that all three result tests hang their data on, so
	 * it has to be saved before any of them runs.
	 */
	private static final TaskInstance RUN = new TaskInstance("Test Attribution", TaskType.PERFORMANCE_ATTRIBUTION_FACTOR,
			new DateTime("2022-03-01T09:30:00.000Z"), TaskInstanceStatus.COMPLETED, false);
	/**
	 * Both are shared by every test and are set once in start.
	 */
	private static StandInService service;
	private static IDataController ws;

	@BeforeClass
	public static void start() throws Exception {
		// The flag passed is false, so the service is not started empty; the calendar test finds a
		// family name it never saved, which shows the sample data is loaded.
		service = new StandInService(false);
		ws = service.connect();
		ws.saveTaskInstance(RUN);
	}

	@AfterClass
	public static void stop() {
		// Ends the service that start left running.
		service.stop();
	}

	/**
	 * Every instance built here has the name and type of the task used in instances, so it belongs
	 * to that task; only the start time, status and archived flag vary.
	 */
	private static TaskInstance instance(String start, TaskInstanceStatus status, boolean archived) {
		return new TaskInstance("Test Import", TaskType.IMPORT_PORTFOLIO_DATA, new DateTime(start), status, archived);
	}

	@Test
	public void tasks() {
		// a has a portfolio parameter and false as its flag, while b has true and no parameters;
		// the name queries below filter on that flag.
		Task a = new Task("Test Risk. Run 1", TaskType.RISK_ANALYSIS, false, ImmutableMap.of("portfolio", "Core Equity"));
		Task b = new Task("Test Risk-2", TaskType.RISK_ANALYSIS, true, null);
		ws.saveTask(a);
		ws.saveTaskSet(Sets.newHashSet(b));
		// A bare header with only a's name and type is enough to look up a value equal to the
		// saved task a.
		assertEquals(a, ws.getTask(new Task(a.getName(), TaskType.RISK_ANALYSIS, false, null)));
		// Passing false lists only a, because b was saved with true; passing null in the same
		// place lifts the filter and lists both.
		assertEquals(ImmutableSortedSet.of(a.getName()), ws.getTaskNames(TaskType.RISK_ANALYSIS, false));
		assertEquals(ImmutableSortedSet.of(a.getName(), b.getName()), ws.getTaskNames(TaskType.RISK_ANALYSIS, null));
		// The expected header carries only b's name and type, with false and no parameters, even
		// though b was saved with true.
		assertEquals(ImmutableSortedSet.of(new Task(b.getName(), TaskType.RISK_ANALYSIS, false, null)), ws.getTaskHeaders(b.getName(), null, true));
		assertEquals(ImmutableSortedSet.of(new Task(a.getName(), TaskType.RISK_ANALYSIS, false, null)), ws.getTasks(a.getName(), null, false));
		// Only a has portfolio set to Core Equity, since b was saved with no parameters.
		assertEquals(ImmutableSortedSet.of(new Task(a.getName(), TaskType.RISK_ANALYSIS, false, null)),
				ws.getTaskHeadersByParamNameAndOrValue("portfolio", "Core Equity", null, TaskType.RISK_ANALYSIS));
		// Once b is deleted, looking it up gives null and the unfiltered name list holds only a.
		ws.deleteTask(b);
		assertNull(ws.getTask(b));
		assertEquals(ImmutableSortedSet.of(a.getName()), ws.getTaskNames(TaskType.RISK_ANALYSIS, null));
	}

	@Test
	public void instances() {
		Task task = new Task("Test Import", TaskType.IMPORT_PORTFOLIO_DATA, false, null);
		TaskInstance done = instance("2022-06-29T06:00:00.000Z", TaskInstanceStatus.COMPLETED, false);
		TaskInstance failed = instance("2022-06-30T06:00:00.000Z", TaskInstanceStatus.FAILED, false);
		TaskInstance old = instance("2022-01-03T06:00:00.000Z", TaskInstanceStatus.COMPLETED, true);
		ws.saveTaskInstanceSet(Sets.newHashSet(done, failed, old));
		// failed has the newest start, a day after done, so it counts as latest whatever its
		// status. Asking for COMPLETED skips it and gives done; old is completed too but starts
		// earlier.
		assertEquals(failed, ws.getLatest(task));
		assertEquals(done, ws.getLatest(task, TaskInstanceStatus.COMPLETED));
		// Passing false leaves out the archived old, while the null flag in the next lookup lets
		// all three through.
		assertEquals(ImmutableSortedSet.of(done, failed), ws.getTaskInstances(task, false));
		// The cast selects the overload whose last parameter is Boolean.
		assertEquals(ImmutableSortedSet.of(done, failed, old), ws.getTaskInstances(task.getName(), null, (Boolean) null));
		// For this task type only failed comes back, because it has the newest start of the three.
		assertEquals(ImmutableSortedSet.of(failed), ws.getLatestTaskInstanceHeaders(null, TaskType.IMPORT_PORTFOLIO_DATA));
		// After this delete, done becomes the task's latest instance, as the last assertion
		// checks.
		ws.deleteTaskInstance(failed);
		assertNull(ws.getTaskInstance(failed));
		assertEquals(ImmutableSortedSet.of(done), ws.getLatestTaskInstances(task.getName(), TaskType.IMPORT_PORTFOLIO_DATA));
	}

	@Test
	public void assetResults() {
		Asset alder = new SimpleAsset("1145JXAP4");
		PeriodAssetData jan = new PeriodAssetData(alder, new LocalDate("2022-01-01"), JAN, ImmutableMap.of("Return", 0.01));
		PeriodAssetData feb = new PeriodAssetData(alder, new LocalDate("2022-02-01"), FEB, ImmutableMap.of("Return", 0.02));
		PeriodAssetData birch = new PeriodAssetData(new SimpleAsset("114LYTBB1"), new LocalDate("2022-02-01"), FEB, ImmutableMap.of("Return", -0.01));
		// The three rows are alder for January and February and birch for February only.
		ws.saveTaskInstanceResultAssetData(RUN, Sets.newHashSet(jan, feb, birch));
		// A start date of February 1 keeps feb and birch and drops jan, whose period ends before
		// it. Wrapping the result in a HashSet compares contents whatever collection type comes
		// back.
		assertEquals(Sets.newHashSet(feb, birch), new HashSet<>(ws.getTaskInstanceResultAssetData(RUN, new LocalDate("2022-02-01"), null, null)));
		// Naming an asset and a value key returns that asset's series keyed by period end, JAN to
		// 0.01 and FEB to 0.02; birch's row is left out.
		assertEquals(ImmutableMap.of(JAN, 0.01, FEB, 0.02), ws.getTaskInstanceResultAssetData(RUN, null, null, alder, "Return"));
		// This deletes by end date JAN, so only alder's January row goes.
		ws.deleteTaskInstanceResultAssetData(RUN, null, JAN);
		assertEquals(Sets.newHashSet(feb, birch), new HashSet<>(ws.getTaskInstanceResultAssetData(RUN, null, null, null)));
	}

	@Test
	public void summaryResults() {
		PeriodSummaryData jan = new PeriodSummaryData(new LocalDate("2022-01-01"), JAN, ImmutableMap.of("Active Return", 0.003));
		PeriodSummaryData feb = new PeriodSummaryData(new LocalDate("2022-02-01"), FEB, ImmutableMap.of("Active Return", -0.001));
		ws.saveTaskInstanceResultSummaryData(RUN, Sets.newHashSet(jan, feb));
		// Given end date JAN, only jan comes back.
		assertEquals(Sets.newHashSet(jan), new HashSet<>(ws.getTaskInstanceResultSummaryData(RUN, null, JAN, -1)));
		// With a value key the query returns a date-to-value map; with these arguments only JAN
		// with 0.003 comes back, although feb holds the same key.
		assertEquals(ImmutableMap.of(JAN, 0.003), ws.getTaskInstanceResultSummaryData(RUN, null, null, "Active Return", 1));
		// This time the delete is by start date, and it removes feb.
		ws.deleteTaskInstanceResultSummaryData(RUN, new LocalDate("2022-02-01"), null);
		assertEquals(Sets.newHashSet(jan), new HashSet<>(ws.getTaskInstanceResultSummaryData(RUN, null, null, 0)));
	}

	@Test
	public void entityResults() {
		// The type witness makes each map's values Object instead of Double or Integer, so the
		// file row's count of 2 fits the same constructor as the exposures.
		PeriodEntityData jan = new PeriodEntityData("Market", new LocalDate("2022-01-01"), JAN, ImmutableMap.<String, Object>of("Exposure", 0.5));
		PeriodEntityData feb = new PeriodEntityData("Market", new LocalDate("2022-02-01"), FEB, ImmutableMap.<String, Object>of("Exposure", 0.7));
		PeriodEntityData size = new PeriodEntityData("Size", new LocalDate("2022-02-01"), FEB, ImmutableMap.<String, Object>of("Exposure", -0.2));
		PeriodEntityData file = new PeriodEntityData("factors.csv", new LocalDate("2022-02-01"), FEB, ImmutableMap.<String, Object>of("Rows", 2));
		// The kind of data is given on each save, so one instance holds ASSET rows and a FILE row
		// side by side.
		ws.saveTaskInstanceResultEntityData(RUN, Sets.newHashSet(jan, feb, size), TypeOfData.ASSET);
		ws.saveTaskInstanceResultEntityData(RUN, Sets.newHashSet(file), TypeOfData.FILE);
		assertEquals(Sets.newHashSet(file), new HashSet<>(ws.getTaskInstanceResultEntityData(RUN, null, null, null, TypeOfData.FILE, -1)));
		// With a null kind and a start of February 1, rows of both kinds come back: feb, size and
		// file. The cast selects the overload that takes a TypeOfData.
		assertEquals(Sets.newHashSet(feb, size, file), new HashSet<>(ws.getTaskInstanceResultEntityData(RUN, new LocalDate("2022-02-01"), null, null, (TypeOfData) null, 0)));
		// Market's Exposure comes back keyed by end date, 0.5 for JAN and 0.7 for FEB.
		assertEquals(ImmutableMap.of(JAN, 0.5, FEB, 0.7), ws.getTaskInstanceResultEntityData(RUN, null, null, "Market", "Exposure", 0));
		// With these arguments the date-limit variant returns only FEB, the later of Market's two
		// dates.
		assertEquals(ImmutableMap.of(FEB, 0.7), ws.getTaskInstanceResultEntityDataWithDateLimit(RUN, null, "Market", "Exposure", 1));
		// This regroups one value key by date, with each date mapping entity names to their
		// values; the file row has no Exposure and does not appear.
		Map<LocalDate, Map<String, ?>> byDate = ws.getTaskInstanceResultEntityStatisticData(RUN, null, null, "Exposure");
		assertEquals(ImmutableMap.of("Market", 0.7, "Size", -0.2), byDate.get(FEB));
		// Only FILE rows are deleted; the ASSET rows saved above stay.
		ws.deleteTaskInstanceResultEntityDataByType(RUN, null, null, TypeOfData.FILE);
		assertTrue(ws.getTaskInstanceResultEntityData(RUN, null, null, null, TypeOfData.FILE, 0).isEmpty());
	}

	@Test
	public void runInfo() {
		// Run info is keyed by a name and task type pair, and no task called Test Runner is saved
		// here.
		TaskRunInfo info = new TaskRunInfo(new DateTime("2022-06-30T09:30:00.000Z"), null);
		ws.saveTaskRunInfo("Test Runner", TaskType.RISK_ANALYSIS, info);
		assertEquals(info, ws.getTaskRunInfo("Test Runner", TaskType.RISK_ANALYSIS));
		// The same name under another task type has no info and gives null.
		assertNull(ws.getTaskRunInfo("Test Runner", TaskType.IMPORT_ATTRIBUTE_DATA));
		ws.deleteTaskRunInfo("Test Runner", TaskType.RISK_ANALYSIS);
		assertNull(ws.getTaskRunInfo("Test Runner", TaskType.RISK_ANALYSIS));
	}

	@Test
	public void tradingCalendar() {
		ws.saveTradingDatesForModel("US22TeltavoMH", Arrays.asList(new LocalDate("2022-01-03"), new LocalDate("2022-01-04"), new LocalDate("2022-01-05")));
		// A start date with a null end keeps that start date and the dates after it, so only the
		// first of the three drops out.
		assertEquals(ImmutableSortedSet.of(new LocalDate("2022-01-04"), new LocalDate("2022-01-05")),
				ws.getTradingDatesForModel("US22TeltavoMH", new LocalDate("2022-01-04"), null));
		// The other family name is never saved by this test, so it must come from the sample data
		// loaded at start.
		assertEquals(ImmutableSortedSet.of("AP21TeltavoMH", "US22TeltavoMH"), ws.getModelFamilyNames());
	}

	@Test
	public void directAndWebServiceAgree() {
		// A direct controller, with no web service in between, is the reference that every lookup
		// below is checked against.
		IDataController direct = new DataController(true);
		// Only headers the direct controller knows are walked, so tasks that other tests saved to
		// the service are not compared.
		for (Task header : direct.getTaskHeaders(null, null, null)) {
			assertEquals(direct.getTask(header), ws.getTask(header));
			assertEquals(direct.getTaskRunInfo(header.getName(), header.getType()), ws.getTaskRunInfo(header.getName(), header.getType()));
			assertEquals(direct.getTaskInstances(header, null), ws.getTaskInstances(header, null));
			for (TaskInstance i : direct.getTaskInstances(header, null)) {
				// The results are compared as hash sets, so the order each controller returns them
				// in does not matter.
				assertEquals(new HashSet<>(direct.getTaskInstanceResultAssetData(i, null, null, null)), new HashSet<>(ws.getTaskInstanceResultAssetData(i, null, null, null)));
				assertEquals(new HashSet<>(direct.getTaskInstanceResultSummaryData(i, null, null, 0)), new HashSet<>(ws.getTaskInstanceResultSummaryData(i, null, null, 0)));
				assertEquals(new HashSet<>(direct.getTaskInstanceResultEntityData(i, null, null, null, (TypeOfData) null, 0)),
						new HashSet<>(ws.getTaskInstanceResultEntityData(i, null, null, null, (TypeOfData) null, 0)));
			}
		}
		// A null start with an end date asks both controllers for that family's dates bounded only
		// by the end.
		assertEquals(direct.getTradingDatesForModel("AP21TeltavoMH", null, new LocalDate("2021-03-30")),
				ws.getTradingDatesForModel("AP21TeltavoMH", null, new LocalDate("2021-03-30")));
	}
}
