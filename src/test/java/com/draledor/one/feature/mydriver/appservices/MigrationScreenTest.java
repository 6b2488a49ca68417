// O8 migration: the remote config turns the migration on; the migration screen lists its items, migrate opens the store.
package com.draledor.one.feature.mydriver.appservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private File config;

    @After
    public void stop() throws Exception {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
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
        System.setProperty("mydriver.api.baseUrl", server.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the migration screen", () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(MigrationFragment.class.getName());
            return f != null && f.getView() != null;
        });
        View screen = activity.getSupportFragmentManager().findFragmentByTag(MigrationFragment.class.getName()).requireView();
        RecyclerView list = screen.findViewById(MyDriverIds.fragmentMigrationRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        String texts = texts(list);
        assertTrue(texts, texts.contains("MyDriver is moving to a new app") && texts.contains("Its store page tells you how to switch."));
        screen.findViewById(MyDriverIds.fragmentMigrationButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out waiting for " + what);
    }
}
