package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugin.addressselection.DestinationRecentSearchesRequest;
import com.draledor.one.feature.mydriver.plugin.addressselection.PickupRecentSearchesRequest;
import com.draledor.one.feature.mydriver.plugin.addressselection.RecentSearchesRequest;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideDefaultPredictionsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideDefaultPredictionsLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideRecentSearchesDoLoadEvent;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.Subscribe;

import unnamed.RecentSearchSource;

/** Loads the recent searches (the device's, then the server's history) of pickups or destinations as the address selection's default predictions. */
public final class RecentSearchesPluginController extends PluginController {
    private final RecentSearchesRequest pickupRequest;
    private final RecentSearchesRequest destinationRequest;

    public RecentSearchesPluginController(LocationSearchService locationSearchManager, RecentSearchSource recentSearches) {
        this.pickupRequest = new PickupRecentSearchesRequest(locationSearchManager, recentSearches);
        this.destinationRequest = new DestinationRecentSearchesRequest(locationSearchManager, recentSearches);
    }

    @Subscribe
    public final void onEvent(RideRecentSearchesDoLoadEvent event) {
        load(event.getType(), event.getLocation(), event.getQuery());
    }

    @Subscribe
    public final void onEvent(RideDefaultPredictionsDoLoadEvent event) {
        load(event.getType(), event.getLocation(), event.getQuery());
    }

    /** Answered under the type asked for: the address selection asks again when the answer's type differs from its field's. */
    private void load(LocationType type, LatLng location, String query) {
        request(type).execute(location, query, (predictions, requestType) -> post(new RideDefaultPredictionsLoadedEvent(predictions, type)));
    }

    private RecentSearchesRequest request(LocationType type) {
        return type == LocationType.DESTINATION ? destinationRequest : pickupRequest;
    }
}
