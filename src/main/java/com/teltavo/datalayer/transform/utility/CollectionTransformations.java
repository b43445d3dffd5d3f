package com.teltavo.datalayer.transform.utility;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import com.teltavo.datalayer.transform.Transformer;

/** Applies a transformer to every element of a collection. */
public final class CollectionTransformations {
	private CollectionTransformations() {
	}

	/** A set of the non-null results, or null for a null input. */
	public static <I, O> Set<O> transform(Collection<? extends I> input, Transformer<? super I, ? extends O> t) {
		if (input == null) {
			return null;
		}
		Set<O> out = new HashSet<O>();
		for (I i : input) {
			O o = t.transform(i);
			if (o != null) {
				out.add(o);
			}
		}
		return out;
	}
}
