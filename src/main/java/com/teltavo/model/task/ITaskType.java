package com.teltavo.model.task;

/** A kind of task. Its name is what URLs and resource objects carry, and toString() gives the same. */
public interface ITaskType {
	String getName();
}
