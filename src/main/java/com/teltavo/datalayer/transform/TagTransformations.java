/*
 * Converts a tag to its resource object and back by its name alone, mapping null to null in both
 * directions.
 */
package com.teltavo.datalayer.transform;

import com.teltavo.datalayer.ro.TagRO;
import com.teltavo.model.Tag;

/** Tag to resource object and back. */
public final class TagTransformations {
	private TagTransformations() {
	}

	public static final Transformer<Tag, TagRO> TagtoROv1 = new Transformer<Tag, TagRO>() {
		@Override
		public TagRO transform(Tag input) {
			if (input == null) {
				return null;
			}
			TagRO ro = new TagRO();
			ro.setName(input.getName());
			return ro;
		}
	};

	public static final Transformer<TagRO, Tag> ROv1ToTag = new Transformer<TagRO, Tag>() {
		@Override
		public Tag transform(TagRO input) {
			// A TagRO with a null name still gives a Tag, built with that null name.
			return input == null ? null : new Tag(input.getName());
		}
	};
}
