package com.draledor.one.debugviews;

import static org.junit.Assert.assertEquals;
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

import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.one.app.MainActivity;
import com.draledor.one.base.plugin.useronboarding.productsoverview.ProductsOverviewFragment;
import com.draledor.one.debugviews.plugin.debug.mqttdebug.MqttDebugFragment;
import com.draledor.one.debugviews.plugin.debug.userinfo.DebugUserInfoFragment;
import com.draledor.one.feature.debugviews.DebugViewIds;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.function.Supplier;

import unnamed.AppConfig;
import unnamed.AuthTokenStore;
import unnamed.Brand;
import unnamed.BuildChannel;
import unnamed.DebugViewsFragment;
import unnamed.EventBus2;

/** The debug menu's MQTT debug, user info and products overview items open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuItemsTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private MainActivity activity;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    private <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T found = value.get();
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("timed out; fragments " + activity.getSupportFragmentManager().getFragments());
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        return await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed() && f.getView() != null ? type.cast(f) : null;
        });
    }

    private static String text(View view) {
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Shakes the phone, taps the debug menu's item titled {@code title} and returns the screen it opens. */
    private <T extends Fragment> T open(String title, Class<T> screen) throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    new float[] {20f, 20f, 20f}).setTimestamp(i * 50_000_000L).build());
        }
        RecyclerView list = shown(DebugViewsFragment.class).requireView().findViewById(DebugViewIds.fragmentDebugRecycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (text(item).contains(title + "\n")) {
                item.performClick();
                return shown(screen);
            }
        }
        throw new AssertionError("no item " + title);
    }

    @Test
    public void theItemsOpenTheirScreensAndUserInfoListsTheCustomer() throws Exception {
        EventBus2.getBus().removeAllStickyEvents();
        System.setProperty("mydriver.api.baseUrl", server.start());
        AppConfig.INSTANCE.initialize(true, BuildChannel.DEBUG, Brand.MYDRIVER, 1, "test", Build.VERSION.SDK_INT, false);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        new AuthTokenStore(RuntimeEnvironment.getApplication())
                .saveAuthToken(server.state().issueToken(server.state().findCustomer("demo@mydriver.example")));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MdCustomer customer = await(() -> {
            CustomerUpdatedEvent event = EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent.class);
            return event == null ? null : event.getCustomer();
        });

        String userInfo = text(open("User Info/Activation", DebugUserInfoFragment.class).requireView());
        assertTrue(userInfo, userInfo.contains(customer.getFirstName() + " " + customer.getLastName()));
        assertTrue(userInfo, userInfo.contains(customer.getEmail()));
        activity.onBackPressed();
        assertEquals("Status: no MQTT client in this app\n", text(open("Mqtt Debug", MqttDebugFragment.class).requireView()));
        activity.onBackPressed();
        String overview = text(open("Products Overview", ProductsOverviewFragment.class).requireView());
        assertTrue(overview, overview.contains("Products Overview"));
    }
}
