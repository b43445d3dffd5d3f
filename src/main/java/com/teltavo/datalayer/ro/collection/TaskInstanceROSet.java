package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.TaskInstanceRO;

import java.util.HashSet;

/** A JSON set of task instances. */
public class TaskInstanceROSet extends HashSet<TaskInstanceRO> {
}
