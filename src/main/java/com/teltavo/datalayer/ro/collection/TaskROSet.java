package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.TaskRO;

import java.util.HashSet;

/** A JSON set of tasks. */
public class TaskROSet extends HashSet<TaskRO> {
}
