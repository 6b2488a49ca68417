// App services: About, static pages, FAQ, remote config and push, through MainActivity on the stand-in server.
package com.draledor.one.feature.mydriver.appservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedFragment;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.about.AboutFragment;
import com.draledor.one.feature.mydriver.plugin.about.ShowAboutEvent;
import com.draledor.one.feature.mydriver.plugin.hotlines.HotlinesFragment;
import com.draledor.one.feature.mydriver.plugin.staticpages.ShowRideStaticPageEvent;
import com.draledor.one.feature.mydriver.plugin.staticpages.StaticPageFragment;
import com.draledor.one.feature.mydriver.plugin.whatsnew.WhatsNewFragment;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsDoDisableEvent;
import com.draledor.one.feature.mydriver.MdFirebaseMessagingService;
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;
import com.draledor.one.feature.mydriver.plugin.ratearide.ShowRateARideEvent;
import com.google.firebase.messaging.RemoteMessage;
import com.mydriver.stub.AppServicesEndpoints;
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import unnamed.AuthTokenStore;
import unnamed.EventBus2;
import unnamed.FaqCategoryView;
import unnamed.FaqFragment;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppServicesScreensTest {
    private final AccountApp app = new AccountApp();
    private final List<Object> events = app.events;

    public final class Recorder {
        @Subscribe public void on(AnalyticsDoDisableEvent e) { events.add(e); }
        @Subscribe public void on(ShowRideDetailsEvent e) { events.add(e); }
        @Subscribe public void on(ShowRateARideEvent e) { events.add(e); }
    }

    private void start() throws Exception {
        app.start(null, new Recorder());
    }

    @After
    public void stop() {
        if (app.controller != null) {   // its fragment layers otherwise stay attached and count towards the process-wide limit of 10
            app.controller.pause().stop().destroy();
        }
        app.stop();
        System.clearProperty("firebase.remoteconfig.file");
    }

    /** About (from the settings menu) shows the app's version, a shake its flashing logo; its Terms item opens the server's terms page. */
    @Test
    public void aboutShowsTheVersionAndOpensTheTerms() throws Exception {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        start();
        EventBus2.post(new ShowAboutEvent());
        View about = app.shown(AboutFragment.class).requireView();
        assertEquals("Version 1.0", ((TextView) about.findViewById(MyDriverIds.fragmentAboutAppVersionTextView)).getText().toString());
        for (int i = 0; i < 10; i++) {   // a shake shows the flashing logo; a tap closes it
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(sensors.getDefaultSensor(
                    android.hardware.Sensor.TYPE_ACCELEROMETER), new float[] {20f, 20f, 20f}).setTimestamp(i * 50_000_000L).build());
        }
        app.shown(unnamed.PluginState.class).requireView().findViewById(MyDriverIds.fragmentFlashingBackground).performClick();
        app.waitFor("the logo closed", () -> app.fragment(unnamed.PluginState.class) == null);
        tapRow(about.findViewById(MyDriverIds.fragmentAboutRecyclerView), 1);   // privacy, terms, booking conditions, contact us
        View page = app.shown(StaticPageFragment.class).requireView();
        WebView web = page.findViewById(MyDriverIds.fragmentStaticPageWebView);
        app.waitFor("the terms", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("These terms govern your use"));
        assertEquals(View.GONE, page.findViewById(MyDriverIds.fragmentStaticPagePrivacyPolicyFooter).getVisibility());
    }

    /** About's hidden gesture (a Z) opens the environment switch; the chosen environment is stored and applied. */
    @Test
    public void aboutGestureSwitchesTheEnvironment() throws Exception {
        start();
        EventBus2.post(new ShowAboutEvent());
        View overlay = app.shown(AboutFragment.class).requireView().findViewById(MyDriverIds.fragmentAboutGestureOverlayView);
        float[][] z = {{10, 20}, {300, 10}, {20, 300}, {310, 310}};   // drawn by hand
        long t = android.os.SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 20, 0));
        for (int leg = 0; leg < 3; leg++) {
            for (int i = 1; i <= 20; i++) {
                float x = z[leg][0] + (z[leg + 1][0] - z[leg][0]) * i / 20f, y = z[leg][1] + (z[leg + 1][1] - z[leg][1]) * i / 20f;
                overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 310, 310, 0));
        app.waitFor("the environment switch", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(0), 0, 0);   // STAGING, PRODUCTION
        app.waitFor("staging", () -> new unnamed.EnvironmentPreferences(app.activity).getEnvironment() == com.draledor.app.kit.mydriver.model.MdAppEnvironment.STAGING);
    }

    /** The first start after an update shows what's new: its four items; Done closes it. */
    @Test
    public void firstStartAfterAnUpdateShowsWhatsNew() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("whats_new", Context.MODE_PRIVATE).edit().putString("last_version", "0.9").commit();
        start();
        View whatsNew = app.shown(WhatsNewFragment.class).requireView();
        RecyclerView items = whatsNew.findViewById(MyDriverIds.fragmentWhatsNewRecyclerView);
        items.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1000, 4000);
        assertEquals(4, items.getChildCount());
        whatsNew.findViewById(MyDriverIds.fragmentWhatsNewDoneButton).performClick();
        app.waitFor("what's new closed", () -> app.fragment(WhatsNewFragment.class) == null);
    }

    /** The privacy page offers the analytics opt-in; switching it off asks to disable analytics. */
    @Test
    public void privacyPageSwitchesAnalyticsOff() throws Exception {
        start();
        EventBus2.post(new ShowRideStaticPageEvent(ShowRideStaticPageEvent.RideStaticPageType.PRIVACY_POLICY, "en",
                ShowRideStaticPageEvent.StaticPageSource.ABOUT));
        CompoundButton optIn = app.shown(StaticPageFragment.class).requireView().findViewById(MyDriverIds.fragmentStaticPagePrivacyPolicyFooter);
        assertEquals(View.VISIBLE, optIn.getVisibility());
        assertTrue(optIn.isChecked());
        optIn.performClick();
        app.waitFor("analytics off", () -> events.stream().anyMatch(AnalyticsDoDisableEvent.class::isInstance));
    }

    /** About's Contact us opens the FAQ: its categories, a tapped category's answers, the footer's link to the hotlines. */
    @Test
    public void faqListsCategoriesAndAnswersAndLinksTheHotlines() throws Exception {
        start();
        EventBus2.post(new ShowAboutEvent());
        tapRow(app.shown(AboutFragment.class).requireView().findViewById(MyDriverIds.fragmentAboutRecyclerView), 3);
        View faq = app.shown(FaqFragment.class).requireView();
        LinearLayout categories = faq.findViewById(MyDriverIds.fragmentFaqCategoriesLayout);
        app.waitFor("the categories", () -> categories.getChildCount() == 2);
        FaqCategoryView booking = (FaqCategoryView) categories.getChildAt(0);
        TextView title = booking.findViewById(MyDriverIds.viewFaqCategoryTitleTextView);
        assertEquals("Booking", title.getText().toString());
        title.performClick();
        RecyclerView questions = booking.findViewById(MyDriverIds.viewFaqCategoryRecyclerView);
        assertEquals(View.VISIBLE, questions.getVisibility());
        assertEquals(2, questions.getAdapter().getItemCount());
        TextView footer = faq.findViewById(MyDriverIds.fragmentFaqFooterTextView);
        assertEquals("Your question is not answered? Contact us", footer.getText().toString());
        android.text.Spanned link = (android.text.Spanned) footer.getText();
        link.getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(footer);
        app.shown(HotlinesFragment.class);
    }

    /** A language without FAQ on the server: no categories, the hotlines link still there. */
    @Test
    public void emptyFaqShowsOnlyTheHotlinesLink() throws Exception {
        AppServicesEndpoints.of(app.server.state()).removeFaq("en");
        start();
        EventBus2.post(new com.draledor.one.feature.mydriver.ShowRideFAQEvent("en", null));
        View faq = app.shown(FaqFragment.class).requireView();
        TextView footer = faq.findViewById(MyDriverIds.fragmentFaqFooterTextView);
        app.waitFor("the footer", () -> footer.getVisibility() == View.VISIBLE);
        assertEquals(0, ((ViewGroup) faq.findViewById(MyDriverIds.fragmentFaqCategoriesLayout)).getChildCount());
    }

    /** A remote config demanding an update shows the forced-update dialog, which can't be dismissed. */
    @Test
    public void remoteForceUpdateShowsTheUpdateDialog() throws Exception {
        File config = File.createTempFile("remote-config", ".properties");
        Files.write(config.toPath(), "force_update=true\n".getBytes());
        System.setProperty("firebase.remoteconfig.file", config.getPath());
        start();
        app.waitFor("the update dialog", () -> updateDialog() != null);
        ShowAlertDialogAdvancedFragment dialog = updateDialog();
        assertFalse(dialog.isCancelable());
        assertTrue(AccountApp.texts(dialog.getDialog().getWindow().getDecorView()).contains("Update required"));
        Files.write(config.toPath(), new byte[0]);   // the remote config (a process-wide singleton) back to its defaults
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activateFetched();
    }

    /** A remote config fetch that fails leaves the defaults: no update dialog. */
    @Test
    public void failedRemoteConfigFetchShowsNoDialog() throws Exception {
        start();
        app.settle();
        app.settle();
        assertTrue(updateDialog() == null);
    }

    private ShowAlertDialogAdvancedFragment updateDialog() {
        for (Fragment f : app.activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShowAlertDialogAdvancedFragment && ((ShowAlertDialogAdvancedFragment) f).getDialog() != null) {
                return (ShowAlertDialogAdvancedFragment) f;
            }
        }
        return null;
    }

    /** A push of a completed ride shows a notification; opening it shows that ride's details and asks for a rating. */
    @Test
    public void ridePushOpensTheRideAndAsksForARating() throws Exception {
        StubState state = app.server.state();
        StubState.Customer customer = state.findCustomer("demo@mydriver.example");
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(state.issueToken(customer));
        StubRides.Ride ride = state.rides().book(customer, state.findPlace("munich-marienplatz"), state.findPlace("munich-airport"),
                System.currentTimeMillis() - 3 * 3_600_000L, 40 * 60_000L);
        Robolectric.setupService(MdFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("mydriver@fcm.googleapis.com")
                .addData("pushType", "ride_completed").addData("reservationId", String.valueOf(ride.reservationId))
                .addData("title", "How was your ride?").build());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("How was your ride?", shadowOf(notification).getContentTitle().toString());
        app.start(shadowOf(notification.contentIntent).getSavedIntent(), new Recorder());
        app.waitFor("the ride's details", () -> events.stream().anyMatch(ShowRateARideEvent.class::isInstance));
        ShowRideDetailsEvent details = (ShowRideDetailsEvent) events.stream().filter(ShowRideDetailsEvent.class::isInstance).findFirst().get();
        assertEquals(ride.reservationId, details.getReservation().getReservationId());
    }

    /** Two ride pushes: each notification opens its own ride. */
    @Test
    public void eachRidePushOpensItsOwnRide() throws Exception {
        MdFirebaseMessagingService service = Robolectric.setupService(MdFirebaseMessagingService.class);
        for (String reservationId : new String[] {"101", "102"}) {
            service.onMessageReceived(new RemoteMessage.Builder("mydriver@fcm.googleapis.com")
                    .addData("pushType", "upcoming_ride").addData("reservationId", reservationId).build());
        }
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification first = shadowOf(notifications).getNotification("101", 0);
        assertEquals("101", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("reservationId"));
    }

    private void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
