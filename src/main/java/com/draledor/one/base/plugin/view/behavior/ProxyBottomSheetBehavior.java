/*
 * A BottomSheetBehavior that lets several callbacks listen at once. Each constructor installs a
 * CallbackDispatcher as the base class's one callback, and add and remove edit a list that the
 * dispatcher walks on every state change or slide. Calling setBottomSheetCallback afterwards would
 * replace the dispatcher, so listeners go through add and remove instead.
 */
package com.draledor.one.base.plugin.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import unnamed.DefaultArgsMarker;

public final class ProxyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

	/**
	 * Kept in insertion order with duplicates allowed: adding the same callback twice makes it
	 * fire twice, and one remove call drops only the first match.
	 */
	private final ArrayList<BottomSheetCallback> callbacks;

	static {
		new Companion(null);
	}

	public ProxyBottomSheetBehavior() {
		this.callbacks = new ArrayList<BottomSheetCallback>();
		super.setBottomSheetCallback(new CallbackDispatcher(this));
	}

	public ProxyBottomSheetBehavior(Context context,
									AttributeSet attrs) {
		super(context, attrs);
		this.callbacks = new ArrayList<BottomSheetCallback>();
		super.setBottomSheetCallback(new CallbackDispatcher(this));
	}

	public void addBottomSheetCallback(BottomSheetCallback callback) {
		this.callbacks.add(callback);
	}

	public void removeBottomSheetCallback(BottomSheetCallback callback) {
		this.callbacks.remove(callback);
	}

	/**
	 * Static accessor that CallbackDispatcher uses to read the list; it returns the field itself,
	 * not a copy.
	 */
	public static final ArrayList access$getCallbacks$p(ProxyBottomSheetBehavior $this) {
		return $this.callbacks;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultArgsMarker $constructor_marker) {
			this();
		}
	}
}
