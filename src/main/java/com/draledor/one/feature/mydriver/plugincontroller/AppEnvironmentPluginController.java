package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugincontroller.AppEnvironmentDoInitializeEvent;
import com.draledor.one.base.plugincontroller.AppInitializedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBus2;

/**
 * Initialises the app's environment when the activity asks for it: loads the MyDriver environment and posts it,
 * which hands the managers their API service, then tells that the app is initialized.
 */
public final class AppEnvironmentPluginController extends PluginController {
    private final Context applicationContext;

    public AppEnvironmentPluginController(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    // In the background the environment's subscribers run in this thread, so they are done when it goes on.
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(AppEnvironmentDoInitializeEvent event) {
        postSticky(new AppEnvironmentUpdatedEvent(ServiceConfigPluginController.factory.loadEnvironment(applicationContext)));
        EventBus2.postDelayed(new AppInitializedEvent(), 0L);
    }
}
