package com.draledor.one.base.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedFragment;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedPlugin;
import com.draledor.one.base.plugin.alertdialogs.notification.CustomNotificationDialogFragment;
import com.draledor.one.base.plugin.alertdialogs.notification.ShowAlertDialogNotificationEvent;
import com.draledor.one.base.plugin.alertdialogs.notification.ShowAlertDialogNotificationHandler;
import com.draledor.one.base.plugin.alertdialogs.simple.ShowAlertDialogSimpleEvent;
import com.draledor.one.base.plugin.alertdialogs.simple.ShowAlertDialogSimpleHandler;
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessage;
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessagePluginController;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ProgressOverlayView;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayPluginController;
import com.draledor.one.base.plugincontroller.PermissionRequestReturnedEvent;
import com.draledor.one.base.plugincontroller.PermissionUtilsPluginController;
import com.draledor.common.eventbus.plugincontroller.InternetConnectivityUpdatedEvent;
import com.draledor.one.base.plugincontroller.InternetConnectivityPluginController;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.EventBus2;
import unnamed.ResourceIds;

/** The plugin framework and the common plugins of com/draledor/one/base, from their events to the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginFrameworkTest {

    /** Collects the events that the plugins post. */
    public static class Received {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Object event) {
            events.add(event);
        }
    }

    private ActivityController<PluginHostTestActivity> controller;
    private PluginHostTestActivity activity;
    private final Received received = new Received();

    @Before
    public void startActivity() {
        EventBus2.reset();
        controller = Robolectric.buildActivity(PluginHostTestActivity.class).setup();
        activity = controller.get();
        EventBus2.getInstance().register(received);
    }

    @After
    public void stopActivity() {
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void simpleDialogShowsItsTextAndPostsItsDismissEventWhenClosed() {
        new ShowAlertDialogSimpleHandler().register();

        EventBus2.post(new ShowAlertDialogSimpleEvent("Payment failed", "Try another card", "dismissed", true, null));
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Try another card", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(received.events.contains("dismissed"));
    }

    @Test
    public void advancedDialogPostsTheEventOfTheButtonPressed() {
        new ShowAlertDialogAdvancedPlugin().register();

        EventBus2.post(new ShowAlertDialogAdvancedEvent(null, "Cancel ride?", null, "yes", "no", null,
                "Cancel ride", "Keep ride", null, true, true));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertFalse(dialog.isShowing());
        assertEquals("no", EventBus2.getStickyEvent(String.class));
    }

    @Test
    public void advancedDialogThatStaysOnButtonClickLeavesWhenClosed() {
        new ShowAlertDialogAdvancedPlugin().register();

        EventBus2.post(new ShowAlertDialogAdvancedEvent(null, "Cancel ride?", null, "yes", "no", null,
                "Cancel ride", "Keep ride", null, true, false));
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ShowAlertDialogAdvancedFragment.class.getName()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ShowAlertDialogAdvancedFragment.class.getName()));
    }

    @Test
    public void notificationDialogIsAFragmentOfTheActivityUntilItIsDetached() {
        new ShowAlertDialogNotificationHandler().register();

        EventBus2.post(new ShowAlertDialogNotificationEvent(null, "Ride booked", "Your driver is on the way",
                ShowAlertDialogNotificationEvent.Duration.LONG));
        idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(CustomNotificationDialogFragment.class.getName());
        assertNotNull(fragment);
        TextView title = fragment.requireView().findViewById(ResourceIds.fragmentCustomNotificationDialogTitleView);
        assertEquals("Ride booked", title.getText().toString());

        EventBus2.post(new DetachFragmentEvent(CustomNotificationDialogFragment.class, null, 0, 6, null));
        idle();
        assertTrue(fragment.isDetached());
    }

    @Test
    public void progressOverlayStaysUntilEveryTagIsHidden() {
        new ShowProgressOverlayPluginController(activity).register();
        idle();

        EventBus2.post(new ShowProgressOverlayEvent("booking", "Booking your ride"));
        EventBus2.post(new ShowProgressOverlayEvent("prices", ""));
        ProgressOverlayView overlay = findOverlay();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        EventBus2.post(new HideProgressOverlayEvent("booking"));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        EventBus2.post(new HideProgressOverlayEvent("prices"));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void progressOverlayShowsOnResumeForEventsPostedWhilePaused() {
        new ShowProgressOverlayPluginController(activity).register();
        idle();

        controller.pause();
        EventBus2.post(new ShowProgressOverlayEvent("booking", "Booking your ride"));
        EventBus2.post(new ShowProgressOverlayEvent("prices", ""));
        controller.resume();
        assertEquals(View.VISIBLE, findOverlay().getVisibility());
    }

    private ProgressOverlayView findOverlay() {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ProgressOverlayView) {
                return (ProgressOverlayView) content.getChildAt(i);
            }
        }
        throw new AssertionError("no progress overlay");
    }

    @Test
    public void feedbackMessagesShowAsToastOrAsDialog() {
        new FeedbackMessagePluginController(activity).register();
        new ShowAlertDialogSimpleHandler().register();

        new FeedbackMessage(null, null, FeedbackMessage.Type.TOAST, null, "Address saved", 0,
                FeedbackMessage.Duration.SHORT).show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Address saved", ShadowToast.getTextOfLatestToast());

        new FeedbackMessage(null, null, FeedbackMessage.Type.DIALOG, "Sorry", "No drivers nearby", 0,
                FeedbackMessage.Duration.SHORT).show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No drivers nearby", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void locationPermissionIsRequestedAndItsGrantedEventPosted() {
        new PermissionUtilsPluginController(activity).register();

        boolean granted = PermissionUtilsPluginController.Companion.checkAndRequestPermission(activity,
                "We need your location", true, "granted", "denied");
        idle();
        assertFalse(granted);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        EventBus2.post(new PermissionRequestReturnedEvent(activity, requestCode,
                Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION),
                Collections.singletonList(PackageManager.PERMISSION_GRANTED)));
        idle();
        assertTrue(received.events.contains("granted"));
        assertFalse(received.events.contains("denied"));
    }

    @Test
    public void connectivityChangesArePostedWhileTheActivityIsResumed() {
        new InternetConnectivityPluginController(activity).register();
        android.net.ConnectivityManager connectivity = activity.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        activity.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        InternetConnectivityUpdatedEvent event = EventBus2.getStickyEvent(InternetConnectivityUpdatedEvent.class);
        assertNotNull(event);
        assertFalse(event.isConnected());
    }
}
