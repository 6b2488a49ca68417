package com.draledor.one.debugviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.draledor.one.app.MainActivity;
import com.draledor.one.debugviews.plugin.debug.bluetoothdebug.connectionstatus.BluetoothConnectionStatus;
import com.draledor.one.debugviews.plugin.debug.deviceinfo.DeviceInfoFragment;
import com.draledor.one.debugviews.plugin.debug.logcatdebug.LogcatFragment;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.bluetooth.BluetoothConnectionStatusUpdatedEvent;
import com.draledor.one.feature.debugviews.DebugViewIds;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;
import com.mydriver.stub.firebase.InstanceIdService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.Brand;
import unnamed.BuildChannel;
import unnamed.ColorIds;
import unnamed.DebugViewsFragment;
import unnamed.EventBus2;
import unnamed.Logger;
import unnamed.StartupOverlayView;

/** The debug views in a debug build: shaking opens the debug menu, each item its screen. */
@RunWith(RobolectricTestRunner.class)
public class DebugViewsTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private SensorManager sensorManager;
    private MainActivity activity;

    @Before
    public void startDebugBuild() throws Exception {
        System.setProperty("mydriver.api.baseUrl", server.start());
        AppConfig.INSTANCE.initialize(true, BuildChannel.DEBUG, Brand.MYDRIVER, 1, "test", Build.VERSION.SDK_INT, false);
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && (i < 2 || AccountApp.find(root(), StartupOverlayView.class) != null); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private <T extends Fragment> T shown(Class<T> type) {
        idle();
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static String text(Fragment fragment) {
        return String.join("\n", texts(fragment.requireView(), new ArrayList<>()));
    }

    /** Shakes the phone: accelerometer samples of ~35 m/s² for half a second. */
    private void shake() {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (int i = 0; i < 10; i++) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20f, 20f, 20f})
                    .setTimestamp(i * 50_000_000L).build());
        }
    }

    /** Opens the debug menu by shaking and clicks the item titled {@code title}. */
    private void openItem(String title) {
        shake();
        DebugViewsFragment menu = shown(DebugViewsFragment.class);
        RecyclerView list = menu.requireView().findViewById(DebugViewIds.fragmentDebugRecycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item, new ArrayList<>()).stream().anyMatch(title::equalsIgnoreCase)) {
                item.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + title + " in " + text(menu));
    }

    @Test
    public void shakingOpensTheDebugMenu() {
        assertNull(shown(DebugViewsFragment.class));
        shake();
        DebugViewsFragment menu = shown(DebugViewsFragment.class);
        assertNotNull(menu);
        assertTrue(text(menu), text(menu).toLowerCase(Locale.ROOT).contains("device info"));
    }

    @Test
    public void deviceInfoShowsThisDevice() {
        InstanceIdService.install(RuntimeEnvironment.getApplication());   // Google Play services, as the start command installs it
        openItem("Device Info");
        String shown = text(shown(DeviceInfoFragment.class));
        assertTrue(shown, shown.contains(Build.MODEL));
        assertTrue(shown, shown.contains("20.15.16"));
        assertTrue(shown, shown.contains("Firebase Token Id: not available"));
    }

    @Test
    public void logsShowTheAppsOwnLogLines() {
        Logger.d("debug views: a line of the app's own log");
        openItem("Logs");
        LogcatFragment logs = shown(LogcatFragment.class);
        ((TextView) logs.requireView().findViewById(DebugViewIds.fragmentLogViewSearchTagTextView)).setText("MyDriver");
        logs.requireView().findViewById(DebugViewIds.fragmentLogViewSearchButton).performClick();
        idle();
        assertTrue(text(logs), text(logs).contains("debug views: a line of the app's own log"));
    }

    @Test
    public void produceCrashReachesCrashReporting() throws Exception {
        openItem("Produce Crash");
        for (int i = 0; i < 50 && Crashlytics.getInstance().loggedExceptions.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("This is a crash", Crashlytics.getInstance().loggedExceptions.get(0).getMessage());
    }

    @Test
    public void bluetoothDebugShowsTheConnectionStatus() {
        openItem("Bluetooth Debug");
        EventBus2.postSticky(new BluetoothConnectionStatusUpdatedEvent(true, true, false));
        idle();
        BluetoothConnectionStatus status = AccountApp.find(root(), BluetoothConnectionStatus.class);
        int black = activity.getColor(ColorIds.BaseLayout_color_black);
        assertEquals(black, ((TextView) status.findViewById(DebugViewIds.fragmentBluetoothConnectionStatusInRange)).getCurrentTextColor());
        assertFalse(black == ((TextView) status.findViewById(DebugViewIds.fragmentBluetoothDebugConnectionStatusAuthenticated)).getCurrentTextColor());
    }
}
