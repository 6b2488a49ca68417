/*
 * Announces the newly selected bottom navigation tab as a non-null item. HomePresenter compares
 * the item with its previous one and ignores repeats. equals and hashCode depend only on the item,
 * so events for the same tab are equal.
 */
package com.draledor.one.base.plugin.home.bottomnavigation;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class BottomNavigationSelectionUpdatedEvent implements Serializable {

	private BottomNavigationItem item;

	public BottomNavigationSelectionUpdatedEvent(BottomNavigationItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		this.item = item;
	}

	public final BottomNavigationItem getItem() {
		return this.item;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof BottomNavigationSelectionUpdatedEvent)) return false;
		BottomNavigationSelectionUpdatedEvent other = (BottomNavigationSelectionUpdatedEvent) obj;
		// Enum values compare by identity, so this holds only for the same tab.
		if (!Intrinsics.areEqual(this.item, other.item)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		BottomNavigationItem item = this.item;
		return item != null ? item.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "BottomNavigationSelectionUpdatedEvent(item=" + item + ")";
	}
}
