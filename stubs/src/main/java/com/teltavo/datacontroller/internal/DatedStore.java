// Stand-in: the in-memory store of one domain of the stand-in direct data controller, shared by its levels.
package com.teltavo.datacontroller.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

import com.google.common.collect.Maps;
import com.teltavo.model.Tag;

/** One domain: its undated entities by name, and its dated objects by name then date. */
class DatedStore<E, V> {
	final SortedMap<String, E> entities = new TreeMap<String, E>();
	final SortedMap<String, SortedMap<LocalDate, V>> dated = new TreeMap<String, SortedMap<LocalDate, V>>();
	private final Function<E, Set<Tag>> tags;

	DatedStore(Function<E, Set<Tag>> tags) {
		this.tags = tags;
	}

	V get(String name, LocalDate date) {
		SortedMap<LocalDate, V> byDate = dated.get(name);
		return byDate == null ? null : byDate.get(date);
	}

	void put(String name, LocalDate date, V value) {
		dated.computeIfAbsent(name, n -> new TreeMap<LocalDate, V>()).put(date, value);
	}

	void delete(String name, LocalDate date) {
		SortedMap<LocalDate, V> byDate = dated.get(name);
		if (byDate != null && byDate.remove(date) != null && byDate.isEmpty()) {
			dated.remove(name);
		}
	}

	void delete(String name) {
		entities.remove(name);
		dated.remove(name);
	}

	/** The name's dates within the bounds (inclusive, a null bound is open). */
	SortedSet<LocalDate> dates(String name, LocalDate start, LocalDate end) {
		return dated.getOrDefault(name, new TreeMap<LocalDate, V>()).keySet().stream()
				.filter(d -> (start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end)))
				.collect(Collectors.toCollection(TreeSet::new));
	}

	/** The first and the last of the name's dates within the bounds. */
	SortedSet<LocalDate> range(String name, LocalDate min, LocalDate max) {
		SortedSet<LocalDate> dates = dates(name, min, max);
		return dates.isEmpty() ? dates : new TreeSet<LocalDate>(Arrays.asList(dates.first(), dates.last()));
	}

	Set<Tag> tags(String name) {
		E entity = entities.get(name);
		return entity == null ? null : tags.apply(entity);
	}

	/** The names with an entity or data, those of entities with the tag if it is not null. */
	SortedSet<String> names(Tag tag) {
		SortedSet<String> names = new TreeSet<String>(entities.keySet());
		names.addAll(dated.keySet());
		names.removeIf(n -> tag != null && (tags(n) == null || !tags(n).contains(tag)));
		return names;
	}

	SortedSet<String> active(Tag tag, LocalDate start, LocalDate end) {
		SortedSet<String> names = names(tag);
		names.removeIf(n -> dates(n, start, end).isEmpty());
		return names;
	}

	/** The entities with the tag and among the names; a null tag or null or empty names do not filter. */
	Set<E> entities(Tag tag, Collection<String> names) {
		SortedSet<String> keep = names(tag);
		if (names != null && !names.isEmpty()) {
			keep.retainAll(names);
		}
		return new HashSet<E>(Maps.filterKeys(entities, keep::contains).values());
	}
}
