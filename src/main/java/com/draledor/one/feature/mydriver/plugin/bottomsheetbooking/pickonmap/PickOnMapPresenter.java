/*
 * Presenter for picking a location by moving the map. The constructor sets the texts for the mode
 * and disables selection, and initialize subscribes it to the event bus. When the camera starts
 * moving, the label is hidden and the button disabled. Each camera update requests address details
 * for the center with MANUAL selection type, and a MANUAL result is stored and enables the button
 * only for valid addresses or managed areas. A lookup failure disables the button. Selecting posts
 * a selected event and a trip location update with MAP_POINT source for the current mode, then
 * reopens address selection. Back reopens address selection and dismisses the view.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.base.plugin.home.map.MapCameraMoveStarted;
import com.draledor.one.base.plugin.home.map.MapCameraUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByLocationDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;
import unnamed.NumberParser;

public final class PickOnMapPresenter extends BasePresenter {
    /**
     * The latest MANUAL lookup result, or null before any arrives; it is stored even for address
     * types that leave the button disabled.
     */
    private MdLocation selectedLocation;
    private final PickOnMapView view;
    private final PickOnMapType type;

    public PickOnMapPresenter(PickOnMapView view, PickOnMapType type) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.view = view;
        this.type = type;
        // Any type other than PICKUP gets the destination texts.
        if (this.type == PickOnMapType.PICKUP) {
            this.view.showPickupTexts();
        } else {
            this.view.showDestinationTexts();
        }

        // Selection stays disabled until a lookup returns a usable address.
        this.view.disableSelectButton();
    }

    public final boolean onBackPressed() {
        // The first argument is true here, while the select path passes null; PICK_ON_MAP marks
        // the source in both.
        sendEvent(new ShowAddressSelectionEvent(Boolean.valueOf(true), null, ShowAddressSelectionEvent.AddressSource.PICK_ON_MAP, 2, null));
        view.dismiss();
        return true;
    }

    public final void onSelectClicked() {
        // Posts three events in order: the mode's selected event, the trip location update, then
        // the request to show address selection again.
        if (type == PickOnMapType.PICKUP) {
            sendEvent(new PickupSelectedOnMapEvent(selectedLocation));
            sendEvent(new TripOriginLocationDoUpdateEvent(selectedLocation, MdTrip.LocationSource.MAP_POINT));
            sendEvent(new ShowAddressSelectionEvent(null, null, ShowAddressSelectionEvent.AddressSource.PICK_ON_MAP, 3, null));
        } else {
            sendEvent(new DestinationSelectedOnMapEvent(selectedLocation));
            sendEvent(new TripDestinationLocationDoUpdateEvent(selectedLocation, MdTrip.LocationSource.MAP_POINT));
            sendEvent(new ShowAddressSelectionEvent(null, null, ShowAddressSelectionEvent.AddressSource.PICK_ON_MAP, 3, null));
        }
    }

    public final void initialize() {
        // Registers the subscribers below; because the camera subscriber is sticky, the last
        // camera update arrives right away and starts a lookup.
        subscribe();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(MapCameraUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        LatLng target = event.getCameraPosition().target;
        Intrinsics.checkExpressionValueIsNotNull(target, "latLng");
        MdLocationSelectionType selectionType = MdLocationSelectionType.MANUAL;
        // MANUAL tags the lookup, so the loaded handler can tell its results apart from other
        // lookups.
        sendEvent(new LocationSearchDetailsByLocationDoLoadEvent(target, selectionType, null, 4, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(LocationSearchDetailLoadedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Results of other selection types are ignored and leave the view and selectedLocation
        // unchanged.
        if (event.getSelectionType() == MdLocationSelectionType.MANUAL) {
            selectedLocation = event.getLocation();

            if (event.getLocation().getTypeOfAddress() == MdLocation.MdAddressType.VALID_ADDRESS
                    || event.getLocation().getTypeOfAddress() == MdLocation.MdAddressType.MANAGED_AREA) {

                // The label shown is the location label passed through NumberParser.extractNumber
                // with a comma separator.
                view.showCenterOfAddress(NumberParser.extractNumber(event.getLocation().getLabel(), ",", null, 2, null));
                view.enableSelectButton();
            } else {
                view.hideCenterOfAddress();
                view.disableSelectButton();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(LocationSearchDetailLoadFailureEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Only the button is disabled; selectedLocation and the shown label keep their previous
        // values.
        view.disableSelectButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MapCameraMoveStarted event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // While the camera moves, the old address is hidden and cannot be confirmed until the next
        // lookup finishes.
        view.hideCenterOfAddress();
        view.disableSelectButton();
    }
}
