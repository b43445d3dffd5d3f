// Stand-in for the product's factory of reporting data controllers.
package com.teltavo.reportdatacontroller.factory;

import com.teltavo.idatacontroller.entity.IDataControllerReport;
import com.teltavo.idatacontroller.internal.DataControllerUnsupported;
import com.teltavo.utils.DataSourceProperties;

/** Builds reporting data controllers that keep the settings they were built with. */
public final class DirectReportDataControllerFactory {

	private DirectReportDataControllerFactory() {
	}

	public static IDataControllerReport getReportingDataController(DataSourceProperties dsp) {
		return new ReportDataController(dsp);
	}

	/** A reporting data controller that only holds its data source settings. */
	public static class ReportDataController extends DataControllerUnsupported implements IDataControllerReport {

		private final DataSourceProperties dataSourceProperties;

		public ReportDataController(DataSourceProperties dataSourceProperties) {
			this.dataSourceProperties = dataSourceProperties;
		}

		public DataSourceProperties getDataSourceProperties() {
			return dataSourceProperties;
		}
	}
}
