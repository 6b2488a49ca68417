/*
 * Starts the Adjust SDK when this controller is constructed and keeps Adjust's session in step
 * with the activity lifecycle. The constructor builds a production config and calls
 * Adjust.onCreate. It then registers an observer that forwards resume and pause to Adjust. Finally
 * it enables or disables Adjust from the analytics setting, which it reads once at that point.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsEnabledSource;

import org.greenrobot.eventbus.Subscribe;

public final class AdjustPluginController extends PluginController {

    private final void registerActivityLifecycleObserver(final AppCompatActivity activity) {
        // The anonymous observer's initializer runs while it is being built, before addObserver,
        // and calls onActivityResume at once if the activity is already resumed.
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            {
                // Resume Adjust right away if the activity is already resumed
                final Lifecycle lifecycle = activity.getLifecycle();
                if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                    onActivityResume();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public final void onActivityResume() {
                Adjust.onResume();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onActivityPause() {
                Adjust.onPause();
            }
        });
    }

    @Subscribe
    public final void onEvent(AdjustSetupEvent event) {
        // Nothing to do; Adjust is set up in the constructor.
    }

    public AdjustPluginController(final AppCompatActivity activity, final AnalyticsEnabledSource preferencesRepository) {
        super();
        final AdjustConfig config = new AdjustConfig(activity, "YOUR_ADJUST_APP_TOKEN", "production", true);
        Adjust.onCreate(config);
        this.registerActivityLifecycleObserver(activity);
        // Runs after onCreate so the setting applies to the configured SDK. Because the setting is
        // read only once, later changes to it are not picked up here.
        Adjust.setEnabled(preferencesRepository.isAnalyticsEnabled());
    }
}
