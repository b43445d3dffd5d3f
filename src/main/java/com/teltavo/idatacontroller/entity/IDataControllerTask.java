/*
 * Declares storage for tasks, their runs as task instances, and the results of those runs. Tasks
 * and instances are found by name with a task type, usually with an archive flag, or by a
 * parameter name and value. Access models, visibility and read/write checks sit alongside. Results
 * split into asset, summary and entity data; each is read over a date window, saved singly or as
 * sets, deleted by range or item, and for asset and entity data replaced wholesale. Entity data
 * can be narrowed by a TypeOfData.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.idatacontroller.model.AccessModel;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.task.ITaskType;
import com.teltavo.model.task.PeriodAssetData;
import com.teltavo.model.task.PeriodEntityData;
import com.teltavo.model.task.PeriodSummaryData;
import com.teltavo.model.task.Task;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskInstanceResult;
import com.teltavo.model.task.TaskInstanceStatus;
import com.teltavo.model.task.TaskRunInfo;
import com.teltavo.model.task.TaskType;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/** Data controller operations on tasks, task instances and their results. */
public interface IDataControllerTask {

	/** The kind of data a task instance result entry holds. */
	enum TypeOfData {
		/**
		 * These values are passed to the entity-data overloads that take a TypeOfData; the
		 * overloads without one do not name a kind.
		 */
		ASSET, FILE, COMPOSITE_ASSET
	}

