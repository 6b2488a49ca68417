package com.draledor.one.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.draledor.one.base.plugin.home.HomeFragment;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugins.home.RideHomeBottomSheetView;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StartupOverlayView;

/** The app's start: BaseApplication, MainActivity, its plugin host, the start-up chain and home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());

    @Before
    public void startServer() throws Exception {
        System.setProperty("mydriver.api.baseUrl", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    @Test
    public void startUpOverlayGivesWayToHomeWithTheRideBottomSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // the environment is loaded in the background; the overlay leaves once the app is initialized
        for (int i = 0; i < 100 && (i < 2 || AccountApp.find(root, StartupOverlayView.class) != null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertNull(AccountApp.find(root, StartupOverlayView.class));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()));
        assertNotNull(AccountApp.find(root, RideHomeBottomSheetView.class));
    }
}
