/*
 * Delayed step of KeyboardSwitchListener for an open keyboard: moves the target view into the
 * expanded-state group and makes it visible.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.view.View;

final class MoveToExpandedRunnable implements Runnable {

    final KeyboardSwitchListener listener;

    MoveToExpandedRunnable(KeyboardSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Skips the move when the view is already in this group, so it is never removed from and
        // re-added to the same parent.
        if (this.listener.targetChild.getParent() == this.listener.parentKeyboardExpanded) {
            return;
        }
        // The removal must come first, since addView rejects a child that still has a parent.
        this.listener.parentKeyboardCollapsed.removeView(this.listener.targetChild);
        this.listener.parentKeyboardExpanded.addView(this.listener.targetChild);
        this.listener.targetChild.setVisibility(View.VISIBLE);
    }
}
