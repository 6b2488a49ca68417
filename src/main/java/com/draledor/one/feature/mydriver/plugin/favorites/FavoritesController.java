/*
 * Turns saved favorites into full locations through LocationSearchService and posts trip update
 * events. A route is resolved in sequence: the origin is looked up and posted, then
 * loadLocationAndApply looks up and posts the destination and finishes with FavoriteAppliedEvent.
 * A place takes one lookup, is labelled with the favorite's title and posted as origin or
 * destination, followed by FavoritePlaceAppliedEvent and FavoriteAppliedEvent. Any failed lookup
 * posts FavoriteAppliedFailureEvent, while cancellations go to the default handler.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripTypeDoUpdateEvent;

import org.greenrobot.eventbus.Subscribe;

public final class FavoritesController extends PluginController {

    /**
     * With PLACE, the destination load also posts a DISTANCE trip type before the destination
     * update.
     */
    private enum ApplyKind {
        ROUTE,
        PLACE,
    }

    private final LocationSearchService locationSearchManager;

    public FavoritesController(LocationSearchService locationSearchManager) {
        this.locationSearchManager = locationSearchManager;
    }

    @Subscribe
    public void onEvent(final FavoriteRouteDoApplyEvent event) {
        // The destination is fetched only after the origin succeeds, so the origin update is
        // always posted first. If the second lookup fails, the origin stays updated and a failure
        // event is still posted.
        locationSearchManager.fetchPlaceDetailsById(event.getFavoriteRoute().getOriginPlace().getPlaceId(),
                new RequestCallback<MdLocation>() {
                    @Override
                    public void onSuccess(MdLocation result) {
                        postEvent(new TripOriginLocationDoUpdateEvent(result));
                        // A null label makes loadLocationAndApply keep the location's own label
                        // for the destination.
                        loadLocationAndApply(event.getFavoriteRoute().getDestinationPlace().getPlaceId(),
                                ApplyKind.ROUTE, null);
                    }

                    @Override
                    public void onCanceled(Throwable error) {
                        // Cancellation is left to the default handler and does not post
                        // FavoriteAppliedFailureEvent here.
                        RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        postEvent(new FavoriteAppliedFailureEvent());
                    }
                });
    }

    @Subscribe
    public void onEvent(final FavoritePlaceDoApplyEvent event) {
        locationSearchManager.fetchPlaceDetailsById(event.getFavoritePlace().getPlaceId(),
                new RequestCallback<MdLocation>() {
                    @Override
                    public void onSuccess(MdLocation result) {
                        // The custom label is set before posting, so receivers see the favorite's
                        // title rather than the looked-up label.
                        if (event.getType() == FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP) {
                            result.setCustomLabel(event.getFavoritePlace().getTitle());
                            postEvent(new TripOriginLocationDoUpdateEvent(result));
                        } else {
                            result.setCustomLabel(event.getFavoritePlace().getTitle());
                            postEvent(new TripDestinationLocationDoUpdateEvent(result));
                        }
                        result.setCustomLabel(event.getFavoritePlace().getTitle());
                        // The specific applied event goes out after the trip update; the generic
                        // completion event follows it.
                        postEvent(new FavoritePlaceAppliedEvent(result, event.getType()));

                        postEvent(new FavoriteAppliedEvent());
                    }

                    @Override
                    public void onCanceled(Throwable error) {
                        RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        postEvent(new FavoriteAppliedFailureEvent());
                    }
                });
    }

    /**
     * Final step of applying a route. It fetches one location, labels it, posts it as the trip
     * destination, and then signals completion with FavoriteAppliedEvent.
     */
    private void loadLocationAndApply(String locationId, final ApplyKind kind, final String customLabel) {
        locationSearchManager.fetchPlaceDetailsById(locationId, new RequestCallback<MdLocation>() {
            @Override
            public void onSuccess(MdLocation result) {
                if (kind == ApplyKind.PLACE) {
                    postEvent(new TripTypeDoUpdateEvent(MdTrip.Type.DISTANCE));
                }
                // A null customLabel falls back to the location's own label. For example, for a
                // route destination, getLabel() is copied into the custom label.
                result.setCustomLabel(customLabel != null ? customLabel : result.getLabel());
                postEvent(new TripDestinationLocationDoUpdateEvent(result));

                postEvent(new FavoriteAppliedEvent());
            }

            @Override
            public void onCanceled(Throwable error) {
                RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
            }

            @Override
            public void onFailure(Throwable error) {
                postEvent(new FavoriteAppliedFailureEvent());
            }
        });
    }

}
