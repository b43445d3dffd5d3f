/*
 * Declares tag persistence by name: single and whole-set reads, single and bulk saves, rename and
 * delete.
 */
package com.teltavo.idatacontroller.entity;

import com.teltavo.model.Tag;

import java.util.Set;
import java.util.SortedSet;

/** Data controller operations on tags. */
public interface IDataControllerTag {

	Tag getTag(String name);
	SortedSet<Tag> getTagSet();
	void renameTag(String oldName, String newName);
	void saveTag(Tag tag);
	void saveTagSet(Set<? extends Tag> tags);
	void deleteTag(String name);
}
