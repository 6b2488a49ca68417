/*
 * Sets up Fabric with the Beta and Crashlytics kits when the controller initializes, and turns
 * error events from the event bus into non-fatal Crashlytics reports. Initialization records the
 * start time and hands it to an UncaughtRuntimeReporter, then tags reports with the default
 * locale. TrackErrorEvent is the one path to Crashlytics: subscriber failures are rewrapped as a
 * TrackErrorEvent and posted back onto the bus, which delivers them to the handler here on a
 * background thread.
 */
package com.draledor.one.base.plugincontroller;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.beta.Beta;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.ZonedDateTime;

import unnamed.Intrinsics;

import com.draledor.common.eventbus.plugincontroller.PluginController;

public final class CrashReportingController extends PluginController {
    private final Context activityContext;

    public CrashReportingController(Context activityContext) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        this.activityContext = activityContext;
    }

    @Override
    protected void onInitialize() {
        // Taken before Fabric starts, so the runtime reported on a crash is measured from this
        // point.
        ZonedDateTime runtime = ZonedDateTime.now();
        Fabric.Builder kitsBuilder = new Fabric.Builder(this.activityContext);
        kitsBuilder.kits(new Beta(), new Crashlytics());
        kitsBuilder.initializationCallback(new UncaughtRuntimeReporter(runtime));
        Fabric.with(kitsBuilder.build());
        Crashlytics.setString("Locale", Locale.getDefault().toString());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(TrackErrorEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Events that arrive before onInitialize has set up Fabric are dropped without reporting.
        if (!Fabric.isInitialized()) {
            return;
        }
        Throwable throwable = event.getError();
        // With no throwable, a new Exception whose message is the description is reported instead,
        // so Crashlytics still gets a stack trace.
        Throwable reported = throwable == null ? new Exception(event.getDescription()) : throwable;
        Crashlytics.log(6, "Non-Fatal Error", event.getDescription());
        Crashlytics.logException(reported);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onEvent(SubscriberExceptionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        StringBuilder sb = new StringBuilder();
        sb.append("Error posting event. Causing Event ");
        // Example description: "Error posting event. Causing Event Foo causing subscriber Bar",
        // using simple class names only.
        sb.append(event.causingEvent.getClass().getSimpleName());
        sb.append(" causing subscriber ");
        sb.append(event.causingSubscriber.getClass().getSimpleName());
        post(new TrackErrorEvent(event.throwable, sb.toString()));
    }

    @Subscribe
    public final void onEvent(CrashlyticsCrashAppForDebugEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Crashlytics.getInstance().crash();
    }
}
