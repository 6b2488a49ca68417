package com.draledor.one.feature.mydriver.plugins.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draledor.one.base.plugin.PluginHostTestActivity;
import com.draledor.one.base.plugin.home.HomeFragment;
import com.draledor.one.base.plugin.home.HomePlugin;
import com.draledor.one.base.plugin.home.ShowHomeEvent;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus2;
import unnamed.ResourceIds;
import unnamed.StringResourceIds;

/** The ride bottom sheet: ShowRideHomeBottomSheetEvent attaches RideHomeBottomSheetView below the home screen's map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RideHomeBottomSheetTest {

    private ActivityController<PluginHostTestActivity> controller;
    private PluginHostTestActivity activity;

    @Before
    public void startActivity() {
        EventBus2.reset();
        controller = Robolectric.buildActivity(PluginHostTestActivity.class).setup();
        activity = controller.get();
        new HomePlugin().register();
        new RideHomeBottomSheetPlugin().register();
    }

    @After
    public void stopActivity() {
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View showSheet() {
        EventBus2.post(new ShowHomeEvent());
        EventBus2.post(new ShowRideHomeBottomSheetEvent());
        idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(ResourceIds.activityMainContainerLayerZero);
        assertTrue("no home fragment in layer zero", home instanceof HomeFragment);
        ViewGroup bottom = home.requireView().findViewById(ResourceIds.fragmentHomeBottomContentContainer);
        assertEquals(1, bottom.getChildCount());
        View sheet = bottom.getChildAt(0);
        assertTrue("not the ride bottom sheet: " + sheet, sheet instanceof RideHomeBottomSheetView);
        return sheet;
    }

    @Test
    public void theSheetIsShownInTheHomeFragmentWithItsDestinationField() {
        View sheet = showSheet();

        TextView destination = sheet.findViewById(MyDriverIds.viewRideHomeBottomSheetEnterDestinationTextView);
        assertNotNull(destination);
        assertEquals(View.VISIBLE, destination.getVisibility());
        assertEquals(activity.getString(StringResourceIds.ride_home_entry_placeholder), destination.getText().toString());
        assertEquals("Enter destination", destination.getText().toString());

        // the presenter set up the sheet for a running (not expired) app: subtitle, app bar, no "my rides" button
        TextView subtitle = sheet.findViewById(MyDriverIds.viewRideHomeBottomSheetSubtitleTextView);
        assertEquals(activity.getString(StringResourceIds.ride_home_entry_subtitle), subtitle.getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(MyDriverIds.viewRideHomeBottomSheetAppBar).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(MyDriverIds.viewRideHomeBottomSheetMyRidesTextView).getVisibility());
    }

    @Test
    public void aSecondShowEventKeepsTheAttachedSheet() {
        View sheet = showSheet();

        EventBus2.post(new ShowRideHomeBottomSheetEvent());
        idle();

        assertTrue(sheet.isAttachedToWindow());
        assertEquals(sheet, ((ViewGroup) sheet.getParent()).getChildAt(0));
    }

    @Test
    public void tappingTheDestinationFieldOpensTheAddressSelection() {
        View sheet = showSheet();
        AddressSelectionRecorder recorder = new AddressSelectionRecorder();
        EventBus2.bus().register(recorder);

        sheet.findViewById(MyDriverIds.viewRideHomeBottomSheetEnterDestinationTextView).performClick();
        idle();

        assertEquals(1, recorder.shown.size());
        assertEquals(ShowAddressSelectionEvent.AddressSource.HOME, recorder.shown.get(0).getSource());
    }

    public static final class AddressSelectionRecorder {
        final List<ShowAddressSelectionEvent> shown = new ArrayList<>();

        @Subscribe
        public void onEvent(ShowAddressSelectionEvent event) {
            shown.add(event);
        }
    }
}
