/*
 * Handles OpenPhoneAppEvent from the event bus: with no message it opens the dialer with the
 * number filled in, and with a message it posts an alert dialog event whose action is a new
 * OpenPhoneAppEvent for the same number with no message. If that action event reaches this
 * handler, its null message leads straight to the dialer, so the prompt cannot repeat.
 */
package com.draledor.one.base.plugincontroller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;
import unnamed.StringResourceIds;

import com.draledor.common.eventbus.plugincontroller.PluginController;

public final class PhoneDialerController extends PluginController {
    private final Context context;

    private final Intent buildDialIntent(String phoneNumber) {
        // DIAL only fills in the dialer; the number is appended to the tel: scheme without
        // encoding.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));
        intent.addFlags(268435456);
        return intent;
    }

    public PhoneDialerController(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Subscribe
    public final void onEvent(OpenPhoneAppEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        CharSequence message = event.getMessage();
        // A null message and an empty one both skip the prompt.
        if (message == null || message.length() == 0) {
            Intent intent = buildDialIntent(event.getPhoneNumber());
            this.context.startActivity(intent);
            return;
        }
        String message2 = event.getMessage();
        String string = this.context.getResources().getString(StringResourceIds.common_call);
        String string2 = this.context.getString(StringResourceIds.common_dismiss);
        String phoneNumber = event.getPhoneNumber();
        // Mask 6 nulls message and trackingId in the nested event, so the tracking id is not
        // carried over.
        post(new ShowAlertDialogAdvancedEvent(null, null, message2, new OpenPhoneAppEvent(phoneNumber, null, null, 6, null), null, null, string, string2, null, false, false, 1843, null));
    }
}
