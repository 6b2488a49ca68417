/*
 * Forwards each ErrorStateChangedEvent to its view. Forwarding happens between start, which calls
 * register, and stop, which calls unregister.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;

public final class ErrorStatePresenter extends BasePresenter {
    private final ErrorStateView view;

    public ErrorStatePresenter(ErrorStateView view) {
        Intrinsics.b(view, "view");
        this.view = view;
    }

    public final void start() {
        register();
    }

    public final void stop() {
        unregister();
    }

    /**
     * Delivered on the main thread, so the view may change its layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ErrorStateChangedEvent event) {
        Intrinsics.b(event, "event");
        view.onErrorStateChanged();
    }
}
