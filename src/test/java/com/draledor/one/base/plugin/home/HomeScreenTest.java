package com.draledor.one.base.plugin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draledor.one.base.plugin.PluginHostTestActivity;
import com.draledor.one.base.plugin.home.map.HomeMapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.EventBus2;
import unnamed.ResourceIds;

/** The home screen: ShowHomeEvent shows the home fragment with its map; a foreign view attaches below it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeScreenTest {

    private ActivityController<PluginHostTestActivity> controller;
    private PluginHostTestActivity activity;

    @Before
    public void startActivity() {
        EventBus2.reset();
        controller = Robolectric.buildActivity(PluginHostTestActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopActivity() {
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment showHome() {
        new HomePlugin().register();
        EventBus2.post(new ShowHomeEvent());
        idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(ResourceIds.activityMainContainerLayerZero);
        assertNotNull("no fragment in the layer zero container", home);
        return home;
    }

    @Test
    public void showHomeEventShowsTheHomeFragmentWithItsMapInLayerZero() {
        Fragment home = showHome();

        assertTrue(home instanceof HomeFragment);
        View view = home.requireView();
        assertTrue(view.findViewById(ResourceIds.fragmentHomeMapView) instanceof HomeMapView);
        assertNotNull(view.findViewById(ResourceIds.fragmentHomeBottomNavigationView));
    }

    @Test
    public void aForeignViewIsAttachedBelowTheMapAndReplacedByTheNextOne() {
        View home = showHome().requireView();
        ViewGroup bottom = home.findViewById(ResourceIds.fragmentHomeBottomContentContainer);

        EventBus2.postSticky(new HomeForeignViewDoAttachEvent(parent -> {
            TextView text = new TextView(parent.getContext());
            text.setText("Where to?");
            return text;
        }));
        idle();
        assertEquals(1, bottom.getChildCount());
        assertEquals("Where to?", ((TextView) bottom.getChildAt(0)).getText().toString());

        View next = new View(activity);
        EventBus2.postSticky(new HomeForeignViewDoAttachEvent(parent -> next));
        idle();
        assertEquals(1, bottom.getChildCount());
        assertSame(next, bottom.getChildAt(0));
    }
}
