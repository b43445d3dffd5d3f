package com.teltavo.model.encryption;

/** How an attribute's data is protected. */
public enum EncryptionType {
	NONE, HIDE_VALUE, HIDE_VALUE_AND_MEMBERSHIP, ENCRYPT
}
