package com.teltavo.idatacontroller.model;

/** Who may see and change an entity. */
public enum AccessModel {
	PRIVATE, GROUP, PUBLIC
}
