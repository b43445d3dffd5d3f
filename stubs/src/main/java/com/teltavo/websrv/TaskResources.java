// Stand-in: the stand-in web service's resources for tasks, task instances with their results, and the trading calendar.
package com.teltavo.websrv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Maps;
import com.teltavo.datalayer.ro.TaskInstanceRO;
import com.teltavo.datalayer.ro.TaskKeyRO;
import com.teltavo.datalayer.ro.TaskRO;
import com.teltavo.datalayer.ro.TaskRunInfoRO;
import com.teltavo.datalayer.ro.collection.PeriodAssetDataROSet;
import com.teltavo.datalayer.ro.collection.PeriodEntityDataROSet;
import com.teltavo.datalayer.ro.collection.PeriodSummaryDataROSet;
import com.teltavo.datalayer.ro.collection.TaskInstanceROSet;
import com.teltavo.datalayer.ro.collection.TaskROSet;
import com.teltavo.datalayer.transform.PeriodAssetDataTransformations;
import com.teltavo.datalayer.transform.PeriodEntityDataTransformations;
import com.teltavo.datalayer.transform.PeriodSummaryDataTransformations;
import com.teltavo.datalayer.transform.TaskInstanceTransformations;
import com.teltavo.datalayer.transform.TaskRunInfoTransformations;
import com.teltavo.datalayer.transform.TaskTransformations;
import com.teltavo.datalayer.transform.utility.AssetResolver;
import com.teltavo.datalayer.transform.utility.CollectionTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerTask.TypeOfData;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.asset.SimpleAsset;
import com.teltavo.model.task.Task;
import com.teltavo.model.task.TaskInstance;
import com.teltavo.model.task.TaskInstanceStatus;
import com.teltavo.model.task.TaskType;

final class TaskResources {

	private TaskResources() {
	}

	static void register(TeltavoWebService service) {
		service.route("tasks", r -> {
			int n = r.path.size();
			TaskType type = r.param("taskType") == null ? null : TaskType.valueOf(r.param("taskType"));
			Boolean archive = r.param("archiveStatus") == null ? null : Boolean.valueOf(r.param("archiveStatus"));
			if (r.is("GET", 1)) {
				Set<Task> found = new TreeSet<Task>();
				if (r.param("paramName") != null || r.param("paramValue") != null) {
					found = r.dc.getTaskHeadersByParamNameAndOrValue(r.param("paramName"), r.param("paramValue"), archive, type);
				} else {
					for (String name : r.namesParam() == null ? Collections.<String>singleton(null) : r.namesParam()) {
						found.addAll(r.dc.getTaskHeaders(name, type, archive));
					}
				}
				return CollectionTransformations.transform(found, t -> {
					TaskKeyRO key = new TaskKeyRO();
					key.setName(t.getName());
					key.setTaskType(t.getType() == null ? null : t.getType().getName());
					return key;
				});
			} else if (r.is("POST", 1)) {
				r.dc.saveTaskSet(CollectionTransformations.transform(r.body(TaskROSet.class), TaskTransformations.ROv1ToTask));
			} else if (r.is("POST", 2) && r.segment(1).equals("instances")) {
				r.dc.saveTaskInstanceSet(CollectionTransformations.transform(r.body(TaskInstanceROSet.class), TaskInstanceTransformations.ROv1ToTaskInstance));
			} else if (n == 3 && r.segment(1).equals("instances") && r.segment(2).equals("latest")) {
				return instanceROs("HEADER".equals(r.param("mode")) ? r.dc.getLatestTaskInstanceHeaders(r.param("taskName"), type)
						: r.dc.getLatestTaskInstances(r.param("taskName"), type));
			} else if (n == 2) {
				Task task = new Task(r.segment(1), type, false, null);
				if (r.method.equals("GET")) {
					return TaskTransformations.TasktoROv1.transform(r.dc.getTask(task));
				} else if (r.method.equals("PUT")) {
					r.dc.saveTask(TaskTransformations.ROv1ToTask.transform(r.body(TaskRO.class)));
				} else {
					r.dc.deleteTask(task);
				}
			} else if (n == 3 && r.segment(2).equals("taskRunInfo")) {
				if (r.method.equals("GET")) {
					return TaskRunInfoTransformations.TaskRunInfoToRO.transform(r.dc.getTaskRunInfo(r.segment(1), type));
				} else if (r.method.equals("PUT")) {
					r.dc.saveTaskRunInfo(r.segment(1), type, TaskRunInfoTransformations.ROToTaskRunInfo.transform(r.body(TaskRunInfoRO.class)));
				} else {
					r.dc.deleteTaskRunInfo(r.segment(1), type);
				}
			} else if (r.is("GET", 3) && r.segment(2).equals("instances")) {
				return instanceROs(r.dc.getTaskInstances(r.segment(1), type, archive));
			} else if (r.is("GET", 4) && r.segment(3).equals("latest")) {
				String status = r.param("taskInstanceStatus");
				return TaskInstanceTransformations.TaskInstancetoROv1.transform(r.dc.getLatest(new Task(r.segment(1), type, false, null),
						status == null ? null : TaskInstanceStatus.valueOf(status)));
			} else if (n >= 4 && r.segment(2).equals("instances")) {
				return instance(r, new TaskInstance(r.segment(1), type, new DateTime(r.segment(3)), null, false));
			} else {
				return null;
			}
			return Request.NO_CONTENT;
		});
		service.route("tradingCalendar", r -> {
			if (r.is("GET", 2) && r.segment(1).equals("regionNames")) {
				return r.dc.getModelFamilyNames();
			} else if (r.is("GET", 2)) {
				SortedSet<LocalDate> dates = r.dc.getTradingDatesForModel(r.segment(1), r.dateParam("startDate"), r.dateParam("endDate"));
				return dates == null ? null : dates.stream().map(LocalDate::toString).collect(Collectors.toList());
			} else if (r.is("PUT", 2)) {
				// A date comes as yyyy-MM-dd, or as [year, month, day] from a Joda-aware client mapper.
				List<LocalDate> dates = new ArrayList<LocalDate>();
				for (JsonNode d : r.body(JsonNode.class)) {
					dates.add(d.isArray() ? new LocalDate(d.get(0).asInt(), d.get(1).asInt(), d.get(2).asInt()) : new LocalDate(d.asText()));
				}
				r.dc.saveTradingDatesForModel(r.segment(1), dates);
				return Request.NO_CONTENT;
			}
			return null;
		});
	}

