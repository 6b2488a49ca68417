/*
 * Sets up and fetches remote configuration once when the plugin initializes, then watches the
 * hosting activity's lifecycle to fetch again when the activity restarts after staying stopped
 * longer than the refresh interval. Subclasses supply the setup and fetch steps, while an
 * anonymous observer holds the stop time and removes itself when the activity is destroyed.
 */
package com.draledor.one.app.remoteconfig;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.draledor.common.eventbus.plugincontroller.PluginController;

import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import unnamed.Intrinsics;
import unnamed.TimeUtils;

public abstract class BaseRemoteConfigPluginController extends PluginController {
    private AppCompatActivity activity;
    private long refreshIntervalSeconds;

    protected BaseRemoteConfigPluginController(AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    /**
     * The observer records stoppedAt on stop and consumes it on the next start, so only a stop
     * followed by a start can trigger a refetch.
     */
    private final void observeActivityLifecycle() {
        this.activity.getLifecycle().addObserver(new LifecycleObserver() {
            private ZonedDateTime stoppedAt;

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private final void onActivityDestroy() {
                this.stoppedAt = (ZonedDateTime)null;
                // Clearing and unregistering on destroy keeps the observer from outliving the
                // activity.
                BaseRemoteConfigPluginController.this.getActivity().getLifecycle().removeObserver(this);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            private final void onActivityStop() {
                this.stoppedAt = TimeUtils.INSTANCE.nowAccurate();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private final void onActivityStart() {
                ZonedDateTime stoppedTime = this.stoppedAt;
                if (stoppedTime != null) {
                    // Reset before comparing so each stop is measured only once.
                    this.stoppedAt = (ZonedDateTime)null;
                    Duration duration = Duration.between(stoppedTime, TimeUtils.INSTANCE.nowAccurate());
                    Intrinsics.checkExpressionValueIsNotNull(duration, "Duration.between(it, TimeUtils.nowAccurate())");
                    // Compares whole seconds strictly: with an interval of 60, a 60-second stop
                    // does not refetch but a 61-second stop does.
                    if (duration.getSeconds() > BaseRemoteConfigPluginController.this.getRefreshIntervalSeconds()) {
                        BaseRemoteConfigPluginController.this.fetchRemoteConfig();
                    }
                }

            }
        });
    }

    @Override
    protected void onInitialize() {
        // Setup runs before the first fetch, and the observer is added last, so the initial fetch
        // never waits for a lifecycle event.
        super.onInitialize();
        this.setupRemoteConfig();
        this.fetchRemoteConfig();
        this.observeActivityLifecycle();
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    @Subscribe
    public final void onEvent(NoSubscriberEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
    }

    public abstract void fetchRemoteConfig();

    public abstract void setupRemoteConfig();

    /**
     * Read through this overridable getter on every start, so subclasses can supply their own
     * interval.
     */
    public long getRefreshIntervalSeconds() {
        return this.refreshIntervalSeconds;
    }
}
