/*
 * Drives one progress view from many concurrent network operations by keeping the set of tags
 * whose show event has not yet been matched by a hide event. The view is shown when the set grows
 * to one tag and hidden whenever it becomes empty; both handlers run on the main thread in posting
 * order.
 */
package com.draledor.one.base.plugincontroller;

import java.util.HashSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;
import unnamed.NetworkActivityView;

import com.draledor.common.eventbus.plugincontroller.PluginController;

public final class NetworkActivityController extends PluginController {
    private final HashSet<String> activeTags;
    private final NetworkActivityView progressView;

    public NetworkActivityController(NetworkActivityView activityContext) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        this.progressView = activityContext;
        this.activeTags = new HashSet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowNetworkActivityProgressEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.activeTags.add(event.getTag());
        // Duplicate tags collapse in the set: showing tag A twice and hiding A once leaves the set
        // empty and hides the view.
        if (this.activeTags.size() == 1) {
            this.progressView.showNetworkActivity(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(HideNetworkActivityProgressEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.activeTags.remove(event.getTag());
        // Removing an unknown tag while the set is empty still calls showNetworkActivity(false)
        // again.
        if (this.activeTags.size() == 0) {
            this.progressView.showNetworkActivity(false);
        }
    }
}
