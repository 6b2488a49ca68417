/*
 * Delayed step of KeyboardSwitchListener for a closed keyboard: moves the target view into the
 * collapsed-state group and makes it visible.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.view.View;

final class MoveToCollapsedRunnable implements Runnable {
    
    final KeyboardSwitchListener listener;

    MoveToCollapsedRunnable(KeyboardSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Skips the move when the view is already in this group, so it is never removed from and
        // re-added to the same parent.
        if (this.listener.targetChild.getParent() == this.listener.parentKeyboardCollapsed) {
            return;
        }
        // The removal must come first, since addView rejects a child that still has a parent.
        this.listener.parentKeyboardExpanded.removeView(this.listener.targetChild);
        this.listener.parentKeyboardCollapsed.addView(this.listener.targetChild);
        this.listener.targetChild.setVisibility(View.VISIBLE);
    }
}
