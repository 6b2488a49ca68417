// Booking, where: the address search from the home sheet (B1) and a favourite place added through the location search (B10), as a user taps them.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.AddressSelectionFragment;
import com.draledor.one.feature.mydriver.plugin.favorites.FavoritesFragment;
import com.draledor.one.feature.mydriver.event.actionshow.ShowFavoriteLocationSearchEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchResultDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AddressSearchAdapter;
import unnamed.AddressType;
import unnamed.AuthTokenStore;
import unnamed.EventBus2;
import unnamed.LocationSearchFragment;
import unnamed.LocationSearchView;

@RunWith(RobolectricTestRunner.class)
public class BookingSearchTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private MainActivity activity;
    private final List<String> searches = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void startLoggedIn() throws Exception {
        String token = server.state().issueToken(server.state().findCustomer("demo@mydriver.example"));
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(token);
        System.setProperty("mydriver.api.baseUrl", server.start());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home", () -> activity.findViewById(MyDriverIds.viewRideHomeBottomSheetEnterDestinationTextView) != null
                && EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent.class) != null);
    }

    @After
    public void stop() {
        if (EventBus2.getBus().isRegistered(this)) {
            EventBus2.getBus().unregister(this);
        }
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    /** B1 and B10: from home, part of an address finds the place, picked as pickup; the destination's search then offers it
     *  among the recent ones; through the favourites, the same place is found again and saved under a name. */
    @Test
    public void searchPickupSeeItAmongRecentOnesAndSaveItAsFavourite() throws Exception {
        click(activity.findViewById(MyDriverIds.viewRideHomeBottomSheetEnterDestinationTextView));
        View screen = shown(AddressSelectionFragment.class).requireView();
        RecyclerView list = screen.findViewById(MyDriverIds.fragmentAddressSelectionRecyclerView);
        ((EditText) screen.findViewById(MyDriverIds.fragmentAddressSelectionPickupEditText)).setText("marienpl");
        click(row(list, "Marienplatz"));
        waitFor("the pickup", () -> EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class) != null
                && EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getOriginLocation() != null);
        assertEquals("munich-marienplatz", EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getOriginLocation().getPlaceId());
        assertTrue(screen.findViewById(MyDriverIds.fragmentAddressSelectionDestinationEditText).isFocused());
        EditText pickup = screen.findViewById(MyDriverIds.fragmentAddressSelectionPickupEditText);
        pickup.requestFocus();
        pickup.setText("");
        waitFor("the recent pickup", () -> ((AddressSearchAdapter) list.getAdapter()).getItems().stream()
                .anyMatch(item -> item.getAddressType() == AddressType.DEFAULT_PREDICTION && "Marienplatz".equals(item.getName())));

        click(row(list, "My favourites"));
        View favourites = shown(FavoritesFragment.class).requireView();
        click(favourites.findViewById(MyDriverIds.fragmentFavoritesAddFavoriteButton));
        ListView menu = (ListView) find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == MyDriverIds.menuFavoriteAddPlace) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
            }
        }
        View search = shown(LocationSearchFragment.class).requireView();
        ((EditText) search.findViewById(MyDriverIds.fragmentLocationSearchEditText)).setText("marienpl");
        click(row(search.findViewById(MyDriverIds.fragmentLocationSearchRecyclerView), "Marienplatz"));
        waitFor("the name dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(name.getWindow().getDecorView(), EditText.class)).setText("Office");
        click(name.getButton(DialogInterface.BUTTON_POSITIVE));
        StubState.Customer customer = server.state().findCustomer("demo@mydriver.example");
        waitFor("the saved favourite", () -> server.state().favoritePlaces(customer).size() == 1);
        assertEquals("Office", server.state().favoritePlaces(customer).get(0).get("title").getAsString());
        assertEquals("munich-marienplatz", server.state().favoritePlaces(customer).get(0).get("placeId").getAsString());
    }

    /** B1 rule: the location search asks for places only from three letters on; two send no search and list nothing. */
    @Test
    public void aSearchShorterThanTheMinimumIsNotSent() throws Exception {
        EventBus2.getBus().register(this);
        EventBus2.post(new ShowFavoriteLocationSearchEvent(LocationSearchView.SearchType.FAVORITE));
        View search = shown(LocationSearchFragment.class).requireView();
        RecyclerView results = search.findViewById(MyDriverIds.fragmentLocationSearchRecyclerView);
        ((EditText) search.findViewById(MyDriverIds.fragmentLocationSearchEditText)).setText("ma");
        click(search);
        click(search);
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
        View[] row = {null};
        waitFor(title, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (BookingScreensTest.texts(list.getChildAt(i)).contains(title)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private <F extends Fragment> F shown(Class<F> type) throws InterruptedException {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isAdded() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private void click(View view) throws InterruptedException {
        view.performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what + "; fragments " + activity.getSupportFragmentManager().getFragments());
    }
}
