/*
 * Main activity that supplies the plugin host and plants a logging tree when it is created. It
 * turns incoming intents into event-bus events: one for deep links carrying a data URI and one for
 * push payloads marked with a pushType extra.
 */
package com.draledor.one.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.draledor.one.base.event.PushNotificationDoProcessEvent;
import com.draledor.one.base.plugincontroller.DeepLinkIntentDoProcessEvent;

import java.net.URI;

import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.LoggingTree;
import unnamed.PluginHostActivity;

public final class MainActivity extends BaseActivity implements PluginHostActivity {
    public MainActivity() {
    }

    @Override
    public AppPluginController createEventBusRegistry() {
        return new MyDriverPluginHost(this);
    }

    private final void createFragmentLayer() {
        Logger.plant(new LoggingTree());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.createFragmentLayer();
    }

    @Override
    protected void handleIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // A deep link needs both an action and a data Uri. URI.create throws
        // IllegalArgumentException on a string it can't parse.
        if (intent.getAction() != null && intent.getData() != null) {
            Uri data = intent.getData();
            if (data == null) {
                Intrinsics.throwNpe();
            }

            URI uri = URI.create(data.toString());
            EventBus2.post(new DeepLinkIntentDoProcessEvent(uri));
        }

        Bundle extras = intent.getExtras();
        // This check is independent of the deep-link branch, so a single intent can post both
        // events. The extras get a domain value of ride before they are posted.
        if (extras != null && extras.containsKey("pushType")) {
            extras.putString("domain", "ride");
            EventBus2.post(new PushNotificationDoProcessEvent(extras));
        }

    }
}
