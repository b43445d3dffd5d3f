// Stand-in: the level of the in-memory direct data controller that holds tasks, task instances with their results, and the trading calendar.
package com.teltavo.datacontroller.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.JsonNode;
import com.teltavo.datalayer.ro.TaskInstanceRO;
import com.teltavo.datalayer.ro.TaskRO;
import com.teltavo.datalayer.ro.TaskRunInfoRO;
import com.teltavo.datalayer.ro.collection.PeriodAssetDataROSet;
import com.teltavo.datalayer.ro.collection.PeriodEntityDataROSet;
import com.teltavo.datalayer.ro.collection.PeriodSummaryDataROSet;
import com.teltavo.datalayer.transform.PeriodAssetDataTransformations;
import com.teltavo.datalayer.transform.PeriodEntityDataTransformations;
import com.teltavo.datalayer.transform.PeriodSummaryDataTransformations;
import com.teltavo.datalayer.transform.TaskInstanceTransformations;
import com.teltavo.datalayer.transform.TaskRunInfoTransformations;
import com.teltavo.datalayer.transform.TaskTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.idatacontroller.exception.ModelObjectNotFoundException;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.task.ITaskType;
import com.teltavo.model.task.PeriodAssetData;
import com.teltavo.model.task.PeriodEntityData;
import com.teltavo.model.task.PeriodSummaryData;
import com.teltavo.model.task.Task;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskInstanceStatus;
import com.teltavo.model.task.TaskRunInfo;
import com.teltavo.model.task.TaskType;

abstract class TaskData extends RiskModelData {

	/** One task instance and its result rows, each kind in date order (keyed by end date, start date, then name). */
	private static final class Run {
		TaskInstance instance;
		final Map<String, PeriodAssetData> assets = new TreeMap<>();
		final Map<String, PeriodSummaryData> summaries = new TreeMap<>();
		final Map<TypeOfData, Map<String, PeriodEntityData>> entities = new HashMap<>();
	}

	/** Tasks, runs and run info are keyed by task header (name and type). */
	private final SortedMap<Task, Task> tasks = new TreeMap<>();
	private final SortedMap<Task, SortedMap<DateTime, Run>> runs = new TreeMap<>();
	private final Map<Task, TaskRunInfo> runInfo = new HashMap<>();
	private final SortedMap<String, SortedSet<LocalDate>> calendar = new TreeMap<>();

	TaskData(boolean sampleData) {
		super(sampleData);
		if (sampleData) {
			JsonNode data = readSample("tasks.json");
			for (JsonNode t : data.path("tasks")) {
				Task task = TaskTransformations.ROv1ToTask.transform(MAPPER.convertValue(t.get("task"), TaskRO.class));
				saveTask(task);
				saveTaskRunInfo(task.getName(), task.getType(), TaskRunInfoTransformations.ROToTaskRunInfo.transform(MAPPER.convertValue(t.get("runInfo"), TaskRunInfoRO.class)));
				for (JsonNode i : t.path("instances")) {
					TaskInstance instance = TaskInstanceTransformations.ROv1ToTaskInstance.transform(MAPPER.convertValue(i.get("instance"), TaskInstanceRO.class));
					saveTaskInstance(instance);
					saveTaskInstanceResultAssetData(instance, new PeriodAssetDataTransformations.ROToPeriodAssetDataTransformer(new AssetResolver(assets))
							.transform(MAPPER.convertValue(i.path("assetData"), PeriodAssetDataROSet.class)));
					saveTaskInstanceResultSummaryData(instance, PeriodSummaryDataTransformations.FROM_RO.transform(MAPPER.convertValue(i.path("summaryData"), PeriodSummaryDataROSet.class)));
					i.path("entityData").fields().forEachRemaining(e -> saveTaskInstanceResultEntityData(instance,
							PeriodEntityDataTransformations.FROM_RO.transform(MAPPER.convertValue(e.getValue(), PeriodEntityDataROSet.class)), TypeOfData.valueOf(e.getKey())));
				}
			}
			data.path("tradingCalendar").fields().forEachRemaining(e -> saveTradingDatesForModel(e.getKey(),
					read(data.path("tradingCalendar"), e.getKey(), String.class).stream().map(LocalDate::new).collect(Collectors.toList())));
		}
	}

	private static Task key(String name, ITaskType type) {
		return new Task(name, type, false, null);
	}