	private static TaskInstanceROSet instanceROs(Set<TaskInstance> instances) {
		TaskInstanceROSet set = new TaskInstanceROSet();
		set.addAll(CollectionTransformations.transform(instances, TaskInstanceTransformations.TaskInstancetoROv1));
		return set;
	}

	private static int intParam(Request r, String name) {
		return r.param(name) == null ? 0 : Integer.parseInt(r.param(name));
	}

	/** One task instance (4 path segments) or its result data (resultXData, then maybe a statistic). */
	private static Object instance(Request r, TaskInstance header) throws Exception {
		LocalDate start = r.dateParam("startDate");
		LocalDate end = r.dateParam("endDate");
		String stat = r.path.size() > 5 ? r.segment(5) : null;
		String kind = r.path.size() > 4 ? r.segment(4) : "";
		boolean get = r.method.equals("GET");
		TypeOfData typeOfData = r.param("typeOfData") == null ? null : TypeOfData.valueOf(r.param("typeOfData"));
		if (r.path.size() == 4) {
			if (get) {
				return TaskInstanceTransformations.TaskInstancetoROv1.transform(r.dc.getTaskInstance(header));
			} else if (r.method.equals("PUT")) {
				r.dc.saveTaskInstance(TaskInstanceTransformations.ROv1ToTaskInstance.transform(r.body(TaskInstanceRO.class)));
			} else {
				r.dc.deleteTaskInstance(header);
			}
		} else if (kind.equals("resultAssetData")) {
			Asset asset = r.param("assetSymbol") == null ? null : new SimpleAsset(r.param("assetSymbol"));
			if (get) {
				return stat != null ? r.dc.getTaskInstanceResultAssetData(header, start, end, asset, stat)
						: PeriodAssetDataTransformations.TO_RO.transform(r.dc.getTaskInstanceResultAssetData(header, start, end, asset));
			} else if (r.method.equals("POST")) {
				r.dc.saveTaskInstanceResultAssetData(header, new PeriodAssetDataTransformations.ROToPeriodAssetDataTransformer(
						new AssetResolver(Maps.uniqueIndex(r.dc.getAssetSet(), Asset::getSymbol))).transform(r.body(PeriodAssetDataROSet.class)));
			} else {
				r.dc.deleteTaskInstanceResultAssetData(header, start, end);
			}
		} else if (kind.equals("resultSummaryData")) {
			if (get) {
				return stat != null ? r.dc.getTaskInstanceResultSummaryData(header, start, end, stat, intParam(r, "rowlimit"))
						: PeriodSummaryDataTransformations.TO_RO.transform(r.dc.getTaskInstanceResultSummaryData(header, start, end, intParam(r, "rowlimit")));
			} else if (r.method.equals("POST")) {
				r.dc.saveTaskInstanceResultSummaryData(header, PeriodSummaryDataTransformations.FROM_RO.transform(r.body(PeriodSummaryDataROSet.class)));
			} else {
				r.dc.deleteTaskInstanceResultSummaryData(header, start, end);
			}
		} else if (kind.equals("resultEntityData")) {
			String entity = r.param("entityName");
			if (get && stat == null) {
				return PeriodEntityDataTransformations.TO_RO.transform(r.dc.getTaskInstanceResultEntityData(header, start, end, entity, typeOfData,
						intParam(r, "rowlimit")));
			} else if (get) {
				return r.param("dateLimit") != null ? r.dc.getTaskInstanceResultEntityDataWithDateLimit(header, end, entity, stat, intParam(r, "dateLimit"))
						: entity != null ? r.dc.getTaskInstanceResultEntityData(header, start, end, entity, stat, intParam(r, "rowlimit"))
						: r.dc.getTaskInstanceResultEntityStatisticData(header, start, end, stat);
			} else if (r.method.equals("POST")) {
				r.dc.saveTaskInstanceResultEntityData(header, PeriodEntityDataTransformations.FROM_RO.transform(r.body(PeriodEntityDataROSet.class)), typeOfData);
			} else {
				r.dc.deleteTaskInstanceResultEntityDataByType(header, start, end, typeOfData);
			}
		} else {
			return null;
		}
		return Request.NO_CONTENT;
	}
}
