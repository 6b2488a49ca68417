/*
 * Attaches keyboard-driven behaviors to a fragment. Each builder creates a listener, ties its
 * event-bus registration to the lifecycle (register on start, unregister on stop), and registers
 * it at once if the fragment is already started. The mask overloads fill in default arguments
 * before delegating. isViewVisibleInScroll is the check ScrollToFocusRunnable uses to decide
 * whether to scroll.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.EventBus2;
import unnamed.Intrinsics;

public final class FragmentExtensionsKt {

	/**
	 * Bit 1 of mask replaces view with the fragment's root view, and bit 2 replaces scrollView
	 * with null.
	 */
	public static void addAdjustResizeKeyboardStateBehavior(Fragment $this$addAdjustResizeKeyboardStateBehavior, View view, NestedScrollView scrollView, int mask, Object handler) {
		if ((mask & 1) != 0) {
			View fragmentView = $this$addAdjustResizeKeyboardStateBehavior.getView();
			// Reached when the default view is asked for before the fragment's view exists; that
			// call throws.
			if (fragmentView == null) {
				Intrinsics.a();
				throw null;
			}

			view = fragmentView;
		}

		if ((mask & 2) != 0) {
			scrollView = (NestedScrollView) null;
		}

		addAdjustResizeKeyboardStateBehavior($this$addAdjustResizeKeyboardStateBehavior, view, scrollView);
	}

	public static final void addAdjustResizeKeyboardStateBehavior(Fragment $this$addAdjustResizeKeyboardStateBehavior, View view, NestedScrollView scrollView) {
		Intrinsics.b($this$addAdjustResizeKeyboardStateBehavior, "$this$addAdjustResizeKeyboardStateBehavior");
		Intrinsics.b(view, "view");
		// The listener records the view's bottom padding now, so that padding must already be
		// final when this runs.
		final AdjustResizeKeyboardListener listener = new AdjustResizeKeyboardListener($this$addAdjustResizeKeyboardStateBehavior, view, scrollView);
		// A one-element array lets the anonymous observer set a flag showing that ON_START has
		// already registered the listener.
		final boolean[] registered = {false};
		// For a fragment that is already started, addObserver brings the new observer up to the
		// current state, so onStart can run inside this call.
		$this$addAdjustResizeKeyboardStateBehavior.getLifecycle().addObserver(new LifecycleObserver() {
			@OnLifecycleEvent(Lifecycle.Event.ON_START)
			public void onStart() {
				registered[0] = true;
				EventBus2.getEventBus().register(listener);
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
			public void onStop() {
				EventBus2.getEventBus().unregister(listener);
			}
		});
		Lifecycle lifecycle = $this$addAdjustResizeKeyboardStateBehavior.getLifecycle();
		Intrinsics.a((Object) lifecycle, "lifecycle");
		// Registers only a started fragment whose onStart did not fire during addObserver, so this
		// path never registers the listener twice.
		if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !registered[0]) {
			EventBus2.getEventBus().register(listener);
		}

	}

	/** The Kotlin default-argument forms, under the names Java callers use. */
	public static void addAdjustResizeKeyboardStateBehavior$default(Fragment fragment, View view, NestedScrollView scrollView, int mask, Object handler) {
		addAdjustResizeKeyboardStateBehavior(fragment, view, scrollView, mask, handler);
	}

	public static void addKeyboardStateBehavior$default(Fragment fragment, View targetChild, ViewGroup expanded, ViewGroup collapsed, View eventsSource, int mask, Object handler) {
		addKeyboardStateBehavior(fragment, targetChild, expanded, collapsed, eventsSource, mask, handler);
	}

	/**
	 * Bit 8 of mask replaces eventsSource with the fragment's root view, which may be null.
	 */
	public static void addKeyboardStateBehavior(Fragment $this$addKeyboardStateBehavior,
												View targetChild,
												ViewGroup parentKeyboardExpanded,
												ViewGroup parentKeyboardCollapsed,
												View eventsSource,
												int mask,
												Object handler) {
		if ((mask & 8) != 0) {
			eventsSource = $this$addKeyboardStateBehavior.getView();
		}

		addKeyboardStateBehavior($this$addKeyboardStateBehavior,
				targetChild, parentKeyboardExpanded, parentKeyboardCollapsed, eventsSource);
	}

	/**
	 * Swaps targetChild between the two parents as the keyboard shows and hides (see
	 * KeyboardSwitchListener), with the same start/stop registration as above.
	 */
	public static final void addKeyboardStateBehavior(Fragment $this$addKeyboardStateBehavior,
													  View targetChild,
													  ViewGroup parentKeyboardExpanded,
													  ViewGroup parentKeyboardCollapsed,
													  View eventsSource) {
		Intrinsics.b($this$addKeyboardStateBehavior, "$this$addKeyboardStateBehavior");
		Intrinsics.b(targetChild, "targetChild");
		Intrinsics.b(parentKeyboardExpanded, "parentKeyboardExpanded");
		Intrinsics.b(parentKeyboardCollapsed, "parentKeyboardCollapsed");
		final KeyboardSwitchListener listener = new KeyboardSwitchListener(targetChild,
				parentKeyboardExpanded, parentKeyboardCollapsed);
		final boolean[] registered = {false};
		$this$addKeyboardStateBehavior.getLifecycle().addObserver(new LifecycleObserver() {

			@OnLifecycleEvent(Lifecycle.Event.ON_START)
			public void onStart() {
				registered[0] = true;
				EventBus2.getEventBus().register(listener);
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
			public void onStop() {
				EventBus2.getEventBus().unregister(listener);
			}

		});

		Lifecycle lifecycle = $this$addKeyboardStateBehavior.getLifecycle();
		Intrinsics.a((Object) lifecycle, "lifecycle");
		if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !registered[0]) {
			EventBus2.getEventBus().register(listener);
		}

	}

	public static final boolean isViewVisibleInScroll(NestedScrollView $this$isViewVisibleInScroll, View view) {
		return isFullyVisibleInScroll($this$isViewVisibleInScroll, view);
	}

	/**
	 * getHitRect fills the rect with the scroll view's frame. getLocalVisibleRect then overwrites
	 * it with the part of view that is actually shown and returns false if nothing shows. A true
	 * result also needs the view's full height to fit in that part, so a 200 px view with only 150
	 * px showing counts as not visible.
	 */
	private static final boolean isFullyVisibleInScroll(NestedScrollView $this$isFullyVisibleInScroll, View view) {
		Rect scrollBounds = new Rect();
		$this$isFullyVisibleInScroll.getHitRect(scrollBounds);
		return view.getLocalVisibleRect(scrollBounds) && view.getHeight() <= scrollBounds.height();
	}
}