	/** Whether a task (or key) has the name and type; a null name or type matches any. */
	private static boolean is(Task task, String name, ITaskType type) {
		return (name == null || name.equals(task.getName())) && (type == null || type.equals(task.getType()));
	}

	private static boolean within(LocalDate from, LocalDate to, LocalDate start, LocalDate end) {
		return (start == null || !from.isBefore(start)) && (end == null || !to.isAfter(end));
	}

	/** The rows that pass the test, in order, at most limit of them (none or a negative limit: all). */
	private static <T> Set<T> select(Collection<T> rows, Predicate<T> test, int limit) {
		return rows.stream().filter(test).limit(limit > 0 ? limit : Long.MAX_VALUE).collect(Collectors.toCollection(LinkedHashSet::new));
	}

	private SortedSet<Task> find(String name, ITaskType type, Boolean archived, String param, String value, boolean headers) {
		return tasks.values().stream().filter(t -> is(t, name, type) && (archived == null || archived == t.isArchived())
				&& (param == null || t.getParameters().containsKey(param))
				&& (value == null || (param == null ? t.getParameters().containsValue(value) : value.equals(t.getParameters().get(param)))))
				.map(t -> headers ? key(t.getName(), t.getType()) : t).collect(Collectors.toCollection(TreeSet::new));
	}

	@Override
	public SortedSet<Task> getTasks(String name, ITaskType type, Boolean archiveFlag) {
		return find(name, type, archiveFlag, null, null, false);
	}

	@Override
	public SortedSet<Task> getTaskHeaders(String name, ITaskType type, Boolean isArchive) {
		return find(name, type, isArchive, null, null, true);
	}

	@Override
	public SortedSet<Task> getTasksByParamNameAndOrValue(String param, String value, Boolean isArchive, TaskType taskType) {
		return find(null, taskType, isArchive, param, value, false);
	}

	@Override
	public SortedSet<Task> getTaskHeadersByParamNameAndOrValue(String param, String value, Boolean isArchive, TaskType taskType) {
		return find(null, taskType, isArchive, param, value, true);
	}

	@Override
	public SortedSet<String> getTaskNames(Boolean archiveStatus) {
		return getTaskNames(null, archiveStatus);
	}

	@Override
	public SortedSet<String> getTaskNames(ITaskType taskType, Boolean archiveStatus) {
		return find(null, taskType, archiveStatus, null, null, true).stream().map(Task::getName).collect(Collectors.toCollection(TreeSet::new));
	}

	@Override
	public Task getTask(Task taskOrTaskHeader) {
		return tasks.values().stream().filter(t -> is(t, taskOrTaskHeader.getName(), taskOrTaskHeader.getType())).findFirst().orElse(null);
	}

	@Override
	public void saveTask(Task task) {
		tasks.put(key(task.getName(), task.getType()), task);
	}

	@Override
	public void saveTaskSet(Set<Task> taskSet) {
		taskSet.forEach(this::saveTask);
	}

	@Override
	public void deleteTask(Task task) {
		tasks.keySet().removeIf(k -> is(k, task.getName(), task.getType()));
	}

	private Stream<SortedMap<DateTime, Run>> runsOf(String name, ITaskType type) {
		return runs.entrySet().stream().filter(e -> is(e.getKey(), name, type)).map(Map.Entry::getValue);
	}

	/** The run of an instance; a fresh empty one when there is none, unless it must exist. */
	private Run run(TaskInstance header, boolean mustExist) {
		Run run = runsOf(header.getName(), header.getType()).map(m -> m.get(header.getStartDateTime())).filter(Objects::nonNull).findFirst().orElse(null);
		if (run == null && mustExist) {
			throw new ModelObjectNotFoundException("Task instance " + header.getName() + " " + header.getStartDateTime() + " not found");
		}
		return run == null ? new Run() : run;
	}

	@Override
	public void saveTaskInstance(TaskInstance taskInstanceToSave) {
		runs.computeIfAbsent(key(taskInstanceToSave.getName(), taskInstanceToSave.getType()), k -> new TreeMap<>())
				.computeIfAbsent(taskInstanceToSave.getStartDateTime(), k -> new Run()).instance = taskInstanceToSave;
	}

	@Override
	public void saveTaskInstanceSet(Set<TaskInstance> taskInstanceSet) {
		taskInstanceSet.forEach(this::saveTaskInstance);
	}

