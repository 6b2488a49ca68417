/*
 * A Runnable that adds a startup overlay to a container view when run, so the add can be posted to
 * that view's queue.
 */
package com.draledor.one.app;

import android.view.ViewGroup;

import unnamed.StartupOverlayView;

final class OverlayAttacher implements Runnable {
    final StartupOverlayView overlay;
    final ViewGroup group;

    @Override
    public final void run() {
        this.group.addView(this.overlay);
    }

    OverlayAttacher(StartupOverlayView overlay, ViewGroup group) {
        this.overlay = overlay;
        this.group = group;
    }
}
