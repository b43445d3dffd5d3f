/*
 * Builds URL strings for task-related resources. Each public method chooses path segments under
 * the base resourceUrl, such as a task name, "instances", a start time, a result kind and a
 * statistic, plus a list of query parameters, and passes both to assembleUrl. The protected
 * get...Parameter helpers wrap each argument with Parameter.builder, which returns null for a null
 * value, so an optional argument given as null produces no Parameter. No state is kept beyond the
 * inherited resourceUrl, so the methods can be called in any order.
 */
package com.teltavo.client.wsdatacontroller.util.url;

import com.teltavo.idatacontroller.entity.IDataControllerTask;
import com.teltavo.model.asset.Asset;
import com.teltavo.model.task.ITaskType;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class TaskUrlResolver extends ResourceUrlResolver {

	/**
	 * These are fixed path segments. INSTANCES follows the task name in every instance URL, and
	 * each result* name selects the result set that comes after the start time.
	 */
	private static final String TASK_RUN_INFO = "taskRunInfo";
	private static final String INSTANCES = "instances";
	private static final String ASSET_DATA = "resultAssetData";
	private static final String SUMMARY_DATA = "resultSummaryData";
	private static final String ENTITY_DATA = "resultEntityData";

	public TaskUrlResolver(String resourceUrl) {
		super(resourceUrl);
	}

	/**
	 * The path is resourceUrl/name/instances/startDateTime/resultAssetData/statistic. type and
	 * startDateTime must be non-null because toString is called on them, but a null asset only
	 * leaves out assetSymbol.
	 */
	public String getAssetResourceURL(ITaskType type, String name, DateTime startDateTime, String statistic,
			LocalDate startDate, LocalDate endDate, Asset asset) {
		String assetSymbol = asset != null ? asset.getSymbol() : null;
		List<Parameter> params = getParameterList(getTypeParameter(type.toString()), getStartDateParameter(startDate),
				getEndDateParameter(endDate), getAssetSymbolParameter(assetSymbol));
		return assembleUrl(params, resourceUrl, name, INSTANCES, startDateTime.toString(), ASSET_DATA, statistic);
	}

	/**
	 * The path has the same shape as the asset URL but ends in resultSummaryData, and a rowLimit
	 * of 0 adds no rowlimit parameter.
	 */
	public String getSummaryResourceURL(ITaskType type, String name, DateTime startDateTime, String statistic,
			LocalDate startDate, LocalDate endDate, int rowLimit) {
		List<Parameter> params = getParameterList(getTypeParameter(type.toString()), getStartDateParameter(startDate),
				getEndDateParameter(endDate), getRowLimitParameter((rowLimit)));
		return assembleUrl(params, resourceUrl, name, INSTANCES, startDateTime.toString(), SUMMARY_DATA, statistic);
	}

	/**
	 * Unlike the asset and summary URLs, the task type is sent as type.getName(), not
	 * type.toString(). A zero rowLimit or dateLimit, or a null typeOfData or entityName, adds no
	 * parameter.
	 */
	public String getEntityResourceURL(ITaskType type, String name, DateTime startDateTime, String statistic,
			LocalDate startDate, LocalDate endDate, IDataControllerTask.TypeOfData typeOfData, int rowLimit,
			int dateLimit, String entityName) {
		List<Parameter> params = getParameterList(getTypeParameter(type.getName()), getStartDateParameter(startDate),
				getEndDateParameter(endDate), getTypeOfDataParameter(typeOfData), getRowLimitParameter(rowLimit),
				getDateLimitParameter(dateLimit), getEntityNameParameter(entityName));
		return assembleUrl(params, resourceUrl, name, INSTANCES, startDateTime.toString(), ENTITY_DATA, statistic);
	}

	/**
	 * start becomes the segment after instances unchanged. For example, task t and start s give
	 * the path base/t/instances/s.
	 */
	public String getTaskInstance(String taskInstanceName, String start, String taskType) {
		List<Parameter> parameters = getParameterList(getTypeParameter(taskType));
		return assembleUrl(parameters, resourceUrl, taskInstanceName, INSTANCES, start);
	}

	public String getTaskInstanceLatest(String taskName, String taskType) {
		List<Parameter> parameters = getParameterList(getTypeParameter(taskType));
		return assembleUrl(parameters, resourceUrl, taskName, INSTANCES, "latest");
	}

	/**
	 * "latest" takes the place of a start time, and taskInstanceStatus is sent as well when it is
	 * non-null.
	 */
	public String getLatestTaskInstance(String taskName, String taskType, String taskInstanceStatus) {
		List<Parameter> parameters = getParameterList(getTypeParameter(taskType),
				getTaskInstanceStatusParameter(taskInstanceStatus));
		return assembleUrl(parameters, resourceUrl, taskName, INSTANCES, "latest");
	}

	/**
	 * The task name goes into the taskName query parameter, not the path, giving the path
	 * base/instances/latest. The only difference from getLatestTaskInstances is mode HEADER
	 * instead of FULL.
	 */
	public String getLatestTaskInstanceHeaders(String taskName, String taskType) {
		List<Parameter> parameters = getParameterList(getNameParameter(taskName), getTypeParameter(taskType),
				getModeParameter("HEADER"));
		return assembleUrl(parameters, resourceUrl, INSTANCES, "latest");
	}

	public String getLatestTaskInstances(String taskName, String taskType) {
		List<Parameter> parameters = getParameterList(getNameParameter(taskName), getTypeParameter(taskType),
				getModeParameter("FULL"));
		return assembleUrl(parameters, resourceUrl, INSTANCES, "latest");
	}

	public String getTaskInstances(String taskInstanceName, String taskType, Boolean archiveFlag) {
		List<Parameter> parameters = getParameterList(getTypeParameter(taskType), getArchiveStatusParameter(archiveFlag));
		return assembleUrl(parameters, resourceUrl, taskInstanceName, INSTANCES);
	}

	/**
	 * No parameters are passed, so the URL has no query string.
	 */
	public String getTaskInstances() {
		return assembleUrl(resourceUrl, INSTANCES);
	}

	protected Parameter getTypeOfDataParameter(IDataControllerTask.TypeOfData typeOfData) {
		return Parameter.builder("typeOfData", typeOfData != null ? typeOfData.toString() : null);
	}

	protected Parameter getAssetSymbolParameter(String assetSymbol) {
		return Parameter.builder("assetSymbol", assetSymbol);
	}

	protected Parameter getRowLimitParameter(int rowLimit) {
		// A rowLimit of 0 becomes null, so Parameter.builder returns null and no rowlimit is sent.
		// For example, 25 gives rowlimit=25. The parameter name is lower-case, unlike dateLimit.
		return Parameter.builder("rowlimit", rowLimit == 0 ? null : rowLimit);
	}

	protected Parameter getDateLimitParameter(int dateLimit) {
		return Parameter.builder("dateLimit", dateLimit == 0 ? null : dateLimit);
	}

	protected Parameter getEntityNameParameter(String entityName) {
		return Parameter.builder("entityName", entityName);
	}

	public String getTaskHeaders(String taskName, String taskType, String paramName, String paramValue,
			Boolean archiveFlag) {
		// The set holds the task name only when one is given, so a null taskName passes an empty
		// set to getNamesParameter.
		Set<String> names = Sets.newHashSet();
		if (taskName != null) {
			names.add(taskName);
		}
		List<Parameter> parameters = getParameterList(getNamesParameter(names), getTypeParameter(taskType),
				getParamNameParameter(paramName), getParamValueParameter(paramValue),
				getArchiveStatusParameter(archiveFlag));
		return assembleUrl(parameters, resourceUrl);
	}

	public String getTasksResourceUrl(String name) {
		return assembleUrl(resourceUrl, name);
	}

	/**
	 * Each argument is added only when non-null, in a fixed order: names, taskType, archiveStatus,
	 * owner, paramName, paramValue. When every argument is null the list is empty and only the
	 * base URL is built. None of the overloads below pass an owner.
	 */
	private String getTasksResourceURL(String names, String type, Boolean archiveStatus, String owner, String paramName,
			String paramValue) {
		List<Parameter> params = Lists.newArrayList();
		if (names != null) {
			params.add(getNamesParameter(names));
		}
		if (type != null) {
			params.add(getTypeParameter(type));
		}
		if (archiveStatus != null) {
			params.add(getArchiveStatusParameter(archiveStatus));
		}
		if (owner != null) {
			params.add(getOwnerParameter(owner));
		}
		if (paramName != null) {
			params.add(getParamNameParameter(paramName));
		}
		if (paramValue != null) {
			params.add(getParamValueParameter(paramValue));
		}
		return assembleUrl(params, resourceUrl);
	}

	public String getTasksResourceURL(String paramName, String paramValue, Boolean archiveStatus, String taskType) {
		return getTasksResourceURL(null, taskType, archiveStatus, null, paramName, paramValue);
	}

	/**
	 * taskName is sent as the names parameter. Because archiveStatus is a primitive boolean, the
	 * archiveStatus parameter is always present here.
	 */
	public String getTasksResourceURL(String taskName, ITaskType taskType, boolean archiveStatus) {
		return getTasksResourceURL(taskName, taskType != null ? taskType.getName() : null, archiveStatus, null, null,
				null);
	}

	/**
	 * type must be non-null because toString is called on it, unlike the overload above, which
	 * accepts a null type.
	 */
	public String getTasksResourceURL(ITaskType type, Boolean archiveStatus) {
		return getTasksResourceURL(null, type.toString(), archiveStatus, null, null, null);
	}

	public String getTasksResourceURL(Boolean archiveStatus) {
		return getTasksResourceURL(null, null, archiveStatus, null, null, null);
	}

	/**
	 * With a null type the URL is only base/name with no query. Otherwise taskType is added from
	 * type.toString().
	 */
	public String getTasksResourceURL(String name, ITaskType type) {
		String url = null;
		if (type != null) {
			List<Parameter> parameters = getParameterList(getTypeParameter(type.toString()));
			url = assembleUrl(parameters, resourceUrl, name);
		} else {
			url = assembleUrl(resourceUrl, name);
		}
		return url;
	}

	public String getTaskRunInfoResourceURL(String taskName, String taskType) {
		List<Parameter> parameters = getParameterList(getTypeParameter(taskType));
		return assembleUrl(parameters, resourceUrl, taskName, TASK_RUN_INFO);
	}

	protected Parameter getModeParameter(String modeName) {
		return Parameter.builder("mode", modeName);
	}

	protected Parameter getNameParameter(String taskName) {
		return Parameter.builder("taskName", taskName);
	}

	protected Parameter getNamesParameter(String taskNames) {
		return Parameter.builder("names", taskNames);
	}

	protected Parameter getTypeParameter(String taskType) {
		return Parameter.builder("taskType", taskType);
	}

	protected Parameter getTaskInstanceStatusParameter(String taskInstanceStatus) {
		return Parameter.builder("taskInstanceStatus", taskInstanceStatus);
	}

	protected Parameter getArchiveStatusParameter(Boolean archiveFlag) {
		// A Boolean value gives "true" or "false", and null gives no parameter.
		return Parameter.builder("archiveStatus", archiveFlag == null ? null : archiveFlag.toString());
	}

	protected Parameter getOwnerParameter(String owner) {
		return Parameter.builder("owner", owner);
	}

	protected Parameter getParamNameParameter(String paramName) {
		return Parameter.builder("paramName", paramName);
	}

	protected Parameter getParamValueParameter(String paramValue) {
		return Parameter.builder("paramValue", paramValue);
	}
}
