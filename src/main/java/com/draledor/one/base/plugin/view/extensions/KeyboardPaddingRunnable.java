/*
 * Posted by AdjustResizeKeyboardListener for each keyboard event. It sets the view's bottom
 * padding to the base value plus the event's keyboard height and keeps the other three sides.
 * Then, if a scroll view was given, it posts a ScrollToFocusRunnable for whichever view has focus
 * at this moment.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.app.Activity;
import android.view.View;

import com.draledor.one.base.plugin.view.KeyboardStateUpdatedEvent;

final class KeyboardPaddingRunnable implements Runnable {
    final AdjustResizeKeyboardListener listener;
    final KeyboardStateUpdatedEvent event;

    KeyboardPaddingRunnable(AdjustResizeKeyboardListener listener, KeyboardStateUpdatedEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        // Example: base padding 16 and keyboard height 600 give 616, and a later event with height
        // 0 returns it to 16.
        this.listener.view.setPadding(this.listener.view.getPaddingLeft(),
                this.listener.view.getPaddingTop(), this.listener.view.getPaddingRight(),
                AdjustResizeKeyboardListener.access$getBasePaddingBottom$p(this.listener) + this.event.getKeyboardHeight());
        Activity activity = this.listener.fragment.getActivity();
        View focusedView = activity != null ? activity.getCurrentFocus() : null;
        if (this.listener.scrollView != null) {
            // Posted on the scroll view, so the visibility check runs in a later message after the
            // padding change.
            this.listener.scrollView.post((Runnable) (new ScrollToFocusRunnable(this, focusedView)));
        }
    }
}
