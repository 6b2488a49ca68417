/*
 * Decides when to ask for an app-store rating and records the answer. A submitted ride rating
 * above 3 triggers a ShowAppRatingDialog, but only while the stored response is UNKNOWN or LATER.
 * The dialog's answer is then saved in AppRatingPreferences, and that stored answer gates the next
 * prompt.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdAppRatingResponse;
import com.draledor.app.kit.mydriver.model.MdRating;
import com.draledor.common.eventbus.plugincontroller.PluginController;

import org.greenrobot.eventbus.Subscribe;

import unnamed.AppRatingPreferences;
import unnamed.CollectionUtils;
import unnamed.Intrinsics;

public final class AppRatingController extends PluginController {

    private final AppRatingPreferences appRatingPreferences;

    public AppRatingController(AppRatingPreferences appRatingPreferences2) {
        super();
        Intrinsics.b(appRatingPreferences2, "appRatingPreferences");
        this.appRatingPreferences = appRatingPreferences2;
    }

    @Subscribe
    public final void onEvent(RatingSubmitSuccessEvent ratingSubmitSuccessEvent) {
        Intrinsics.b(ratingSubmitSuccessEvent, "event");
        MdRating rating = ratingSubmitSuccessEvent.getRide().getRating();
        // A ride with no rating counts as 0, so it never prompts; a rating of 4 passes this check
        // and a rating of 3 does not.
        if ((rating != null ? rating.getRating() : 0) > 3) {
            if (CollectionUtils.listOf(new MdAppRatingResponse[]{MdAppRatingResponse.UNKNOWN, MdAppRatingResponse.LATER}).contains(this.appRatingPreferences.getAppRatingResponse())) {
                // The flag is true when the user earlier chose LATER and false when the stored
                // response is still UNKNOWN.
                postEvent(new ShowAppRatingDialog(this.appRatingPreferences.getAppRatingResponse() == MdAppRatingResponse.LATER));
            }
        }
    }

    @Subscribe
    public final void onEvent(AppRatingDialogResponse appRatingDialogResponse) {
        Intrinsics.b(appRatingDialogResponse, "event");
        // The answer is stored before the RATE check, so any answer other than UNKNOWN or LATER
        // stops all future prompts, and LATER keeps them coming.
        this.appRatingPreferences.setAppRatingResponse(appRatingDialogResponse.getResponse());
        if (appRatingDialogResponse.getResponse() == MdAppRatingResponse.RATE) {
            postEvent(new OpenPlayStoreEvent());
        }
    }
}