	@Override
	public void deleteTaskInstance(TaskInstance taskInstanceToRemove) {
		runsOf(taskInstanceToRemove.getName(), taskInstanceToRemove.getType()).forEach(m -> m.remove(taskInstanceToRemove.getStartDateTime()));
	}

	@Override
	public TaskInstance getTaskInstance(TaskInstance taskInstanceOrHeader) {
		return run(taskInstanceOrHeader, false).instance;
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstances(Task task, Boolean isArchive) {
		return getTaskInstances(task.getName(), task.getType(), isArchive);
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstances(String taskName, ITaskType taskType, Boolean isArchive) {
		return runsOf(taskName, taskType).flatMap(m -> m.values().stream()).map(r -> r.instance)
				.filter(i -> isArchive == null || isArchive == i.isArchived()).collect(Collectors.toCollection(TreeSet::new));
	}

	@Override
	public TaskInstance getLatest(Task task) {
		return getLatest(task, null);
	}

	@Override
	public TaskInstance getLatest(Task task, TaskInstanceStatus status) {
		return getTaskInstances(task, null).stream().filter(i -> status == null || status == i.getStatus())
				.max((a, b) -> a.getStartDateTime().compareTo(b.getStartDateTime())).orElse(null);
	}

	@Override
	public SortedSet<TaskInstance> getLatestTaskInstances(String taskName, TaskType taskType) {
		return runs.keySet().stream().filter(k -> is(k, taskName, taskType)).map(this::getLatest).filter(Objects::nonNull)
				.collect(Collectors.toCollection(TreeSet::new));
	}

	@Override
	public SortedSet<TaskInstance> getLatestTaskInstanceHeaders(String taskName, TaskType taskType) {
		return getLatestTaskInstances(taskName, taskType);
	}

	@Override
	public TaskRunInfo getTaskRunInfo(String taskName, ITaskType taskType) {
		return runInfo.get(key(taskName, taskType));
	}

	@Override
	public void saveTaskRunInfo(String taskName, ITaskType type, TaskRunInfo taskRunInfo) {
		runInfo.put(key(taskName, type), taskRunInfo);
	}

	@Override
	public void deleteTaskRunInfo(String taskName, ITaskType taskType) {
		runInfo.remove(key(taskName, taskType));
	}

	@Override
	public Set<PeriodAssetData> getTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, Asset asset) {
		return select(run(taskInstanceHeader, false).assets.values(), d -> within(d.getStartDate(), d.getEndDate(), startDate, endDate)
				&& (asset == null || asset.equals(d.getAsset())), 0);
	}

	@Override
	public Map<LocalDate, ?> getTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, Asset asset, String statisticName) {
		Map<LocalDate, Object> values = new TreeMap<>();
		getTaskInstanceResultAssetData(taskInstanceHeader, startDate, endDate, asset).stream().filter(d -> d.getValues().containsKey(statisticName))
				.forEach(d -> values.put(d.getEndDate(), d.getValues().get(statisticName)));
		return values;
	}

