// Migration: the remote config turns the migration on; the migration screen lists its items, migrate opens the store.
package com.draledor.one.feature.mydriver.appservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import unnamed.MigrationFragment;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MigrationScreenTest {
    private final AccountApp app = new AccountApp();
    private File config;

    @After
    public void stop() throws Exception {
        app.stop();
        Files.write(config.toPath(), new byte[0]);   // the remote config (a process-wide singleton) back to its defaults
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activateFetched();
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void remoteMigrationShowsTheMigrationScreenAndOpensTheStore() throws Exception {
        config = File.createTempFile("remote-config", ".properties");
        Files.write(config.toPath(), "migration_enabled=true\n".getBytes());
        System.setProperty("firebase.remoteconfig.file", config.getPath());
        System.setProperty("mydriver.api.baseUrl", app.server.start());
        MainActivity activity = app.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = app.shown(MigrationFragment.class).requireView();
        RecyclerView list = screen.findViewById(MyDriverIds.fragmentMigrationRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        String texts = String.join("\n", AccountApp.texts(list));
        assertTrue(texts, texts.contains("MyDriver is moving to a new app") && texts.contains("Its store page tells you how to switch."));
        screen.findViewById(MyDriverIds.fragmentMigrationButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
