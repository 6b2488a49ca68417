/*
 * Last step of the keyboard-padding chain. When the keyboard has just opened and the focused view
 * is not fully visible in the scroll view, it scrolls toward the bottom. It then stores the
 * event's visibility on the listener, so later events while the keyboard stays open do not scroll
 * again.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.view.View;

import androidx.core.widget.NestedScrollView;

final class ScrollToFocusRunnable implements Runnable {

    final KeyboardPaddingRunnable paddingRunnable;

    final View focusedView;

    ScrollToFocusRunnable(KeyboardPaddingRunnable paddingRunnable, View focusedView) {
        this.paddingRunnable = paddingRunnable;
        this.focusedView = focusedView;
    }

    @Override
    public final void run() {
        // keyboardOpen still holds the previous event's state here, so this condition is true only
        // on a hidden-to-shown change.
        if (!AdjustResizeKeyboardListener.access$getKeyboardOpen$p(this.paddingRunnable.listener) && this.paddingRunnable.event.isKeyboardVisible()) {
            View view = this.focusedView;
            NestedScrollView scrollView = this.paddingRunnable.listener.scrollView;
            if (view != null && !FragmentExtensionsKt.isViewVisibleInScroll(scrollView, view)) {
                // Runs a nested-scroll sequence that gives nested-scrolling parents pre-scroll and
                // scroll deltas before the scroll view's own smooth scroll.
                scrollView.startNestedScroll(2);
                scrollView.dispatchNestedPreScroll(0, Integer.MAX_VALUE, null, null);
                scrollView.dispatchNestedScroll(0, 0, 0, 0, new int[]{0, -2147483647});
                // smoothScrollTo clamps the target to the scroll range, so this stops at or before
                // the end of the content.
                scrollView.smoothScrollTo(0, scrollView.getBottom());
            }
        }

        // Set whether or not a scroll happened, hide events included, so the next show event
        // counts as a fresh opening.
        AdjustResizeKeyboardListener.access$setKeyboardOpen$p(this.paddingRunnable.listener, this.paddingRunnable.event.isKeyboardVisible());
    }
}
