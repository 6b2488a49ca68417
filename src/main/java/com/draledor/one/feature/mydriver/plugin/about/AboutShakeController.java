/*
 * While registered on the bus between start and stop, turns shakes into at most one CapturedEvent
 * at a time. After a shake posts, further OnShakeEvents are ignored until a FragmentLifeCycleEvent
 * reports a destroyed fragment of class PluginState, which re-arms the controller.
 */
package com.draledor.one.feature.mydriver.plugin.about;

import com.draledor.common.eventbus.event.FragmentLifeCycleEvent;
import com.draledor.one.feature.mydriver.plugincontroller.OnShakeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CapturedEvent;
import unnamed.Intrinsics;
import unnamed.PluginState;

public final class AboutShakeController extends BasePresenter {
    /**
     * Starts armed, so the first shake after start posts.
     */
    private boolean shakeEnabled = true;

    public final void start() {
        register();
    }

    public final void stop() {
        unregister();
    }

    @Subscribe
    public final void onEvent(FragmentLifeCycleEvent fragmentLifeCycleEvent) {
        Intrinsics.checkParameterIsNotNull(fragmentLifeCycleEvent, "event");
        if (Intrinsics.areEqual(fragmentLifeCycleEvent.getFragmentClass(), PluginState.class) && fragmentLifeCycleEvent.isDestroyed()) {
            this.shakeEnabled = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(OnShakeEvent onShakeEvent) {
        Intrinsics.checkParameterIsNotNull(onShakeEvent, "event");
        if (this.shakeEnabled) {
            // Disarmed before posting, so repeated shakes yield one event until the re-arming
            // lifecycle event arrives.
            this.shakeEnabled = false;
            post(new CapturedEvent());
        }
    }
}
