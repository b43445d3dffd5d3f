/*
 * Pairs an entity with the access model that governs it; both are set once at construction and
 * only read afterwards.
 */
package com.teltavo.idatacontroller.model;

/** An entity together with its access model. */
public class AuthorizedEntity<E> {

	private final E entity;
	private final AccessModel accessModel;

	public AuthorizedEntity(E entity, AccessModel accessModel) {
		this.entity = entity;
		this.accessModel = accessModel;
	}

	public E getEntity() {
		return entity;
	}

	public AccessModel getAccessModel() {
		return accessModel;
	}
}
