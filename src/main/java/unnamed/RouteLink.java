package unnamed;

import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByIdDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;

import org.greenrobot.eventbus.Subscribe;

/** The link of a route (?pickup=<placeId>&destination=<placeId>): loads both places, one after the other, into the trip,
 *  then opens the address selection, which goes on with the trip as after choosing both addresses. */
public final class RouteLink extends EventBusSubscriber {

    private final String pickup;
    private final String destination;

    public RouteLink(String pickup, String destination) {
        super();
        this.pickup = pickup;
        this.destination = destination;
    }

    @Override
    public void onStart() {
        register();
        if (pickup != null) {
            getEventBus().post(new LocationSearchDetailsByIdDoLoadEvent(pickup, LocationType.PICKUP, MdLocationSelectionType.MANUAL, null));
        } else {
            loadDestination();
        }
    }

    private void loadDestination() {
        if (destination != null) {
            getEventBus().post(new LocationSearchDetailsByIdDoLoadEvent(destination, LocationType.DESTINATION, MdLocationSelectionType.MANUAL, null));
        } else {
            unregister();
        }
    }

    @Subscribe
    public final void onEvent(LocationSearchDetailLoadedEvent event) {
        if (event.getType() == LocationType.PICKUP) {
            getEventBus().post(new TripOriginLocationDoUpdateEvent(event.getLocation()));
            loadDestination();
        } else if (event.getType() == LocationType.DESTINATION) {
            getEventBus().post(new TripDestinationLocationDoUpdateEvent(event.getLocation()));
            getEventBus().post(new ShowAddressSelectionEvent(false, null, null));
            unregister();
        }
    }

    @Subscribe
    public final void onEvent(LocationSearchDetailLoadFailureEvent event) {
        unregister();
    }
}
