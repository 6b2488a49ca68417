/*
 * Fans out bottom sheet state and slide events from the single callback slot of
 * BottomSheetBehavior to every callback in a ProxyBottomSheetBehavior's list. Each event walks
 * that list in insertion order, so listeners fire in the order they were added.
 */
package com.draledor.one.base.plugin.view.behavior;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Iterator;

import unnamed.Intrinsics;

public final class CallbackDispatcher extends BottomSheetBehavior.BottomSheetCallback {
	final ProxyBottomSheetBehavior behavior;

	CallbackDispatcher(ProxyBottomSheetBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public void onStateChanged(View bottomSheet, int newState) {
		Intrinsics.b(bottomSheet, "bottomSheet");
		// The accessor hands back the behavior's own list, so callbacks added or removed between
		// events are seen on the next one; a callback that edits the list during this loop makes
		// the ArrayList iterator throw.
		Iterator iterator = ProxyBottomSheetBehavior.access$getCallbacks$p(this.behavior).iterator();

		while (iterator.hasNext()) {
			BottomSheetBehavior.BottomSheetCallback it = (BottomSheetBehavior.BottomSheetCallback) iterator.next();
			it.onStateChanged(bottomSheet, newState);
		}

	}

	@Override
	public void onSlide(View bottomSheet, float slideOffset) {
		Intrinsics.b(bottomSheet, "bottomSheet");
		Iterator iterator = ProxyBottomSheetBehavior.access$getCallbacks$p(this.behavior).iterator();

		while (iterator.hasNext()) {
			BottomSheetBehavior.BottomSheetCallback it = (BottomSheetBehavior.BottomSheetCallback) iterator.next();
			it.onSlide(bottomSheet, slideOffset);
		}

	}
}
