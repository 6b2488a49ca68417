/*
 * Bridges app events to a 3DS payment SDK manager, with every handler running on the main thread.
 * The manager exists only after the app-initialized event, so action and redirect-result events
 * that arrive earlier have no effect. A payment action first checks a persisted onboarding flag.
 * When the flag is unset and the payment is not an identify-shopper request, the flag is set and
 * an information dialog is posted instead of starting the action. Redirect results are passed on
 * only when their URI path matches an expected shape, and error events show a generic dialog.
 */
package com.draledor.one.base.plugincontroller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.draledor.app.kit.one.manager.payment.model.Type;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.persistence.UserSettings;
import com.draledor.one.base.plugin.alertdialogs.custom.ShowAlertDialogCustomEvent;
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessage;
import com.draledor.one.base.utils.ColorUtils;
import com.draledor.paymentsdk.threeds.ThreeDSCustomization;
import com.draledor.paymentsdk.threeds.ThreeDSManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BuildFlags;
import unnamed.CollectionUtils;
import unnamed.ColorIds;
import unnamed.DebugUserSettings;
import unnamed.IconRes;
import unnamed.Intrinsics;
import unnamed.SoPaymentMapper;
import unnamed.StringResourceIds;

/**
 * Thin wrapper around the [ThreeDSManager] that handles the payment 3DS events of the app
 */
public final class ThreeDSPaymentController extends PluginController {
    /**
     * Used as the context for colors, strings, settings and the manager, and held for the
     * controller's whole lifetime.
     */
    private final AppCompatActivity activity;
    /**
     * Null until AppInitializedEvent arrives; both handlers that use it check for null first.
     */
    private ThreeDSManager threeDSManager;
    /**
     * Allowed values for the second path segment of a redirect result URI, checked in the result
     * handler.
     */
    private final List<String> supportedPathSegments;

    public ThreeDSPaymentController(AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;

        supportedPathSegments = CollectionUtils.listOf("fastlane", "reservation", "ride", "share");
    }

    /**
     * Resolves three theme colors to hex strings and builds a new customization on every action.
     * The toolbar takes the information title and four colors, and each of the five form-element
     * entries sets exactly one of its three color slots, leaving the others null.
     */
    private ThreeDSCustomization buildThreeDSCustomization() {
        String colorAccent = ColorUtils.toHexString(ContextCompat.getColor(activity, ColorIds.BaseLayout_color_accent));
        String colorBlack = ColorUtils.toHexString(ContextCompat.getColor(activity, ColorIds.BaseLayout_color_black));
        String colorWhite = ColorUtils.toHexString(ContextCompat.getColor(activity, ColorIds.BaseLayout_color_white));
        return new ThreeDSCustomization(
                "Roboto",
                new ThreeDSCustomization.ToolbarCustomization(
                        activity.getString(StringResourceIds.payment_threeds_information_title),
                        colorWhite,
                        colorAccent,
                        colorBlack,
                        colorWhite),
                new ThreeDSCustomization.FormElementCustomization(
                        null,
                        colorAccent,
                        null),
                new ThreeDSCustomization.FormElementCustomization(
                        colorAccent,
                        null,
                        null),
                new ThreeDSCustomization.FormElementCustomization(
                        null,
                        null,
                        colorAccent),
                new ThreeDSCustomization.FormElementCustomization(
                        null,
                        null,
                        colorAccent),
                new ThreeDSCustomization.FormElementCustomization(
                        null,
                        null,
                        colorBlack)
        );
    }

    private void enableThreeDSHints() {
        // The debug store is chosen by the same flag as in the read below, so the value written
        // here is the one read later.
        if (BuildFlags.channel.isEnabled()) {
            new DebugUserSettings(activity).setPaymentThreeDSOnboardingShown(true);
        } else {
            new UserSettings(activity).setPaymentThreeDSOnboardingShown(true);
        }
    }

    /**
     * Returns true once the onboarding dialog has been marked as shown; the action handler shows
     * the dialog only while this is false.
     */
    private boolean isThreeDSHintsEnabled() {
        if (BuildFlags.channel.isEnabled()) {
            return new DebugUserSettings(activity).isPaymentThreeDSOnboardingShown();
        } else {
            return new UserSettings(activity).isPaymentThreeDSOnboardingShown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppInitializedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // A new manager replaces any earlier one if this event is posted more than once.
        threeDSManager = new ThreeDSManager(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentThreeDSActionDoHandleEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Identify-shopper payments skip onboarding entirely and neither read nor set the flag.
        if (event.getPaymentData().getType() != Type.IDENTIFY_SHOPPER && !isThreeDSHintsEnabled()) {
            // The flag is set before the dialog is posted, so if the copied event below is posted
            // again, it fails this check and reaches the manager.
            enableThreeDSHints();
            // Next to the button title, the dialog is given a new action event built from the same
            // payment data, request tag and listener.
            postEvent(new ShowAlertDialogCustomEvent(
                    null,
                    activity.getString(StringResourceIds.payment_threeds_information_title),
                    activity.getString(StringResourceIds.payment_threeds_information_message),
                    IconRes.ic_credit_card_shield,
                    null,
                    null,
                    null,
                    null,
                    null,
                    activity.getString(StringResourceIds.payment_threeds_information_button_title),
                    new PaymentThreeDSActionDoHandleEvent(event.getPaymentData(), event.getPaymentRequestTag(), event.getListener()),
                    null,
                    null,
                    false,
                    false,
                    null,
                    55793,
                    null
            ));
            return;
        }

        if (threeDSManager != null) {
            // Converts the app payment model to the SDK model and passes the event's listener
            // along, so results go to the caller and not to this controller.
            threeDSManager.handleAction(SoPaymentMapper.toSdkModel(event.getPaymentData()), event.getListener(), buildThreeDSCustomization());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentThreeDSResultDoHandleEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // True means the URI is rejected: it has fewer than two segments, its first segment is not
        // "payment3DS", or its second is not in the supported list. For example,
        // "/payment3DS/ride" passes, while "/payment3DS" and "/payment3DS/other" are ignored.
        boolean b = event.getData().getPathSegments().size() < 2 || !Intrinsics.areEqual(event.getData().getPathSegments().get(0), "payment3DS") || !supportedPathSegments.contains(event.getData().getPathSegments().get(1));

        if (b) {
            return;
        }

        if (threeDSManager != null) {
            threeDSManager.handleRedirectResult(event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentThreeDSShowErrorEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Shows a dialog-type feedback message with the generic 3DS error title and text; the
        // event's contents are not read.
        new FeedbackMessage(null,
                null,
                FeedbackMessage.Type.DIALOG,
                activity.getString(StringResourceIds.payment_threeds_generic_error_title),
                activity.getString(StringResourceIds.payment_threeds_generic_error_message),
                0,
                null,
                99,
                null).show();
    }
}
