/*
 * Fabric initialization callback that, once setup succeeds, installs a process-wide uncaught
 * exception handler. That handler records in Crashlytics how many whole seconds have passed since
 * the stored start time, then passes the crash on to the handler that was installed before.
 */
package com.draledor.one.base.plugincontroller;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.InitializationCallback;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import unnamed.Intrinsics;

public final class UncaughtRuntimeReporter implements InitializationCallback<Fabric> {
    final ZonedDateTime time;

    UncaughtRuntimeReporter(ZonedDateTime time) {
        this.time = time;
    }

    @Override
    public void success(Fabric kit) {
        // Captured before being replaced, so each crash still reaches the previous handler after
        // the runtime is recorded.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable throwable) {
                Duration runtimeDuration = Duration.between(UncaughtRuntimeReporter.this.time, ZonedDateTime.now());
                Intrinsics.checkExpressionValueIsNotNull(runtimeDuration, "Duration.between(runtime…art, ZonedDateTime.now())");
                // getSeconds truncates; e.g. 90.7 seconds of runtime is stored as "90".
                Crashlytics.setString("App runtime in seconds", String.valueOf(runtimeDuration.getSeconds()));
                defaultHandler.uncaughtException(thread, throwable);
            }
        });
    }

    @Override
    public void failure(Exception ex) {
    }
}
