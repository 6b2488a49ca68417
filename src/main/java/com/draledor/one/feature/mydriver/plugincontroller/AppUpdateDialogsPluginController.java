package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.StringResourceIds;

/** The remote config's update dialogs: a forced update can't be dismissed, a recommended one can; both open the store. */
public final class AppUpdateDialogsPluginController extends PluginController {
    private final Context context;

    public AppUpdateDialogsPluginController(Context context) {
        this.context = context;
    }

    @Subscribe
    public final void onEvent(ShowForceUpdateDialog event) {
        post(updateDialog(false));
    }

    @Subscribe
    public final void onEvent(ShowRecommendedUpdateDialog event) {
        post(updateDialog(true));
    }

    private ShowAlertDialogAdvancedEvent updateDialog(boolean cancelable) {
        return new ShowAlertDialogAdvancedEvent(null, context.getString(StringResourceIds.app_force_update_title),
                context.getString(StringResourceIds.app_force_update_message), new OpenPlayStoreEvent(), null, null,
                context.getString(StringResourceIds.app_force_update_open_store), null, null, cancelable, cancelable);
    }
}
