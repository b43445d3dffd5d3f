/*
 * Implements the task data controller interface as a REST client. Each supported method builds a
 * URL under the /tasks resource through one shared TaskUrlResolver, then calls retrieve, put, post
 * or delete on the inherited restClient. Between those steps, the Transformations classes convert
 * between model objects and RO transfer objects. Reads of task and instance lists are gathered
 * into TreeSets, and per-statistic reads turn date-string keys into LocalDate keys. Many interface
 * methods throw UnsupportedOperationException. Apart from the resolver, created once per instance,
 * the class holds no state of its own.
 */
package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.TaskUrlResolver;
import com.teltavo.datalayer.ro.PeriodAssetDataRO;
import com.teltavo.datalayer.ro.TaskInstanceRO;
import com.teltavo.datalayer.ro.TaskKeyRO;
import com.teltavo.datalayer.ro.TaskRO;
import com.teltavo.datalayer.ro.TaskRunInfoRO;
import com.teltavo.datalayer.ro.collection.PeriodAssetDataROSet;
import com.teltavo.datalayer.ro.collection.PeriodEntityDataROSet;
import com.teltavo.datalayer.ro.collection.PeriodSummaryDataROSet;
import com.teltavo.datalayer.ro.collection.TaskInstanceROSet;
import com.teltavo.datalayer.ro.collection.TaskKeyROSet;
import com.teltavo.datalayer.ro.collection.TaskROSet;
import com.teltavo.datalayer.transform.PeriodAssetDataTransformations;
import com.teltavo.datalayer.transform.PeriodEntityDataTransformations;
import com.teltavo.datalayer.transform.PeriodSummaryDataTransformations;
import com.teltavo.datalayer.transform.TaskInstanceTransformations;
import com.teltavo.datalayer.transform.TaskRunInfoTransformations;
import com.teltavo.datalayer.transform.TaskTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.idatacontroller.entity.IDataControllerTask;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class WebServiceDataControllerTask extends AbstractResolverAwareDataController implements IDataControllerTask {

	/**
	 * Base path handed to the resolver; every URL below comes from a resolver method, none is
	 * concatenated here.
	 */
	private static final String TASKS_RESOURCE_URL = "/tasks";

	/**
	 * One resolver per controller, built during field initialisation before the constructor body
	 * runs, and shared by every supported method; it is final and is never reassigned.
	 */
	private final TaskUrlResolver resolver = new TaskUrlResolver(TASKS_RESOURCE_URL);

	/**
	 * Protected, so only subclasses or code in this package can create one; all three
	 * collaborators go straight to AbstractResolverAwareDataController.
	 */
	protected WebServiceDataControllerTask(IRestClient restClient, WebServiceDataControllerAsset assetDC,
			WebServiceDataControllerCurrency currencyDC) {
		super(restClient, assetDC, currencyDC);
	}

	/**
	 * Return all the tasks(in the variant format according to the passed
	 * parameters)
	 *
	 * @param name
	 *            of the task
	 * @param type
	 *            of the task
	 * @param archiveFlag
	 *            flag which indicate to return archive or non archive items
	 * @return set of tasks
	 */
	@Override
	public SortedSet<Task> getTasks(final String name, final ITaskType type, Boolean archiveFlag) {
		// Name, type and archive flag all go into one query URL. The server's answer is a set of
		// task keys, not full tasks, so each Task returned is built from a key alone.
		final String completeResourceUrl = resolver.getTasksResourceURL(name, type, archiveFlag);
		final TaskKeyROSet tasksROSet = restClient.retrieve(completeResourceUrl, TaskKeyROSet.class);
		// A null or empty key set gives an empty sorted set rather than null.
		return convertTaskKeyROSetToTaskSet(tasksROSet);
	}

	@Override
	public Task getTask(final Task taskOrTaskHeader) {
		Preconditions.checkNotNull(taskOrTaskHeader);
		// The header supplies only the name and type used for the lookup; the returned Task is a
		// new object built from the full TaskRO, not the argument filled in.
		final String completeResourceUrl = this.resolver.getTasksResourceURL(taskOrTaskHeader.getName(), taskOrTaskHeader.getType());
		final TaskRO taskRO = restClient.retrieve(completeResourceUrl, TaskRO.class);
		return TaskTransformations.ROv1ToTask.transform(taskRO);
	}

	@Override
	public SortedSet<String> getTaskNames(Boolean archiveStatus) {
		// Only key names are kept, sorted by String order with duplicates merged, so keys named b,
		// a, a come back as [a, b].
		final String completeResourceUrl = this.resolver.getTasksResourceURL(archiveStatus);
		final TaskKeyROSet taskKeyROSet = this.restClient.retrieve(completeResourceUrl, TaskKeyROSet.class);
		return getTaskNames(taskKeyROSet);
	}

	@Override
	public SortedSet<String> getTaskNames(ITaskType taskType, Boolean archiveStatus)  {
		// Same as the overload above but filtered by type on the server side through the URL.
		final String completeResourceUrl = this.resolver.getTasksResourceURL(taskType, archiveStatus);
		final TaskKeyROSet taskKeyROSet = this.restClient.retrieve(completeResourceUrl, TaskKeyROSet.class);
		return getTaskNames(taskKeyROSet);
	}

	@Override
	public SortedSet<Task> getTasksByParamNameAndOrValue(String param, String value, Boolean isArchive, TaskType taskType) {
		// taskType must not be null, because its name is read to build the URL.
		final String completeResourceUrl = this.resolver.getTasksResourceURL(param, value, isArchive, taskType.getName());
		final TaskKeyROSet keyRoSet = this.restClient.retrieve(completeResourceUrl, TaskKeyROSet.class);
		// Like getTasks, results are task keys turned into Tasks.
		return convertTaskKeyROSetToTaskSet(keyRoSet);
	}

	@Override
	public Set<Task> getTasksByTypeAndOwner(ITaskType type, String ownerIdOrUsername) {
		// Owner, group and user visibility lookups all throw here: this method,
		// getTasksHeadersByTypeAndOwner, getTasksVisibleToGroup, getTasksByTypeAndGroup and
		// getTasksVisibleToUser. Task listings served by this class are by name, type, archive
		// flag or parameter.
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<Task> getTasksHeadersByTypeAndOwner(ITaskType type, String ownerIdOrUsername) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteTask(final Task task) {
		// A null task fails with NullPointerException from checkNotNull, a null name with
		// IllegalArgumentException. The type may be null and is passed to the resolver as is.
		Preconditions.checkNotNull(task);
		if (task.getName() == null) {
			throw new IllegalArgumentException("task name cannot be null.");
		}

		final String completeResourceUrl = this.resolver.getTasksResourceURL(task.getName(), task.getType());
		// The DELETE is keyed by name and type only; nothing else on the task is read.
		this.restClient.delete(completeResourceUrl);
	}

	@Override
	public void deleteTaskInstance(TaskInstance taskInstanceToRemove) {
		Preconditions.checkNotNull(taskInstanceToRemove);
		final String taskName = taskInstanceToRemove.getName();
		// getStartDateTime must not be null or this line throws. Its toString becomes part of the
		// key, and save, get and delete of an instance all format it the same way, so the three
		// address the same resource.
		final String startTime = taskInstanceToRemove.getStartDateTime().toString();
		// Instance URLs carry the type's toString, while task-level and run-info URLs use getName;
		// a null type is passed on as null.
		final String taskType = taskInstanceToRemove.getType() == null ? null : taskInstanceToRemove.getType().toString();
		final String completeResourceUrl = this.resolver.getTaskInstance(taskName, startTime, taskType);
		this.restClient.delete(completeResourceUrl);
	}

	@Override
	public void saveTaskInstance(TaskInstance taskInstanceToSave) {
		Preconditions.checkNotNull(taskInstanceToSave);
		final String taskType = taskInstanceToSave.getType() == null ? null : taskInstanceToSave.getType().toString();
		final String completeResourceUrl = this.resolver.getTaskInstance(taskInstanceToSave.getName(),
				taskInstanceToSave.getStartDateTime().toString(), taskType);
		// Sent with PUT to the same name, start time and type address that getTaskInstance reads
		// from, so an instance saved here can be fetched back with the same header.
		final TaskInstanceRO taskInstanceRO = TaskInstanceTransformations.TaskInstancetoROv1.transform(taskInstanceToSave);
		this.restClient.put(completeResourceUrl, taskInstanceRO);
	}

	@Override
	public void saveTaskInstanceSet(Set<TaskInstance> taskInstanceSet) {
		Preconditions.checkNotNull(taskInstanceSet);
		final TaskInstanceROSet taskInstanceROSet = new TaskInstanceROSet();
		// The whole set goes in one POST to the instance collection URL. An empty set still posts
		// an empty TaskInstanceROSet, and each instance is converted in the set's iteration order.
		final String completeResourceUrl = this.resolver.getTaskInstances();
		for (TaskInstance taskInstanceToSave : taskInstanceSet) {
			TaskInstanceRO taskInstanceRO = TaskInstanceTransformations.TaskInstancetoROv1.transform(taskInstanceToSave);
			taskInstanceROSet.add(taskInstanceRO);
		}
		this.restClient.post(completeResourceUrl, taskInstanceROSet);
	}

	@Override
	public TaskInstance getLatest(Task task) {
		Preconditions.checkNotNull(task);
		// Task type is optional: a null type goes to the resolver as null.
		final String completeResourceUrl = this.resolver.getTaskInstanceLatest(task.getName(), task.getType() != null ? task.getType().toString() : null);
		final TaskInstanceRO taskInstanceRO = this.restClient.retrieve(completeResourceUrl, TaskInstanceRO.class);
		return TaskInstanceTransformations.ROv1ToTaskInstance.transform(taskInstanceRO);
	}

	@Override
	public TaskInstance getLatest(Task task, TaskInstanceStatus status) {
		Preconditions.checkNotNull(task);
		Preconditions.checkNotNull(status);
		// The status is sent by its name(), so the server must know the same constant names.
		final String completeResourceUrl = this.resolver.getLatestTaskInstance(task.getName(),
				task.getType() != null ? task.getType().toString() : null, status.name());
		final TaskInstanceRO taskInstanceRO = this.restClient.retrieve(completeResourceUrl, TaskInstanceRO.class);
		return TaskInstanceTransformations.ROv1ToTaskInstance.transform(taskInstanceRO);
	}

	@Override
	public SortedSet<TaskInstance> getLatestTaskInstanceHeaders(String taskName, TaskType taskType) {
		// This pair of methods uses TaskType.getName for the URL, unlike getLatest, which uses
		// toString.
		final String completeResourceUrl = this.resolver.getLatestTaskInstanceHeaders(taskName, taskType != null ? taskType.getName() : null);
		final TaskInstanceROSet taskInstanceROSet = this.restClient.retrieve(completeResourceUrl, TaskInstanceROSet.class);
		// Results are ordered by TaskInstance's natural order; the transformer's output must be
		// Comparable or the add fails.
		final SortedSet<TaskInstance> taskInstanceSet = new TreeSet<TaskInstance>();
		// A null or empty response gives an empty result.
		if (taskInstanceROSet == null) {
			return taskInstanceSet;
		}
		for (final TaskInstanceRO taskInstanceRO: taskInstanceROSet) {
			taskInstanceSet.add(TaskInstanceTransformations.ROv1ToTaskInstance.transform(taskInstanceRO));
		}
		return taskInstanceSet;
	}

	@Override
	public SortedSet<TaskInstance> getLatestTaskInstances(String taskName, TaskType taskType) {
		final String completeResourceUrl = this.resolver.getLatestTaskInstances(taskName, taskType != null ? taskType.getName() : null);
		final TaskInstanceROSet taskInstanceROSet = this.restClient.retrieve(completeResourceUrl, TaskInstanceROSet.class);
		final SortedSet<TaskInstance> taskInstanceSet = new TreeSet<TaskInstance>();
		// As in getLatestTaskInstanceHeaders, a null response gives an empty result. Instances
		// that compare as equal are kept once.
		if (taskInstanceROSet == null) {
			return taskInstanceSet;
		}
		for (final TaskInstanceRO taskInstanceRO: taskInstanceROSet) {
			taskInstanceSet.add(TaskInstanceTransformations.ROv1ToTaskInstance.transform(taskInstanceRO));
		}
		return taskInstanceSet;
	}

	@Override
	public TaskInstance getTaskInstance(TaskInstance taskInstanceOrHeader) {
		Preconditions.checkNotNull(taskInstanceOrHeader);
		// Reads one full instance by the header's name, start time and optional type; the start
		// time must be non-null.
		final String completeResourceUrl = this.resolver.getTaskInstance(taskInstanceOrHeader.getName(),
				taskInstanceOrHeader.getStartDateTime().toString(), taskInstanceOrHeader.getType() != null ? taskInstanceOrHeader.getType().toString() : null);
		final TaskInstanceRO taskInstanceRO = this.restClient.retrieve(completeResourceUrl, TaskInstanceRO.class);
		return TaskInstanceTransformations.ROv1ToTaskInstance.transform(taskInstanceRO);
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstances(Task task, Boolean isArchive) {
		Preconditions.checkNotNull(task);
		// Task type is optional; the archive flag may be null and is passed to the resolver
		// unchanged.
		final String completeResourceUrl = this.resolver.getTaskInstances(task.getName(), task.getType() != null ? task.getType().toString() : null, isArchive);
		final TaskInstanceROSet taskInstanceROSet = this.restClient.retrieve(completeResourceUrl, TaskInstanceROSet.class);
		return getTaskInstances(taskInstanceROSet);
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstances(String taskName, ITaskType taskType, Boolean isArchive) {
		// Only the name is required here; the type may be null.
		Preconditions.checkNotNull(taskName);
		final String completeResourceUrl = this.resolver.getTaskInstances(taskName, taskType != null ? taskType.toString() : null, isArchive);
		final TaskInstanceROSet taskInstanceROSet = this.restClient.retrieve(completeResourceUrl, TaskInstanceROSet.class);
		return getTaskInstances(taskInstanceROSet);
	}

	@Override
	public Map<Task, AccessModel> getAccessModelForAllTasks() {
		// Every access-model operation throws: this one, getTaskAccessModel, saveTask with an
		// AccessModel, saveTaskAccessModel and saveTaskSet with a map. No method in this class
		// reads or writes an AccessModel.
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<String> getTaskInstanceNames(Boolean isArchive) {
		// Instance names are not served, although task names are, through getTaskNames.
		throw new UnsupportedOperationException();
	}

	@Override
	public AccessModel getTaskAccessModel(String taskName, ITaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<Task> getTaskHeaders(String name, ITaskType type, Boolean isArchive) {
		// Header lookup without parameter filtering: param and value are both passed as null.
		return getTaskHeaders(name, type, null, null, isArchive);
	}

	private SortedSet<Task> getTaskHeaders(String name, ITaskType type, String param, String value, Boolean isArchive) {
		// A null type stays null in the URL; a non-null one is sent by getName.
		String typeString = null;
		if (type != null) {
			typeString = type.getName();
		}
		final String completeResourceUrl = this.resolver.getTaskHeaders(name, typeString, param, value, isArchive);
		final TaskKeyROSet taskKeyROSet = this.restClient.retrieve(completeResourceUrl, TaskKeyROSet.class);
		// Headers arrive as task keys and are converted exactly like getTasks results, so both
		// return Tasks built from keys.
		return convertTaskKeyROSetToTaskSet(taskKeyROSet);
	}

	@Override
	public SortedSet<Task> getTaskHeadersByParamNameAndOrValue(String param, String value, Boolean isArchive, TaskType taskType) {
		// The name is passed as null. The query is formed from param, value, the archive flag and
		// the task type.
		return getTaskHeaders(null, taskType, param, value, isArchive);
	}

	@Override
	public int getTaskInstanceCount(Task task, Boolean isArchive) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstanceHeaders(Task task, Boolean isArchive) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstanceHeaders(String taskName, ITaskType taskType, Boolean isArchive) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstanceHeadersByParamNameAndOrValue(String paramName, String paramValue, Boolean isArchive, TaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<String> getTaskInstanceNamesForType(ITaskType taskType, Boolean isArchive) {
		throw new UnsupportedOperationException();
	}

	@Override
	public TaskInstanceResult getTaskInstanceResult(TaskInstance taskInstance) {
		// Result objects are not read as a whole; result data is served only through the asset,
		// summary and entity methods below.
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstancesByParamNameAndOrValue(String paramName, String paramValue, Boolean isArchive, TaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<Task> getTasksVisibleToGroup(String groupName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<Task> getTasksByTypeAndGroup(String groupName, ITaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<Task> getTasksVisibleToUser(String username) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTask(Task task) {
		Preconditions.checkNotNull(task);
		// Both null and empty names are rejected with IllegalArgumentException before any request
		// is made.
		if (task.getName() == null || task.getName().isEmpty()) {
			throw new IllegalArgumentException("task name cannot be null.");
		}

		// The URL is built from the name alone; the type travels only inside the TaskRO body.
		String completeResourceUrl = this.resolver.getTasksResourceUrl(task.getName());
		final TaskRO taskRO = TaskTransformations.TasktoROv1.transform(task);
		this.restClient.put(completeResourceUrl, taskRO);
	}

	@Override
	public void saveTask(Task taskOrTaskHeader, AccessModel accessModel) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskAccessModel(String taskName, ITaskType taskType, AccessModel accessModel) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskInstanceResult(TaskInstance taskInstanceHeader, TaskInstanceResult data) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskSet(Set<Task> taskSet) {
		// Every name is checked before any conversion, so one bad name anywhere stops the whole
		// save. For example, in a set of three tasks where the second is named "", nothing is
		// posted. A null element throws NullPointerException here.
		Preconditions.checkNotNull(taskSet);
		for (Task task: taskSet) {
			if (task.getName() == null || task.getName().isEmpty()) {
				throw new IllegalArgumentException("task name cannot be null.");
			}
		}
		final TaskROSet taskROSet = new TaskROSet();
		// All tasks go in one POST to the resolver's base resource URL, not to per-task URLs.
		final String completeResourceUrl = this.resolver.getResourceURL();
		for (Task task: taskSet) {
			final TaskRO taskRO = TaskTransformations.TasktoROv1.transform(task);
			taskROSet.add(taskRO);
		}
		this.restClient.post(completeResourceUrl, taskROSet);
	}

	@Override
	public void saveTaskSet(Map<? extends Task, AccessModel> taskAccessModelMap) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean taskExists(String taskName, ITaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Boolean userCanReadTask(String taskName, ITaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Boolean userCanWriteTask(String taskName, ITaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Boolean userCanWriteTaskAccessModel(String taskName, ITaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<PeriodAssetData> getTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, Asset asset) {
		Preconditions.checkNotNull(taskInstanceHeader);
		// Statistic is null here, so the whole asset rows are asked for; the dates and asset are
		// optional filters passed through as given.
		final String completeResourceUrl = this.resolver.getAssetResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, startDate, endDate, asset);
		PeriodAssetDataROSet periodAssetDataROSet = this.restClient.retrieve(completeResourceUrl, PeriodAssetDataROSet.class);
		// A null response gives null, not an empty collection; the summary and entity reads leave
		// that case to their transformers.
		if (periodAssetDataROSet == null) {
			return null;
		}
		// The resolver is built from the asset symbols carried in the response itself and given to
		// the transformer that builds each PeriodAssetData.
		AssetResolver assetResolver = getAssetResolver(periodAssetDataROSet.getAssetSymbols());
		return new PeriodAssetDataTransformations.ROToPeriodAssetDataTransformer(assetResolver).transform(periodAssetDataROSet);
	}

	@Override
	public Map<LocalDate, ?> getTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, Asset asset, String statisticName) {
		Preconditions.checkNotNull(taskInstanceHeader);
		// Unlike the overload above, asset and statistic are required, since this call asks for
		// one statistic of one asset.
		Preconditions.checkNotNull(asset);
		Preconditions.checkNotNull(statisticName);
		final String completeResourceUrl = this.resolver.getAssetResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), statisticName, startDate, endDate, asset);
		// Map.class is a raw type, so the response is taken unchecked and its values stay as the
		// rest client decoded them.
		final Map<String, Object> responseMap = this.restClient.retrieve(completeResourceUrl, Map.class);
		return convertToLocalDateMap(responseMap);
	}

	@Override
	public Map<LocalDate, Map<String, ?>> getTaskInstanceResultAllAssetsData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String statisticName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, PeriodAssetData asset) {
		// Single-item save throws; the Set overload below posts data, so one item can be sent as a
		// one-element set.
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, Set<PeriodAssetData> assets) {
		Preconditions.checkNotNull(taskInstanceHeader);
		Preconditions.checkNotNull(assets);
		// The URL carries only the instance key: statistic, dates and asset are all null for a
		// save.
		final String completeResourceUrl = this.resolver.getAssetResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, null, null, null);
		Set<PeriodAssetDataRO> periodAssetDataROSet = PeriodAssetDataTransformations.TO_RO.transform(assets);
		final PeriodAssetDataROSet set = new PeriodAssetDataROSet();
		// TO_RO yields a plain Set, so its contents are copied into a PeriodAssetDataROSet, the
		// type that is posted.
		set.addAll(periodAssetDataROSet);
		this.restClient.post(completeResourceUrl, set);
	}

	@Override
	public void deleteTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate) {
		Preconditions.checkNotNull(taskInstanceHeader);
		// Only the date bounds narrow the DELETE; the asset slot is null, so no single asset is
		// named.
		final String completeResourceUrl = this.resolver.getAssetResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, startDate, endDate, null);
		this.restClient.delete(completeResourceUrl);
	}

	@Override
	public void deleteTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, PeriodAssetData asset) {
		// Deleting one asset row throws; only the date-range delete above is served.
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<PeriodSummaryData> getTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate,
			int rowLimit) {
		Preconditions.checkNotNull(taskInstanceHeader);
		// The row limit goes into the URL; the statistic slot is null, so whole summary rows are
		// asked for.
		final String completeResourceUrl = this.resolver.getSummaryResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, startDate, endDate, rowLimit);
		final PeriodSummaryDataROSet periodSummaryDataROSet = this.restClient.retrieve(completeResourceUrl, PeriodSummaryDataROSet.class);
		// No null check here; what a null response turns into is up to FROM_RO.
		return PeriodSummaryDataTransformations.FROM_RO.transform(periodSummaryDataROSet);
	}

	@Override
	public Map<LocalDate, ?> getTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String statisticName,
			int rowLimit) {
		Preconditions.checkNotNull(taskInstanceHeader);
		Preconditions.checkNotNull(statisticName);
		// Statistic name is required, since the answer is a date-keyed map of that one statistic.
		final String completeResourceUrl = this.resolver.getSummaryResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), statisticName, startDate, endDate, rowLimit);
		final Map<String, Object> responseMap = this.restClient.retrieve(completeResourceUrl, Map.class);
		return convertToLocalDateMap(responseMap);
	}

	@Override
	public void saveTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, PeriodSummaryData summary) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, Set<PeriodSummaryData> summaries) {
		Preconditions.checkNotNull(taskInstanceHeader);
		Preconditions.checkNotNull(summaries);
		final String completeResourceUrl = this.resolver.getSummaryResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, null, null, 0);
		// Unlike the asset save, TO_RO here returns the PeriodSummaryDataROSet itself, so it is
		// posted without copying.
		PeriodSummaryDataROSet periodSummaryDataROSet = PeriodSummaryDataTransformations.TO_RO.transform(summaries);
		this.restClient.post(completeResourceUrl, periodSummaryDataROSet);
	}

	@Override
	public void deleteTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate) {
		Preconditions.checkNotNull(taskInstanceHeader);
		// Row limit 0 is passed because a delete returns no rows; only the date bounds narrow it.
		final String completeResourceUrl = this.resolver.getSummaryResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, startDate, endDate, 0);
		this.restClient.delete(completeResourceUrl);
	}

	@Override
	public void deleteTaskInstanceResultSummaryData(TaskInstance taskInstanceHeader, PeriodSummaryData summary) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String entityName,
			TypeOfData typeOfData, int rowLimit) {
		Preconditions.checkNotNull(taskInstanceHeader);
		// The two int slots carry a row limit and a date limit. This read uses the row limit and
		// leaves the date limit at 0; the entity name and type of data filter the rows.
		final String completeResourceUrl = this.resolver.getEntityResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, startDate, endDate, typeOfData, rowLimit, 0, entityName);
		final PeriodEntityDataROSet freeFormatROSet = this.restClient.retrieve(completeResourceUrl, PeriodEntityDataROSet.class);
		return PeriodEntityDataTransformations.FROM_RO.transform(freeFormatROSet);
	}

	@Override
	public Collection<PeriodEntityData> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String entityName, int rowLimit) {
		// The overload without TypeOfData throws; entity rows are read only through the overload
		// above that takes one.
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<PeriodEntityData> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance taskInstanceHeader, LocalDate endDate, String entityName, int dateLimit) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<LocalDate, ?> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, String entityName,
			String statisticName, int rowLimit) {
		Preconditions.checkNotNull(taskInstanceHeader);
		Preconditions.checkNotNull(statisticName, "statistic name cannot be null");
		Preconditions.checkNotNull(entityName, "entity name cannot be null");
		// Both statistic and entity name are required. The type of data is null and the date limit
		// is 0, so only dates and row limit narrow the result.
		final String completeResourceUrl = this.resolver.getEntityResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), statisticName, startDate, endDate, null, rowLimit, 0, entityName);
		final Map<String, Object> responseMap = this.restClient.retrieve(completeResourceUrl, Map.class);
		return convertToLocalDateMap(responseMap);
	}

	@Override
	public Map<LocalDate, ?> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance taskInstanceHeader, LocalDate endDate, String entityName, String statisticName,
			int dateLimit) {
		Preconditions.checkNotNull(taskInstanceHeader);
		Preconditions.checkNotNull(entityName);
		// Only the header and entity name are checked here; statisticName goes to the resolver as
		// given. Start date is null, the row limit is 0 and the date limit is set, the reverse of
		// the row-limited read.
		final String completeResourceUrl = this.resolver.getEntityResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), statisticName, null, endDate, null, 0, dateLimit, entityName);
		final Map<String, Object> responseMap = this.restClient.retrieve(completeResourceUrl, Map.class);
		return convertToLocalDateMap(responseMap);
	}

	@Override
	public Map<LocalDate, Map<String, ?>> getTaskInstanceResultEntityStatisticData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate,
			String statisticName) {
		Preconditions.checkNotNull(taskInstanceHeader);
		Preconditions.checkNotNull(statisticName);
		// With entityName null and both limits 0, this asks for one statistic without naming an
		// entity.
		final String completeResourceUrl = this.resolver.getEntityResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), statisticName, startDate, endDate, null, 0, 0, null);
		// Because the argument is a raw Map, the call is unchecked and returns a raw Map, which
		// lets it be returned as a map of maps. The inner values are not checked here, so a
		// non-map value only fails when a caller reads it as one.
		return convertToLocalDateMap(this.restClient.retrieve(completeResourceUrl, Map.class));
	}

	@Override
	public Collection<PeriodEntityData> getTaskInstanceResultEntityDataWithDateLimit(TaskInstance taskInstanceHeader, LocalDate endDate, String entityName,
			TypeOfData typeOfData, int dateLimit) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<String, Map<String, ?>> getTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate date, Set<String> dataFields, int rowLimit) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, PeriodEntityData data) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, Set<PeriodEntityData> data) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, Set<PeriodEntityData> data, TypeOfData typeOfData) {
		Preconditions.checkNotNull(taskInstanceHeader);
		// The data set is not null-checked; a null set reaches TO_RO.
		final String completeResourceUrl = this.resolver.getEntityResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, null, null, typeOfData, 0, 0, null);
		final PeriodEntityDataROSet freeFormatROSet = new PeriodEntityDataROSet();
		// The converted entities are copied into a new PeriodEntityDataROSet, as with asset data,
		// and posted once.
		freeFormatROSet.addAll(PeriodEntityDataTransformations.TO_RO.transform(data));
		this.restClient.post(completeResourceUrl, freeFormatROSet);

	}

	@Override
	public void deleteTaskInstanceResultEntityDataByType(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate, TypeOfData typeOfData) {
		// There is no null check, so a null header fails here with NullPointerException. The date
		// range and type of data narrow the DELETE.
		final String completeResourceUrl = this.resolver.getEntityResourceURL(taskInstanceHeader.getType(), taskInstanceHeader.getName(),
				taskInstanceHeader.getStartDateTime(), null, startDate, endDate, typeOfData, 0, 0, null);
		this.restClient.delete(completeResourceUrl);
	}

	@Override
	public void deleteTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, PeriodEntityData freeformat) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteTaskInstanceResultEntityData(TaskInstance taskInstanceHeader, LocalDate startDate, LocalDate endDate) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteTaskInstanceResultEntityDataByType(TaskInstance taskInstanceHeader, PeriodEntityData freeformat, TypeOfData typeOfData) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteTask(final Task taskOrTaskHeader, boolean deleteInstances) {
		// Only the one-argument deleteTask is served, and it sends a single DELETE for the task
		// URL.
		throw new UnsupportedOperationException();
	}

	/**
	 * Creates a SortedSet of String objects representing the task names contained in the given
	 * TaskKeyROSet.
	 *
	 * Empty(naught) results :
	 * 		taskkeyROSet parameter is empty or null -> empty sorted set ("")
	 *
	 * @param taskkeyROSet
	 *            can be null or empty
	 */
	private SortedSet<String> getTaskNames(TaskKeyROSet taskkeyROSet) {
		// Sets.newTreeSet uses natural String order, so a key with a null name would make add
		// throw NullPointerException.
		final SortedSet<String> taskNames = Sets.newTreeSet();
		if (taskkeyROSet != null) {
			for (TaskKeyRO taskKeyRO : taskkeyROSet) {
				taskNames.add(taskKeyRO.getName());
			}
		}
		return taskNames;
	}

	private SortedSet<Task> convertTaskKeyROSetToTaskSet(TaskKeyROSet taskKeyROSet) {
		// Tasks are ordered by their compareTo; two keys that turn into Tasks comparing equal
		// leave only the first in the result.
		final SortedSet<Task> tasks = new TreeSet<Task>();
		if (taskKeyROSet == null || taskKeyROSet.isEmpty()) {
			return tasks;
		} else {
			for (TaskKeyRO taskKeyRO : taskKeyROSet) {
				final Task task = TaskTransformations.KeyROv1ToTask.transform(taskKeyRO);
				tasks.add(task);
			}
		}
		return tasks;
	}

	private SortedSet<TaskInstance> getTaskInstances(TaskInstanceROSet taskInstanceROSet) {
		// Shared by both public getTaskInstances overloads; null and empty responses both give an
		// empty set, never null.
		final SortedSet<TaskInstance> taskInstances = new TreeSet<TaskInstance>();
		if (taskInstanceROSet == null || taskInstanceROSet.isEmpty()) {
			return taskInstances;
		} else {
			for (TaskInstanceRO taskInstanceRO : taskInstanceROSet) {
				final TaskInstance taskInstance = TaskInstanceTransformations.ROv1ToTaskInstance.transform(taskInstanceRO);
				taskInstances.add(taskInstance);
			}
		}
		return taskInstances;
	}

	/**
	 * Turns a response keyed by date strings into one keyed by LocalDate. Each key must parse as
	 * an ISO local date of the form yyyy-MM-dd. Any other key makes LocalDate.parse throw
	 * IllegalArgumentException, and no map is returned. A null response gives null. The result
	 * is a HashMap, so date order is not kept.
	 */
	private Map<LocalDate, Object> convertToLocalDateMap(Map<String, Object> responseMap) {
		if (responseMap == null) {
			return null;
		}
		Map<LocalDate, Object> datedMap = Maps.newHashMap();
		for (Map.Entry<String, ? extends Object> dateDataPair : responseMap.entrySet()) {
			// Each key is parsed on its own, so one bad key aborts the whole conversion partway
			// through.
			datedMap.put(LocalDate.parse(dateDataPair.getKey()), dateDataPair.getValue());
		}
		return datedMap;
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstances(String name, ITaskType type, DateTime startDate) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstanceHeaders(String name, ITaskType type, DateTime startDate) {
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.teltavo.idatacontroller.entity.IDataControllerTask#deleteTaskRunInfo(java.lang.String, com.teltavo.model.task.ITaskType)
	 */
	@Override
	public void deleteTaskRunInfo(String taskName, ITaskType taskType) {
		// Both name and type are required, with messages, because both are part of the run-info
		// URL.
		Preconditions.checkNotNull(taskName, "taskName cannot be null");
		Preconditions.checkNotNull(taskType, "taskType cannot be null");

		final String completeResourceUrl = this.resolver.getTaskRunInfoResourceURL(taskName, taskType.getName());
		this.restClient.delete(completeResourceUrl);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.teltavo.idatacontroller.entity.IDataControllerTask#saveTaskRunInfo(java.lang.String, com.teltavo.model.task.ITaskType,
	 * com.teltavo.model.task.TaskRunInfo)
	 */
	@Override
	public void saveTaskRunInfo(String taskName, ITaskType type, TaskRunInfo taskRunInfo) {
		Preconditions.checkNotNull(taskRunInfo);
		Preconditions.checkNotNull(type);
		// Same resolver call as getTaskRunInfo and deleteTaskRunInfo, so a PUT here targets the
		// resource those read and delete. The name is not checked here, only the type and run
		// info.
		final String completeResourceUrl = this.resolver.getTaskRunInfoResourceURL(taskName, type.getName());
		final TaskRunInfoRO taskRunInfoRO =  TaskRunInfoTransformations.TaskRunInfoToRO.transform(taskRunInfo);
		this.restClient.put(completeResourceUrl, taskRunInfoRO);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.teltavo.idatacontroller.entity.IDataControllerTask#getTaskRunInfo(java.lang.String, com.teltavo.model.task.ITaskType)
	 */
	@Override
	public TaskRunInfo getTaskRunInfo(String taskName, ITaskType taskType) {
		Preconditions.checkNotNull(taskName, "taskName cannot be null");
		Preconditions.checkNotNull(taskType, "taskType cannot be null");

		final String completeResourceUrl = this.resolver.getTaskRunInfoResourceURL(taskName, taskType.getName());
		// The run info is read by name and type and converted back to the model class; null
		// handling is left to ROToTaskRunInfo.
		final TaskRunInfoRO taskRunInfoRO = this.restClient.retrieve(completeResourceUrl, TaskRunInfoRO.class);
		return TaskRunInfoTransformations.ROToTaskRunInfo.transform(taskRunInfoRO);
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstanceByStatus(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortedSet<TaskInstance> getTaskInstanceByStatusAndType(String status, ITaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<Task> getScheduledTasks() {
		// Scheduled-task listing and the prior-instance deletes below all throw here.
		throw new UnsupportedOperationException();
	}

	@Override
	public void deletePriorTaskInstancesForTaskNameTaskTypeAndDate(String taskName, ITaskType taskType, LocalDate beforeOrOnDate) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deletePriorTaskInstancesForTaskNameTaskTypeAndDateAndOwner(String taskName, ITaskType taskType, LocalDate beforeOrOnDate) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void updateTaskInstanceStatus(String taskInstanceName, ITaskType taskType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void replaceTaskInstanceResultAssetData(TaskInstance taskInstanceHeader, Set<PeriodAssetData> data) {
		// None of the replace operations is served; this class has no call that deletes and then
		// saves result data in one step.
		throw new UnsupportedOperationException();
	}

	@Override
	public void replaceTaskInstanceResultEntityDataSet(TaskInstance taskInstanceOrHeader, Set<PeriodEntityData> data) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void replaceTaskInstanceResultEntityDataSet(TaskInstance taskInstanceOrHeader, Set<PeriodEntityData> data, TypeOfData typeOfData) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<ITaskType, Set<String>> getTaskNamesGroupedByType(Boolean isArchive) {
		// Names grouped by type are not served; getTaskNames with a type gives the names of one
		// type per call.
		throw new UnsupportedOperationException();

	}
}
