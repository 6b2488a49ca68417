/*
 * Base for controllers that own at most one Retrofit Call: subclasses store it with setCall, and
 * on deinitialization that call is cancelled, cleared and onCancelled is invoked.
 */
package com.draledor.one.base.plugincontroller;

import retrofit2.Call;

import com.draledor.common.eventbus.plugincontroller.PluginController;

public abstract class CancellableCallController extends PluginController {
    private Call<?> call;

    public abstract void onCancelled();

    protected final void setCall(Call<?> call) {
        this.call = call;
    }

    @Override
    protected void onDeinitialize() {
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
        // Cleared after cancelling so getCall returns null afterwards; onCancelled runs even when
        // no call was ever set.
        this.call = (Call) null;
        onCancelled();
    }

    /** Posts an event (the name its subclasses post under). */
    protected void onEvent(Object event) {
        post(event);
    }

    protected void onEventDelayed(Object event, long delayMillis) {
        postDelayed(event, delayMillis);
    }

    protected final Call<?> getCall() {
        return this.call;
    }
}
