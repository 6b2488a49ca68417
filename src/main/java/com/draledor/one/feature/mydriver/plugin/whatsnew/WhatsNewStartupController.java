/*
 * Tells the what's-new preferences that the app has started, passing a fixed display mode of 1.
 * The shouldShow flag lets only the first AppInitializedEvent this instance receives reach the
 * preferences.
 */
package com.draledor.one.feature.mydriver.plugin.whatsnew;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugincontroller.AppInitializedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.WhatsNewPreferences;

public final class WhatsNewStartupController extends PluginController {

    private final WhatsNewPreferences preferences;
    private final int displayMode;
    /**
     * Starts true and is set false by the first event, so each new controller instance forwards
     * exactly one event.
     */
    private boolean shouldShow;

    public WhatsNewStartupController(WhatsNewPreferences whatsNewPreferences) {
        this.preferences = whatsNewPreferences;
        this.shouldShow = true;
        this.displayMode = 1;
    }

    // Only the first app initialization is forwarded to the preferences.
    @Subscribe
    public final void onEvent(AppInitializedEvent event) {
        if (this.shouldShow) {
            this.preferences.onAppInitialized(this.displayMode);
        }

        // Cleared outside the if, so it is also reset on the first event even when the forward
        // above throws nothing back.
        this.shouldShow = false;
    }
}