	@Override
	public void saveTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, Set<PeriodAssetData> assets) {
		Run run = run(taskInstanceHeader, true);
		assets.forEach(d -> run.assets.put(d.getEndDate() + " " + d.getStartDate() + " " + d.getAsset().getSymbol(), d));
	}

	@Override
	public void deleteTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate) {
		run(taskInstanceHeader, false).assets.values().removeIf(d -> within(d.getStartDate(), d.getEndDate(), startDate, endDate));
	}

	@Override
	public Set<PeriodSummaryData> getTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, int rowLimit) {
		return select(run(taskInstanceHeader, false).summaries.values(), d -> within(d.getStartDate(), d.getEndDate(), startDate, endDate), rowLimit);
	}

	@Override
	public Map<LocalDate, ?> getTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String statisticName, int rowLimit) {
		Map<LocalDate, Object> values = new TreeMap<>();
		select(run(taskInstanceHeader, false).summaries.values(), d -> within(d.getStartDate(), d.getEndDate(), startDate, endDate)
				&& d.getValues().containsKey(statisticName), rowLimit).forEach(d -> values.put(d.getEndDate(), d.getValues().get(statisticName)));
		return values;
	}

	@Override
	public void saveTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, Set<PeriodSummaryData> summaries) {
		Run run = run(taskInstanceHeader, true);
		summaries.forEach(d -> run.summaries.put(d.getEndDate() + " " + d.getStartDate(), d));
	}

	@Override
	public void deleteTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate) {
		run(taskInstanceHeader, false).summaries.values().removeIf(d -> within(d.getStartDate(), d.getEndDate(), startDate, endDate));
	}

	/** The entity rows between the dates with the name (null: any) of one type of data (null: all), in date order. */
	private Set<PeriodEntityData> entityRows(TaskInstance header, LocalDate startDate, LocalDate endDate, String entityName, TypeOfData type,
			String statisticName, int rowLimit) {
		Map<String, PeriodEntityData> rows = new TreeMap<>();
		run(header, false).entities.forEach((t, m) -> m.forEach((k, d) -> {
			if (type == null || type == t) {
				rows.put(k + " " + t, d);
			}
		}));
		return select(rows.values(), d -> within(d.getStartDate(), d.getEndDate(), startDate, endDate) && (entityName == null || entityName.equals(d.getEntityName()))
				&& (statisticName == null || d.getValues().containsKey(statisticName)), rowLimit);
	}

	@Override
	public Set<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String entityName,
			TypeOfData typeOfData, int rowLimit) {
		return entityRows(taskInstanceHeader, startDate, endDate, entityName, typeOfData, null, rowLimit);
	}

	@Override
	public SortedMap<LocalDate, Object> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String entityName,
			String statisticName, int rowLimit) {
		SortedMap<LocalDate, Object> values = new TreeMap<>();
		entityRows(taskInstanceHeader, startDate, endDate, entityName, null, statisticName, rowLimit).forEach(d -> values.put(d.getEndDate(), d.getValues().get(statisticName)));
		return values;
	}

	/** The values of the last dateLimit dates up to endDate (a limit of 0 or less: all). */
	@Override
	public Map<LocalDate, ?> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance taskInstanceHeader, LocalDate endDate, String entityName, String statisticName,
			int dateLimit) {
		SortedMap<LocalDate, Object> values = getTaskInstanceResultEntityData(taskInstanceHeader, null, endDate, entityName, statisticName, 0);
		while (dateLimit > 0 && values.size() > dateLimit) {
			values.remove(values.firstKey());
		}
		return values;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map<LocalDate, Map<String, ?>> getTaskInstanceResultEntityStatisticData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate,
			String statisticName) {
		Map<LocalDate, Map<String, Object>> values = new TreeMap<>();
		entityRows(taskInstanceHeader, startDate, endDate, null, null, statisticName, 0)
				.forEach(d -> values.computeIfAbsent(d.getEndDate(), k -> new TreeMap<>()).put(d.getEntityName(), d.getValues().get(statisticName)));
		return (Map) values;
	}

	@Override
	public void saveTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, Set<PeriodEntityData> data, TypeOfData typeOfData) {
		Map<String, PeriodEntityData> rows = run(taskInstanceHeader, true).entities.computeIfAbsent(typeOfData, k -> new TreeMap<>());
		data.forEach(d -> rows.put(d.getEndDate() + " " + d.getStartDate() + " " + d.getEntityName(), d));
	}

	@Override
	public void deleteTaskInstanceResultEntityDataByType(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, TypeOfData typeOfData) {
		run(taskInstanceHeader, false).entities.forEach((t, m) -> {
			if (typeOfData == null || typeOfData == t) {
				m.values().removeIf(d -> within(d.getStartDate(), d.getEndDate(), startDate, endDate));
			}
		});
	}

	@Override
	public void saveTradingDatesForModel(String modelFamilyName, List<LocalDate> tradingDates) {
		calendar.computeIfAbsent(modelFamilyName, k -> new TreeSet<>()).addAll(tradingDates);
	}

	@Override
	public SortedSet<LocalDate> getTradingDatesForModel(String modelFamilyName, LocalDate startDate, LocalDate endDate) {
		SortedSet<LocalDate> dates = calendar.get(modelFamilyName);
		return dates == null ? null : dates.stream().filter(d -> within(d, d, startDate, endDate)).collect(Collectors.toCollection(TreeSet::new));
	}

	@Override
	public SortedSet<String> getModelFamilyNames() {
		return new TreeSet<>(calendar.keySet());
	}
}