	/**
	 * The archive flag is a boxed Boolean throughout, so callers can pass null; the meaning of
	 * null is up to the implementation.
	 */
	SortedSet<Task> getTasks(String name, ITaskType type, Boolean archiveFlag);
	Task getTask(Task taskOrTaskHeader);
	SortedSet<String> getTaskNames(Boolean archiveStatus);
	SortedSet<String> getTaskNames(ITaskType taskType, Boolean archiveStatus);
	/**
	 * Parameter lookups take the concrete TaskType, while most other lookups take the ITaskType
	 * interface, so an ITaskType value must be narrowed before it fits here.
	 */
	SortedSet<Task> getTasksByParamNameAndOrValue(String param, String value, Boolean isArchive, TaskType taskType);
	Set<Task> getTasksByTypeAndOwner(ITaskType type, String ownerIdOrUsername);
	Set<Task> getTasksHeadersByTypeAndOwner(ITaskType type, String ownerIdOrUsername);
	void deleteTask(Task task);
	void deleteTaskInstance(TaskInstance taskInstanceToRemove);
	void saveTaskInstance(TaskInstance taskInstanceToSave);
	void saveTaskInstanceSet(Set<TaskInstance> taskInstanceSet);
	TaskInstance getLatest(Task task);
	/**
	 * Same as getLatest(Task), with a TaskInstanceStatus added as a second argument.
	 */
	TaskInstance getLatest(Task task, TaskInstanceStatus status);
	SortedSet<TaskInstance> getLatestTaskInstanceHeaders(String taskName, TaskType taskType);
	SortedSet<TaskInstance> getLatestTaskInstances(String taskName, TaskType taskType);
	TaskInstance getTaskInstance(TaskInstance taskInstanceOrHeader);
	SortedSet<TaskInstance> getTaskInstances(Task task, Boolean isArchive);
	SortedSet<TaskInstance> getTaskInstances(String taskName, ITaskType taskType, Boolean isArchive);
	/**
	 * Unlike the name-keyed access-model maps of other kinds, this map is keyed by Task objects,
	 * so looking up a task in it relies on Task equals and hashCode.
	 */
	Map<Task, AccessModel> getAccessModelForAllTasks();
	SortedSet<String> getTaskInstanceNames(Boolean isArchive);
	AccessModel getTaskAccessModel(String taskName, ITaskType taskType);
	SortedSet<Task> getTaskHeaders(String name, ITaskType type, Boolean isArchive);
	SortedSet<Task> getTaskHeadersByParamNameAndOrValue(String param, String value, Boolean isArchive, TaskType taskType);
	/**
	 * Returns a primitive int count and takes the same Task and archive flag as
	 * getTaskInstances(Task, Boolean).
	 */
	int getTaskInstanceCount(Task task, Boolean isArchive);
	SortedSet<TaskInstance> getTaskInstanceHeaders(Task task, Boolean isArchive);
	SortedSet<TaskInstance> getTaskInstanceHeaders(String taskName, ITaskType taskType, Boolean isArchive);
	SortedSet<TaskInstance> getTaskInstanceHeadersByParamNameAndOrValue(String paramName, String paramValue, Boolean isArchive, TaskType taskType);
	SortedSet<String> getTaskInstanceNamesForType(ITaskType taskType, Boolean isArchive);
	TaskInstanceResult getTaskInstanceResult(TaskInstance taskInstance);
	SortedSet<TaskInstance> getTaskInstancesByParamNameAndOrValue(String paramName, String paramValue, Boolean isArchive, TaskType taskType);
	SortedSet<Task> getTasksVisibleToGroup(String groupName);
	Set<Task> getTasksByTypeAndGroup(String groupName, ITaskType taskType);
	SortedSet<Task> getTasksVisibleToUser(String username);
	void saveTask(Task task);
	void saveTask(Task taskOrTaskHeader, AccessModel accessModel);
	void saveTaskAccessModel(String taskName, ITaskType taskType, AccessModel accessModel);
	void saveTaskInstanceResult(TaskInstance taskInstanceHeader, TaskInstanceResult data);
	void saveTaskSet(Set<Task> taskSet);
	void saveTaskSet(Map<? extends Task, AccessModel> taskAccessModelMap);
	boolean taskExists(String taskName, ITaskType taskType);
	Boolean userCanReadTask(String taskName, ITaskType taskType);
	Boolean userCanWriteTask(String taskName, ITaskType taskType);
	Boolean userCanWriteTaskAccessModel(String taskName, ITaskType taskType);
	/**
	 * Without a statistic name, the asset read returns whole PeriodAssetData records. With one, it
	 * returns a LocalDate-keyed map whose value type is a wildcard, so callers must cast.
	 */
	Collection<PeriodAssetData> getTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, Asset asset);
	Map<LocalDate, ?> getTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, Asset asset, String statisticName);
	Map<LocalDate, Map<String, ?>> getTaskInstanceResultAllAssetsData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String statisticName);
	void saveTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, PeriodAssetData asset);
	void saveTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, Set<PeriodAssetData> assets);
	void deleteTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate);
	void deleteTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, PeriodAssetData asset);
	/**
	 * Summary reads carry an int row limit, which is passed by value and not checked at this
	 * level.
	 */
	Collection<PeriodSummaryData> getTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, int rowLimit);
	Map<LocalDate, ?> getTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String statisticName, int rowLimit);
	void saveTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, PeriodSummaryData summary);
	void saveTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, Set<PeriodSummaryData> summaries);
	void deleteTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate);
	void deleteTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, PeriodSummaryData summary);
	/**
	 * In entity reads, the fifth argument is a TypeOfData here and a String statistic name in the
	 * overload three lines down. String and TypeOfData are unrelated, so a bare null in that slot
	 * is ambiguous and will not compile.
	 */
	Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String entityName, TypeOfData typeOfData, int rowLimit);
	Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String entityName, int rowLimit);
	/**
	 * The WithDateLimit forms take only an end date plus an int count in place of a start date.
	 * Their String and TypeOfData overloads carry the same null ambiguity in the fourth argument.
	 */
	Collection<PeriodEntityData> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance taskInstanceHeader, LocalDate endDate, String entityName, int dateLimit);
	Map<LocalDate, ?> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String entityName, String statisticName, int rowLimit);
	Map<LocalDate, ?> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance taskInstanceHeader, LocalDate endDate, String entityName, String statisticName, int dateLimit);
	Map<LocalDate, Map<String, ?>> getTaskInstanceResultEntityStatisticData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String statisticName);
	Collection<PeriodEntityData> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance taskInstanceHeader, LocalDate endDate, String entityName, TypeOfData typeOfData, int dateLimit);
	/**
	 * Takes a single date and a Set of field names, returning a map keyed by String whose values
	 * are maps keyed by String.
	 */
	Map<String, Map<String, ?>> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate date, Set<String> dataFields, int rowLimit);
	void saveTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, PeriodEntityData data);
	void saveTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, Set<PeriodEntityData> data);
	void saveTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, Set<PeriodEntityData> data, TypeOfData typeOfData);
	void deleteTaskInstanceResultEntityDataByType(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, TypeOfData typeOfData);
	void deleteTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, PeriodEntityData freeformat);
	void deleteTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate);
	void deleteTaskInstanceResultEntityDataByType(TaskInstance taskInstanceHeader, PeriodEntityData freeformat, TypeOfData typeOfData);
	/**
	 * A separate method from deleteTask(Task) above; its boolean parameter is named
	 * deleteInstances.
	 */
	void deleteTask(Task taskOrTaskHeader, boolean deleteInstances);
	/**
	 * These sit alongside the Boolean-flag forms of getTaskInstances and getTaskInstanceHeaders.
	 * Boolean and DateTime are unrelated, so a null third argument is ambiguous, while a literal
	 * true or false selects the Boolean form.
	 */
	SortedSet<TaskInstance> getTaskInstances(String name, ITaskType type, DateTime startDate);
	SortedSet<TaskInstance> getTaskInstanceHeaders(String name, ITaskType type, DateTime startDate);
	void deleteTaskRunInfo(String taskName, ITaskType taskType);
	void saveTaskRunInfo(String taskName, ITaskType type, TaskRunInfo taskRunInfo);
	TaskRunInfo getTaskRunInfo(String taskName, ITaskType taskType);
	SortedSet<TaskInstance> getTaskInstanceByStatus(String name);
	SortedSet<TaskInstance> getTaskInstanceByStatusAndType(String status, ITaskType taskType);
	Set<Task> getScheduledTasks();
	/**
	 * The two cutoff deletes share the signature (String, ITaskType, LocalDate), so only the
	 * method name tells them apart.
	 */
	void deletePriorTaskInstancesForTaskNameTaskTypeAndDate(String taskName, ITaskType taskType, LocalDate beforeOrOnDate);
	void deletePriorTaskInstancesForTaskNameTaskTypeAndDateAndOwner(String taskName, ITaskType taskType, LocalDate beforeOrOnDate);
	void updateTaskInstanceStatus(String taskInstanceName, ITaskType taskType);
	void replaceTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, Set<PeriodAssetData> data);
	/**
	 * Replace forms exist for asset data and for entity data, the latter both with and without a
	 * TypeOfData.
	 */
	void replaceTaskInstanceResultEntityDataSet(TaskInstance taskInstanceOrHeader, Set<PeriodEntityData> data);
	void replaceTaskInstanceResultEntityDataSet(TaskInstance taskInstanceOrHeader, Set<PeriodEntityData> data, TypeOfData typeOfData);
	Map<ITaskType, Set<String>> getTaskNamesGroupedByType(Boolean isArchive);
}
