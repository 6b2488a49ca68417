// Booking, where: the address search from the home sheet and a favourite place added through the location search, as a user taps them.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.addressselection.AddressSelectionFragment;
import com.draledor.one.feature.mydriver.plugin.favorites.FavoritesFragment;
import com.draledor.one.feature.mydriver.event.actionshow.ShowFavoriteLocationSearchEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchResultDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.mydriver.stub.StubState;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AddressSearchAdapter;
import unnamed.AddressType;
import unnamed.EventBus2;
import unnamed.LocationSearchFragment;
import unnamed.LocationSearchView;

@RunWith(RobolectricTestRunner.class)
public class BookingSearchTest {
    private final AccountApp app = new AccountApp();
    private final List<String> searches = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void startLoggedIn() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);   // a finger's taps, as on a phone
        app.startLoggedIn();
        app.waitFor("home", () -> app.activity.findViewById(MyDriverIds.viewRideHomeBottomSheetEnterDestinationTextView) != null);
    }

    @After
    public void stop() {
        if (EventBus2.getBus().isRegistered(this)) {
            EventBus2.getBus().unregister(this);
        }
        app.stop();
    }

    /** From home, part of an address finds the place, picked as pickup; the destination's search then offers it
     *  among the recent ones; through the favourites, the same place is found again and saved under a name. */
    @Test
    public void searchPickupSeeItAmongRecentOnesAndSaveItAsFavourite() throws Exception {
        app.click(app.activity.findViewById(MyDriverIds.viewRideHomeBottomSheetEnterDestinationTextView));
        View screen = app.shown(AddressSelectionFragment.class).requireView();
        RecyclerView list = screen.findViewById(MyDriverIds.fragmentAddressSelectionRecyclerView);
        ((EditText) screen.findViewById(MyDriverIds.fragmentAddressSelectionPickupEditText)).setText("marienpl");
        app.click(row(list, "Marienplatz"));
        app.waitFor("the pickup", () -> EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class) != null
                && EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getOriginLocation() != null);
        assertEquals("munich-marienplatz", EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getOriginLocation().getPlaceId());
        assertTrue(screen.findViewById(MyDriverIds.fragmentAddressSelectionDestinationEditText).isFocused());
        EditText pickup = screen.findViewById(MyDriverIds.fragmentAddressSelectionPickupEditText);
        pickup.requestFocus();
        pickup.setText("");
        app.waitFor("the recent pickup", () -> ((AddressSearchAdapter) list.getAdapter()).getItems().stream()
                .anyMatch(item -> item.getAddressType() == AddressType.DEFAULT_PREDICTION && "Marienplatz".equals(item.getName())));

        app.click(row(list, "My favourites"));
        View favourites = app.shown(FavoritesFragment.class).requireView();
        app.click(favourites.findViewById(MyDriverIds.fragmentFavoritesAddFavoriteButton));
        ListView menu = AccountApp.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == MyDriverIds.menuFavoriteAddPlace) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
            }
        }
        View search = app.shown(LocationSearchFragment.class).requireView();
        EditText address = search.findViewById(MyDriverIds.fragmentLocationSearchEditText);
        long t = android.os.SystemClock.uptimeMillis();
        address.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        address.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue("a tap focuses the favourite's address", address.isFocused());
        address.setText("marienpl");
        app.click(row(search.findViewById(MyDriverIds.fragmentLocationSearchRecyclerView), "Marienplatz"));
        app.waitFor("the name dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        AccountApp.find(name.getWindow().getDecorView(), EditText.class).setText("Office");
        app.click(name.getButton(DialogInterface.BUTTON_POSITIVE));
        StubState.Customer customer = app.server.state().findCustomer("demo@mydriver.example");
        app.waitFor("the saved favourite", () -> app.server.state().favoritePlaces(customer).size() == 1);
        assertEquals("Office", app.server.state().favoritePlaces(customer).get(0).get("title").getAsString());
        assertEquals("munich-marienplatz", app.server.state().favoritePlaces(customer).get(0).get("placeId").getAsString());
    }

    /** The location search asks for places only from three letters on; two send no search and list nothing. */
    @Test
    public void aSearchShorterThanTheMinimumIsNotSent() throws Exception {
        EventBus2.getBus().register(this);
        EventBus2.post(new ShowFavoriteLocationSearchEvent(LocationSearchView.SearchType.FAVORITE));
        View search = app.shown(LocationSearchFragment.class).requireView();
        RecyclerView results = search.findViewById(MyDriverIds.fragmentLocationSearchRecyclerView);
        ((EditText) search.findViewById(MyDriverIds.fragmentLocationSearchEditText)).setText("ma");
        app.click(search);
        app.click(search);
        assertEquals(0, searches.size());
        assertEquals(0, results.getAdapter().getItemCount());
        ((EditText) search.findViewById(MyDriverIds.fragmentLocationSearchEditText)).setText("mar");
        row(results, "Marienplatz");
        assertEquals(java.util.Arrays.asList("mar"), searches);
    }

    @Subscribe
    public void onEvent(LocationSearchResultDoLoadEvent event) {
        searches.add(event.getTerm());
    }

    /** The list's row showing that title, once it is there. */
    private View row(RecyclerView list, String title) throws InterruptedException {
        return app.await(() -> AccountApp.child(list, title));
    }
}
