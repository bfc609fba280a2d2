/*
 * Describes a name with an int size and its child trees; the two-argument constructor builds a
 * leaf.
 */
package com.gu.toolargetool;

import java.util.Collections;
import java.util.List;

/**
 * A named size together with the trees of its children.
 */
public final class SizeTree {
	private final String name;
	private final int size;
	private final List<SizeTree> children;

	SizeTree(String name, int size) {
		// Collections.emptyList() is unmodifiable, so a leaf's children cannot be added to.
		this(name, size, Collections.<SizeTree>emptyList());
	}

	SizeTree(String name, int size, List<SizeTree> children) {
		this.name = name;
		this.size = size;
		// The list is stored as passed in, without a copy.
		this.children = children;
	}

	public final String getName() {
		return name;
	}

	public int getSize() {
		return size;
	}

	public List<SizeTree> getChildren() {
		return children;
	}
}
