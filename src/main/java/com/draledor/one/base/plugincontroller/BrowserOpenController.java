/*
 * Opens the URL carried by an OpenBrowserAppEvent in whatever activity handles a VIEW intent for
 * it, launching from the Context given at construction.
 */
package com.draledor.one.base.plugincontroller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

import com.draledor.common.eventbus.plugincontroller.PluginController;

public final class BrowserOpenController extends PluginController {
    private final Context context;

    public BrowserOpenController(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Subscribe
    public final void onEvent(OpenBrowserAppEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The URL string goes to Uri.parse unchanged, with no scheme added or validation done
        // here.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(event.getUrl()));
        intent.addFlags(268435456);
        // No handler check is made first; if no activity resolves the intent, startActivity
        // throws.
        this.context.startActivity(intent);
    }
}
