/*
 * Turns location-search request events into calls through the search service and reports each
 * outcome as an event, a callback, or both. At most one search call and one details call are held.
 * Each new request cancels the previous call in its slot, and cancelling the controller cancels
 * both. The last location from location updates is remembered and sent with every search. Before
 * the first update it is null. On errors, the ApiErrorHandler base handling runs before any
 * failure event is posted.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;
import com.draledor.one.base.plugincontroller.CancellableCallController;
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent;
import com.draledor.one.base.utils.ApiErrorHandler;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import unnamed.CollectionUtils;
import unnamed.Function1;

public final class LocationSearchController extends CancellableCallController {

    /**
     * Null until the first LocationUpdatedEvent arrives, so early searches send no location.
     */
    private LatLng lastLocation;
    /**
     * Shared by lookups by place id and lookups by coordinates, so a request of one kind cancels a
     * running request of the other.
     */
    private Call<?> detailsCall;
    private Call<?> searchCall;
    private final Context context;
    private final LocationSearchService locationSearchManager;

    public LocationSearchController(Context context, LocationSearchService locationSearchManager) {
        super();
        this.context = context;
        this.locationSearchManager = locationSearchManager;
    }

    @Override
    public void onCancelled() {
        Call<?> detailsCall = this.detailsCall;
        if (detailsCall != null) {
            detailsCall.cancel();
        }
        Call<?> searchCall = this.searchCall;
        if (searchCall != null) {
            searchCall.cancel();
        }
    }

    @Subscribe
    public final void onEvent(final LocationSearchResultDoLoadEvent event) {
        // Cancelling the earlier search keeps only the request for the newest term running.
        Call<?> searchCall = this.searchCall;
        if (searchCall != null) {
            searchCall.cancel();
        }
        this.searchCall = locationSearchManager.searchLocations(event.getTerm(), lastLocation,
                new ApiErrorHandler<List<MdLocationSearchPrediction>>(context) {
                    @Override
                    public void onSuccess(List<MdLocationSearchPrediction> result) {
                        // The loaded event is posted first and the optional callback is invoked
                        // after, both with the same list. The event's type is carried into the
                        // loaded event unchanged.
                        LocationSearchController.this.post(new LocationSearchResultLoadedEvent(result, event.getType()));
                        Function1<List<MdLocationSearchPrediction>, Unit> callback = event.getCallback();
                        if (callback != null) {
                            callback.invoke(result);
                        }
                    }

                    @Override
                    public void handleError(Throwable error) {
                        // The base handler's own error handling runs before the failure event is
                        // posted.
                        super.handleError(error);
                        LocationSearchController.this.post(new LocationSearchResultLoadFailureEvent(error));
                    }
                });
    }

    @Subscribe
    public final void onEvent(final LocationSearchDetailsByIdDoLoadEvent event) {
        Call<?> detailsCall = this.detailsCall;
        if (detailsCall != null) {
            detailsCall.cancel();
        }
        this.detailsCall = locationSearchManager.fetchPlaceDetailsById(event.getPlaceId(), new ApiErrorHandler<MdLocation>(context) {
            @Override
            public void onSuccess(MdLocation result) {
                // A caller-supplied label overrides the label on the fetched location before it is
                // published. A null label leaves the result as returned.
                String customLabel = event.getCustomLabel();
                if (customLabel != null) {
                    result.setCustomLabel(customLabel);
                }
                LocationSearchController.this.post(new LocationSearchDetailLoadedEvent(result, event.getType(), event.getSelectionType()));
            }

            @Override
            public void handleError(Throwable error) {
                super.handleError(error);
                LocationSearchController.this.post(new LocationSearchDetailLoadFailureEvent(error));
            }
        });
    }

    @Subscribe
    public final void onEvent(final LocationSearchDetailsByLocationDoLoadEvent event) {
        Call<?> detailsCall = this.detailsCall;
        if (detailsCall != null) {
            detailsCall.cancel();
        }
        // Only the latitude and longitude of the event's location are sent.
        this.detailsCall = locationSearchManager.fetchPlaceDetailsByLocation(event.getLocation().latitude, event.getLocation().longitude,
                new ApiErrorHandler<MdLocation>(context) {
                    @Override
                    public void onSuccess(MdLocation result) {
                        // When a callback is given, the result goes only to the callback and no
                        // loaded event is posted.
                        Function1<MdLocation, Unit> callback = event.getCallback();
                        if (callback != null) {
                            callback.invoke(result);
                            return;
                        }
                        // Unlike the lookup by id, no type is passed here, only the selection
                        // type.
                        LocationSearchController.this.post(new LocationSearchDetailLoadedEvent(result, null, event.getSelectionType(), 2, null));
                    }

                    @Override
                    public void handleError(Throwable error) {
                        // The base error handling runs only for autocomplete, current-location and
                        // default-prediction selections. Any other selection type fails without
                        // it.
                        if (CollectionUtils.listOf(new MdLocationSelectionType[]{MdLocationSelectionType.AUTOCOMPLETE,
                                MdLocationSelectionType.CURRENT_LOCATION,
                                MdLocationSelectionType.DEFAULT_PREDICTION}).contains(event.getSelectionType())) {
                            super.handleError(error);
                        }
                        // With a callback, the failure reaches the caller as a null location
                        // instead of a failure event, so the callback must accept null.
                        Function1<MdLocation, Unit> callback = event.getCallback();
                        if (callback != null) {
                            callback.invoke(null);
                            return;
                        }
                        LocationSearchController.this.post(new LocationSearchDetailLoadFailureEvent(error));
                    }
                });
    }

    @Subscribe
    public final void onEvent(LocationUpdatedEvent event) {
        // Only stored for the next search. No request is made here.
        lastLocation = event.getLocation();
    }
}
