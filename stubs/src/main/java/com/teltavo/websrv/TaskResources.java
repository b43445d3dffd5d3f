// Stand-in: the stand-in web service's resources for tasks, task instances with their results, and the trading calendar.
package com.teltavo.websrv;

final class TaskResources {

	private TaskResources() {
	}

	static void register(TeltavoWebService service) {
	}
}
