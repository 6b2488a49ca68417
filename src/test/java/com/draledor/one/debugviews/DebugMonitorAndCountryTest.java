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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.app.MainActivity;
import com.draledor.one.base.plugin.view.searchablelist.SearchableListFragment;
import com.draledor.one.base.plugin.view.textinput.SoSelectableInputPhoneCountryCodePickerEditText;
import com.draledor.one.base.utils.CountryLocaleHelper;
import com.draledor.one.debugviews.plugin.debug.eventbusdebug.DebugEventBusFragment;
import com.draledor.one.debugviews.plugin.debug.locationinfo.LocationSettingsFragment;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.debugviews.DebugViewIds;
import com.draledor.one.feature.debugviews.DebugSimCountryCodeUpdatedEvent;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.Brand;
import unnamed.BuildChannel;
import unnamed.DebugViewsFragment;
import unnamed.EventBus2;
import unnamed.StartupOverlayView;

/** The event bus monitor and the location info with its country overrides, from the debug menu. */
@RunWith(RobolectricTestRunner.class)
public class DebugMonitorAndCountryTest {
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
        for (int i = 0; i < 100 && (i < 2 || AccountApp.find(activity.getWindow().getDecorView(), StartupOverlayView.class) != null); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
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

    /** Clicks the row of {@code list} that shows {@code title}. */
    private static void click(RecyclerView list, String title) {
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
        throw new AssertionError("no row " + title);
    }

    private void openItem(String title) {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (int i = 0; i < 10; i++) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20f, 20f, 20f})
                    .setTimestamp(i * 50_000_000L).build());
        }
        click(shown(DebugViewsFragment.class).requireView().findViewById(DebugViewIds.fragmentDebugRecycler), title);
    }

    @Test
    public void eventBusMonitorCountsThePostedEventsAndListsTheStickyOnes() {
        openItem("EventBus Debug");
        View view = shown(DebugEventBusFragment.class).requireView();
        TextView posted = view.findViewById(DebugViewIds.fragmentDebugEventBusPostedEventsInfoText);
        int before = Integer.parseInt(posted.getText().toString().replace("Posted Events: ", ""));
        assertTrue(posted.getText().toString(), before > 0);
        EventBus2.post("one more event");
        posted.performClick();
        idle();
        assertTrue(posted.getText().toString(), Integer.parseInt(posted.getText().toString().replace("Posted Events: ", "")) > before);
        assertTrue(((TextView) view.findViewById(DebugViewIds.fragmentDebugEventBusSubscriptionsInfoText)).getText().toString().startsWith("Subscribers: "));
        assertTrue(texts(view, new ArrayList<>()).contains("DebugEventBusMonitoringStartedEvent"));
    }

    /** Waits for the country picker's list, filters it by {@code term} and picks {@code country}. */
    private void pickCountry(String term, String country) throws Exception {
        SearchableListFragment picker = shown(SearchableListFragment.class);
        for (int i = 0; i < 50 && AccountApp.find(picker.requireView(), EditText.class) == null; i++) {
            idle();
            Thread.sleep(50);
        }
        AccountApp.find(picker.requireView(), EditText.class).setText(term);
        idle();
        RecyclerView countries = AccountApp.find(picker.requireView(), RecyclerView.class);
        assertEquals(2, countries.getAdapter().getItemCount());
        click(countries, country);
    }

    @Test
    public void simCountryOverrideIsPickedFromTheSearchableCountryList() throws Exception {
        openItem("Location Info");
        RecyclerView settings = shown(LocationSettingsFragment.class).requireView().findViewById(DebugViewIds.fragmentLocationSettingsRecycler);
        click(settings, "Sim");
        pickCountry("fran", "France");
        assertEquals("FR", EventBus2.getStickyEvent(DebugSimCountryCodeUpdatedEvent.class).getLocale().getCountry());
        assertEquals("FR", CountryLocaleHelper.INSTANCE.getDeviceCountryCode(activity));
        assertTrue(texts(settings, new ArrayList<>()).contains("FR"));
    }

    private SoSelectableInputPhoneCountryCodePickerEditText clickedPrefixField() {
        SoSelectableInputPhoneCountryCodePickerEditText prefix = new SoSelectableInputPhoneCountryCodePickerEditText(activity, Robolectric.buildAttributeSet().build());
        activity.addContentView(prefix, new ViewGroup.LayoutParams(200, 60));
        idle();
        prefix.performClick();
        return prefix;
    }

    @Test
    public void phonePrefixPickerShowsThePickedCountrysPrefix() throws Exception {
        SoSelectableInputPhoneCountryCodePickerEditText prefix = clickedPrefixField();
        pickCountry("germ", "Germany");
        assertEquals("+49", prefix.getText().toString());
        assertEquals("+49", prefix.getCountryCode());
        assertTrue(shown(SearchableListFragment.class) == null);
    }

    @Test
    public void countryPickerLeftRightAfterItsListArrivesClosesQuietly() throws Exception {
        clickedPrefixField();
        Fragment picker = null;
        for (int i = 0; i < 500 && (picker == null || picker.getView() == null || AccountApp.find(picker.getView(), EditText.class) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            picker = activity.getSupportFragmentManager().findFragmentByTag(SearchableListFragment.class.getName());
        }
        activity.getSupportFragmentManager().popBackStack();
        idle();
        assertTrue(shown(SearchableListFragment.class) == null);
    }
}
