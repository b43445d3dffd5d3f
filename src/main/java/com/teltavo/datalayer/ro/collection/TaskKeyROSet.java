package com.teltavo.datalayer.ro.collection;

import com.teltavo.datalayer.ro.TaskKeyRO;

import java.util.HashSet;

/** A JSON set of task keys (headers). */
public class TaskKeyROSet extends HashSet<TaskKeyRO> {
}
