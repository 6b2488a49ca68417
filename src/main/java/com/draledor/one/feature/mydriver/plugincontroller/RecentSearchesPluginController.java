package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugin.addressselection.DestinationRecentSearchesRequest;
import com.draledor.one.feature.mydriver.plugin.addressselection.PickupRecentSearchesRequest;
import com.draledor.one.feature.mydriver.plugin.addressselection.PredictionsListener;
import com.draledor.one.feature.mydriver.plugin.addressselection.RecentSearchesRequest;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideDefaultPredictionsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideDefaultPredictionsLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideRecentSearchesDoLoadEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import unnamed.RecentSearchSource;

/** Loads the recent searches (the device's, then the server's history) of pickups or destinations as the address selection's default predictions. */
public final class RecentSearchesPluginController extends PluginController implements PredictionsListener {
    private final RecentSearchesRequest pickupRequest;
    private final RecentSearchesRequest destinationRequest;

    public RecentSearchesPluginController(LocationSearchService locationSearchManager, RecentSearchSource recentSearches) {
        this.pickupRequest = new PickupRecentSearchesRequest(locationSearchManager, recentSearches);
        this.destinationRequest = new DestinationRecentSearchesRequest(locationSearchManager, recentSearches);
    }

    @Subscribe
    public final void onEvent(RideRecentSearchesDoLoadEvent event) {
        request(event.getType()).execute(event.getLocation(), event.getQuery(), this);
    }

    @Subscribe
    public final void onEvent(RideDefaultPredictionsDoLoadEvent event) {
        // answered under the type asked for: the address selection asks again when the type differs from its field's
        request(event.getType()).execute(event.getLocation(), event.getQuery(),
                (predictions, type) -> onPredictionsLoaded(predictions, event.getType()));
    }

    @Override
    public void onPredictionsLoaded(List<MdLocationSearchPrediction> predictions, LocationType type) {
        post(new RideDefaultPredictionsLoadedEvent(predictions, type));
    }

    private RecentSearchesRequest request(LocationType type) {
        return type == LocationType.DESTINATION ? destinationRequest : pickupRequest;
    }
}
