package com.teltavo.datalayer.transform;

/** Turns one object into another (model to resource object and back). */
public interface Transformer<I, O> {
	O transform(I input);
}
