// Booking on the home map: an airport's pickup groups (terminals) and points, and a pickup picked on the map, through the sheets.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.base.model.MapMovementStartReason;
import com.draledor.one.base.plugin.home.map.MapCameraUpdatedEvent;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByIdDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;
import com.draledor.one.feature.mydriver.plugincontroller.RideBookingFlowTripSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripTimeDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public class BookingMapTest {
    private final AccountApp app = new AccountApp();
    private MdLocation airport;
    private int failures;

    @Before
    public void startLoggedIn() throws Exception {
        app.startLoggedIn();
        app.waitFor(() -> app.activity.findViewById(unnamed.ResourceIds.fragmentHomeMapView) != null);
        EventBus2.getBus().register(this);
    }

    @After
    public void stop() {
        EventBus2.getBus().unregister(this);
        app.stop();
    }

    @Subscribe
    public void onEvent(LocationSearchDetailLoadedEvent event) {
        if (event.getSelectionType() == MdLocationSelectionType.AUTOCOMPLETE) {
            airport = event.getLocation();
        }
    }

    @Subscribe
    public void onEvent(LocationSearchDetailLoadFailureEvent event) {
        failures++;
    }

    /** The airport as pickup: its terminals sheet, then Terminal 2's points; the car park picked and confirmed goes into the trip. */
    @Test
    public void chooseAirportTerminalThenPickupPoint() throws Exception {
        EventBus2.post(new LocationSearchDetailsByIdDoLoadEvent("munich-airport", LocationType.PICKUP, MdLocationSelectionType.AUTOCOMPLETE, null));
        app.await(() -> airport);
        EventBus2.post(new TripOriginLocationDoUpdateEvent(airport, MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripDestinationLocationDoUpdateEvent(new Gson().fromJson(
                "{\"address\":\"Marienplatz 1\",\"label\":\"Marienplatz\",\"placeId\":\"munich-marienplatz\",\"isAreaActive\":true}", MdLocation.class),
                MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripTimeDoUpdateEvent(LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)));
        EventBus2.post(new RideBookingFlowTripSelectedEvent());

        tapItem(MyDriverIds.bottomSheetPickupGroupsRecyclerView, "Terminal 2");
        TextView title = app.await(() -> (TextView) app.activity.findViewById(MyDriverIds.bottomSheetPickupPointsTitleTextView));
        assertEquals("Terminal 2", title.getText().toString());
        assertTrue(app.activity.findViewById(MyDriverIds.bottomSheetPickupPointsChangeButton).getVisibility() == View.VISIBLE);
        tapItem(MyDriverIds.bottomSheetPickupPointsRecyclerView, "Terminal 2, Car park P20");
        app.activity.findViewById(MyDriverIds.bottomSheetPickupPointsSelectButton).performClick();
        app.waitFor(() -> "muc-t2-p20".equals(trip().getPickupPoint().getId()));
        assertEquals("Terminal 2", trip().getPickupGroupLabel());
        assertEquals("MUC", trip().getOriginLocation().getIataCode());
    }

    /** Pick on map from the address search's pickup field: the map's centre (where the camera stops) is looked up at the stand-in; its address set as the pickup (none known there: no pickup to set). */
    @Test
    public void pickPickupOnTheMap() throws Exception {
        LatLng marienplatz = new LatLng(48.13750, 11.57560);
        EventBus2.post(new ShowAddressSelectionEvent(null, ShowAddressSelectionEvent.FocusField.PICKUP, ShowAddressSelectionEvent.AddressSource.HOME));
        View pickOnMap = app.await(() -> row(MyDriverIds.fragmentAddressSelectionRecyclerView, "Pick on map"));
        pickOnMap.performClick();
        View select = app.await(() -> app.activity.findViewById(MyDriverIds.bottomSheetPickOnMapSelectButton));
        moveMapTo(new LatLng(47.9, 11.2));
        app.waitFor(() -> failures > 0);
        assertFalse(select.isEnabled());
        moveMapTo(marienplatz);
        app.waitFor(() -> select.isEnabled());
        assertEquals("Marienplatz", ((TextView) app.activity.findViewById(MyDriverIds.bottomSheetPickOnMapCenterOfAddressTextView)).getText().toString());
        select.performClick();
        app.waitFor(() -> trip() != null && trip().getOriginLocation() != null);
        assertEquals("Marienplatz 1, 80331 München, Germany", trip().getOriginLocation().getAddress());
        assertEquals(MdTrip.LocationSource.MAP_POINT, trip().getOriginLocationSource());
    }

    /** What the map posts when its camera stops. */
    private static void moveMapTo(LatLng centre) {
        EventBus2.postSticky(new MapCameraUpdatedEvent(CameraPosition.fromLatLngZoom(centre, 16f),
                new LatLngBounds(centre, centre), MapMovementStartReason.REASON_GESTURE));
    }

    private static MdTrip trip() {
        TripUpdatedEvent event = EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class);
        return event == null ? null : event.getTrip();
    }

    /** Taps the sheet list's row with that title, once the list shows it. */
    private void tapItem(int listId, String title) throws InterruptedException {
        app.await(() -> row(listId, title)).performClick();
    }

    /** The list's row that shows that text. */
    private View row(int listId, String text) {
        return AccountApp.child(app.activity.findViewById(listId), text);
    }
}
