/*
 * Draws a booking's trip on the map and keeps the camera framing it, driven by EventBus events,
 * most delivered on the main thread. attach stores the map view, swaps the own-location button for
 * MapAdjustButton, adds every marker and the route polyline hidden, then starts observing the bus;
 * stop undoes these steps. Trip, route and offer-focus events all lead into updateTrip. updateTrip
 * reads the latest TripUpdatedEvent and updates the pickup marker for duration trips, or the
 * origin, destination and route for distance trips. It then refits the camera. The focused offer
 * is kept in a field and supplies the times shown on the labels.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.app.kit.mydriver.model.MdDurationTrip;
import com.draledor.app.kit.mydriver.model.MdFlight;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdOffer;
import com.draledor.app.kit.mydriver.model.MdRoute;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.base.plugin.home.map.BaseMapPresenter;
import com.draledor.one.base.plugin.home.map.MapButton;
import com.draledor.one.base.plugin.home.map.MapView2;
import com.draledor.one.base.utils.GraphicsExtensionsKt;
import com.draledor.one.feature.mydriver.Drawables;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.OffersButtonState;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RouteUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;
import unnamed.MarkerIconRenderer;
import unnamed.MarkerLabelIconRenderer;
import unnamed.NumberParser;
import unnamed.OriginMarker;
import unnamed.RouteDrawer;
import unnamed.StringResourceIds;
import unnamed.TimeUtils;
import unnamed.TravelingPointMarker;

public final class BookingRouteMapHandler extends BaseMapPresenter {

    /**
     * Used to load marker drawables and the drop-off string resource.
     */
    private final Context context;

    /**
     * Pickup marker for duration trips; while it is visible, fitCamera centers on it instead of
     * framing the route.
     */
    private Marker durationMarker;

    private OriginMarker originMarker;
    private MarkerLabelIconRenderer destinationMarker;
    private TravelingPointMarker travelingPoint;
    private RouteDrawer route;

    /**
     * Offer last put in focus; it is null until the first OfferInFocusChangedEvent, and while null
     * the labels and arrival time stay empty.
     */
    private MdOffer offer;

    /**
     * Set once createMarkers has run, so stop only removes map objects that were added.
     */
    private boolean markersCreated;

    public BookingRouteMapHandler(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public void attach(MapView2 view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Must be set before createMarkers, which adds every marker to this view.
        mapView = view;

        MapView2.MapViewDefaults.attachMapButton$default(view, new MapAdjustButton(), false, 2, null);
        // The own-location button is removed while booking; stop attaches a new one again.
        view.removeMapButtons(MapButton.OwnLocationButton.class);


        createMarkers();
        // Runs after createMarkers so that a handler reaching updateTrip, such as the sticky
        // TripUpdatedEvent one, never meets null marker fields.
        startObservingBus();
    }

    @Override
    public void stop() {
        // Reverses what attach and the offer handlers changed on the view: both booking buttons go
        // and an own-location button returns. Each step is skipped if no view was attached.
        if (mapView != null) {
            mapView.removeMapButtons(MapBookingOptionsButton.class);
        }

        if (mapView != null) {
            mapView.removeMapButtons(MapAdjustButton.class);
        }
        if (mapView != null) {
            MapView2.MapViewDefaults.attachMapButton$default(mapView, new MapButton.OwnLocationButton(), false, 2, null);
        }

        if (markersCreated) {
            originMarker.remove();
            destinationMarker.remove();
            durationMarker.remove();
            route.remove();
            travelingPoint.hide();
            travelingPoint.remove();
        }

        super.stop();

    }

    /**
     * Sticky, so a trip already posted is applied as soon as the bus is observed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(TripUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        updateTrip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RouteUpdatedEvent routeUpdatedEvent) {
        Intrinsics.checkParameterIsNotNull(routeUpdatedEvent, "event");
        updateTrip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(OfferInFocusChangedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Stored before updateTrip so the labels and arrival time use the new offer.
        offer = event.getOffer();
        updateTrip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideOfferListUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");

        // The options button is attached only when the latest OffersButtonState asks for
        // WITH_BUTTON.
        OffersButtonState offersButtonState = getEvent( OffersButtonState.class );
        if ( offersButtonState != null && offersButtonState.getButtonMode() == OffersButtonState.ButtonMode.WITH_BUTTON) {
            MapView2.MapViewDefaults.attachMapButton$default( mapView, new MapBookingOptionsButton(), false, 2, null );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideOfferListUpdateFailedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // When loading offers fails, the options button goes away and the camera refits without
        // animation.
        mapView.removeMapButtons(MapBookingOptionsButton.class);

        fitCamera(false);
    }

    /**
     * No thread mode is given, so this runs on the posting thread. It refits the camera with
     * animation.
     */
    @Subscribe
    public final void onEvent(OnMapAdjustButtonClicked event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        fitCamera(true);
    }

    /**
     * Adds every map object once, hidden at (0,0), so later updates only move, relabel and show
     * them.
     */
    private void createMarkers() {
        durationMarker = mapView.addMarker(
                new MarkerOptions()
                        .position(new LatLng(0.0, 0.0))
                        .icon(BitmapDescriptorFactory.fromBitmap(
                                GraphicsExtensionsKt.toBitmap(
                                        ContextCompat.getDrawable(context, Drawables.ico_marker_driver_time))))
                        .zIndex(20)
                        .visible(false)
        );
        durationMarker.setTag("tag_duration_marker");

        originMarker = new OriginMarker(context, mapView.addMarker(createDefaultMarkerOptions()), "tag_origin_marker");

        destinationMarker = new MarkerLabelIconRenderer(context, mapView.addMarker(createDefaultMarkerOptions()),
                "tag_destination_marker");

        travelingPoint = new TravelingPointMarker(
                mapView.addMarker(
                        createDefaultMarkerOptions()
                                .icon(BitmapDescriptorFactory.fromBitmap(GraphicsExtensionsKt.toBitmap(
                                        ContextCompat.getDrawable(context, Drawables.traveling_point))))
                                .alpha(0.9f)

                )
        );

        // The route starts with an empty polyline and zero-size bounds at (0,0); updateRoute sets
        // the real points and bounds.
        route =
                new RouteDrawer(context, mapView.addPolyline2(new PolylineOptions()),
                        new LatLngBounds(new LatLng(0.0, 0.0), new LatLng(0.0, 0.0)));


        markersCreated = true;
    }


    /**
     * Reads the latest trip rather than the triggering event, so any trigger redraws from current
     * state. A null or absent trip changes nothing. A trip that is both a distance and a duration
     * trip gets both updates.
     */
    private void updateTrip() {
        TripUpdatedEvent tripUpdatedEvent = getEvent(TripUpdatedEvent.class);
        if (tripUpdatedEvent != null) {
            MdTrip trip = tripUpdatedEvent.getTrip();
            if (trip != null) {
                if (trip instanceof MdDistanceTrip)
                    updateDistanceMarkers((MdDistanceTrip) trip);
                if (trip instanceof MdDurationTrip) {
                    updateDurationMarker((MdDurationTrip) trip);
                }
            }
        }
    }


    /**
     * Acts only when an origin exists; a pickup point with coordinates is preferred over the
     * origin location.
     */
    private void updateDurationMarker(MdDurationTrip trip) {
        MdLocation originLocation = trip.getOriginLocation();
        if (originLocation != null) {
            MdLocation.MdPickupPoint pickupPoint = trip.getPickupPoint();
            durationMarker.setPosition(
                    pickupPoint == null || pickupPoint.getPoint() == null ? new LatLng(originLocation.getLocation().latitude, originLocation.getLocation().longitude) :
                            pickupPoint.getPoint());
            durationMarker.setVisible(true);
            // With the marker now visible, fitCamera centers on it at zoom 16.
            fitCamera(false);
        }
    }

    /**
     * Called only from updateDistanceMarkers, after the origin and destination markers have been
     * positioned and shown.
     */
    private void updateRoute() {
        RouteUpdatedEvent routeUpdatedEvent = getEvent(RouteUpdatedEvent.class);

        if (routeUpdatedEvent != null && routeUpdatedEvent.getRoute() != null) {
            MdRoute mdRoute = routeUpdatedEvent.getRoute();
            // The traveling point gets a path only with at least two points; a single-point route
            // still sets bounds, points and shows the line.
            if (mdRoute.getPoints().size() > 1) {
                List<LatLng> latLngList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(mdRoute.getPoints(), 10));
                for (LatLng latLng : mdRoute.getPoints()) {
                    latLngList.add(new LatLng(latLng.latitude, latLng.longitude));
                }
                travelingPoint.setPath(latLngList);
                travelingPoint.show();
            }

            route.setBounds(mdRoute.getBounds());
            route.setPoints(mdRoute.getPoints());
            route.show();
        } else {
            travelingPoint.hide();
            originMarker.setVisible(false);
            destinationMarker.setVisible(false);
            route.hide();
        }
    }


    private void updateDistanceMarkers(MdDistanceTrip trip) {
        MdLocation originLocation = trip.getOriginLocation();
        if (originLocation != null) {
            originMarker.setPosition(new LatLng(originLocation.getLocation().latitude, originLocation.getLocation().longitude));
            // The origin label shows the offer's estimated arrival time as text, so ETA 7 gives
            // "7", or empty text without an offer or ETA. Its place text is the location label cut
            // at ",".
            MarkerIconRenderer.setLabel(originMarker,
                    String.valueOf(offer == null || offer.getEstimatedArrivalTime() == null ? "" : offer.getEstimatedArrivalTime()),
                    NumberParser.substringBefore(originLocation.getLabel(), ",", null, 2, null),
                    originMarker.getIcon(), null, 8, null);
            originMarker.setVisible(true);
        }

        MdLocation destinationLocation = trip.getDestinationLocation();
        if (destinationLocation != null) {
            // Formatted in the locale's short time style, then placed into ride_text_dropoff_at.
            // An empty time stays empty text rather than the bare template.
            LocalDateTime finalArrivalTime = calculateArrivalTime(trip, offer);
            String formattedTime = finalArrivalTime == null ? "" : finalArrivalTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));

            formattedTime = formattedTime.length() > 0 ? context.getResources().getString(StringResourceIds.ride_text_dropoff_at, formattedTime) : "";

            destinationMarker.setPosition(new LatLng(destinationLocation.getLocation().latitude, destinationLocation.getLocation().longitude));
            MarkerIconRenderer.setLabel(destinationMarker, formattedTime,
                    NumberParser.substringBefore(destinationLocation.getLabel(), ",", null, 2, null),
                    destinationMarker.getIcon(), null, 8, null);
            destinationMarker.setVisible(true);
        }
        updateRoute();

        // Refits after markers and route are updated, so the frame covers the current state.
        fitCamera(false);
    }

    private void fitCamera(boolean animated) {
        // A visible duration marker takes precedence: the camera centers on it at zoom 16 and the
        // route is ignored.
        if(durationMarker.isVisible()){
            MapView2.MapViewDefaults.updateMapCamera$default(mapView, durationMarker.getPosition(), 16.0f, 0, 4, null);

            return;
        }

        List<LatLng> tmpLatLngList = new ArrayList<>();

        if (route.isVisible()) {
            tmpLatLngList.add(route.getBounds().northeast);
            tmpLatLngList.add(route.getBounds().southwest);
        }

        // Origin and destination count only as a pair, so a trip with one end known does not pull
        // the frame.
        if (originMarker.isVisible() && destinationMarker.isVisible()) {
            tmpLatLngList.add(originMarker.getPosition());
            tmpLatLngList.add(destinationMarker.getPosition());
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int size = tmpLatLngList.size();


        Iterator<LatLng> latLngIterator = tmpLatLngList.iterator();
        while (latLngIterator.hasNext()) {
            builder.include(latLngIterator.next());
        }


        // LatLngBounds.Builder.build throws when nothing was included, so the camera moves only
        // with at least one point; route bounds alone add two.
        if (size > 0) {
            MapView2.MapViewDefaults.updateMapCamera$default(this.mapView, builder.build(), animated, 0L, 4, null);
        }
    }


    /**
     * Shared starting options: hidden at (0,0), centered anchor, and the same z-index 20 as the
     * duration marker.
     */
    private MarkerOptions createDefaultMarkerOptions() {
        return new MarkerOptions()
                .position(new LatLng(0.0, 0.0))
                .visible(false)
                .anchor(0.5f, 0.5f)
                .zIndex(20);
    }


    /**
     * Returns null without an offer. Otherwise it starts from the flight's final time, else the
     * trip time, and adds the offer duration, so 10:00 plus 30 minutes gives 10:30. With neither
     * time it uses now plus estimated arrival plus duration, so ETA 5 and duration 30 give now
     * plus 35 minutes. A missing number counts as 0.
     */
    private LocalDateTime calculateArrivalTime(MdDistanceTrip trip, MdOffer offer) {
        if (offer == null) return null;

        MdFlight flight = trip.getFlight();
        LocalDateTime destinationDateTime = flight == null || flight.getFinalDateTime() == null
                ? trip.getDateTime() : flight.getFinalDateTime();

        if (destinationDateTime != null) {
            return destinationDateTime.plusMinutes(offer.getDuration() != null ? offer.getDuration().longValue() : 0);
        } else {
            return TimeUtils.INSTANCE.now()
                    .plusMinutes(offer.getEstimatedArrivalTime() != null ? offer.getEstimatedArrivalTime().longValue() : 0L)
                    .plusMinutes(offer.getDuration() != null ? offer.getDuration().longValue() : 0L)
                    .toLocalDateTime();
        }
    }
}
