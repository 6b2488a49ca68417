package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdAppRatingResponse;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.StringResourceIds;

/** Shows the app rating dialog (ShowAppRatingDialog): rate (the store), later, or do not ask again; the answer as AppRatingDialogResponse. */
public final class AppRatingDialogPlugin extends PluginController {
    private final Context context;

    public AppRatingDialogPlugin(Context context) {
        this.context = context;
    }

    @Subscribe
    public final void onEvent(ShowAppRatingDialog event) {
        post(new ShowAlertDialogAdvancedEvent(null, context.getString(StringResourceIds.ride_app_rating_title),
                context.getString(StringResourceIds.ride_app_rating_message),
                new AppRatingDialogResponse(MdAppRatingResponse.RATE), new AppRatingDialogResponse(MdAppRatingResponse.DECLINE),
                new AppRatingDialogResponse(MdAppRatingResponse.LATER), context.getString(StringResourceIds.common_yes),
                context.getString(StringResourceIds.ride_app_rating_do_not_ask_again), context.getString(StringResourceIds.ride_text_not_now),
                true, true));
    }
}
