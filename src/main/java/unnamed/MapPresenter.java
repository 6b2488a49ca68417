package unnamed;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideLocation;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDateTime;

/** The ride details' map once it is ready: pickup and destination with their markers, the arrival time. */
public final class MapPresenter {
    private final OfferView view;
    private final MdRide ride;

    public MapPresenter(OfferView view, MdRide ride) {
        this.view = view;
        this.ride = ride;
    }

    public final void attach() {
        MdRideLocation origin = ride.getOrigin();
        view.showPickupAddress(origin.getNameCustomer() != null ? origin.getNameCustomer() : "");
        view.addPickupMarker(origin.getLatitude(), origin.getLongitude());
        MdRideLocation destination = ride.getDestination();
        if (destination == null) {
            view.hideDestination();
        } else {
            view.showDestinationAddress(destination.getNameCustomer() != null ? destination.getNameCustomer() : "");
            view.addDestinationMarker(destination.getLatitude(), destination.getLongitude());
            if (ride.getRideEndDate() != null) {
                view.showEta(new RideDateTime(ride.getRideEndDate()));
            }
        }
        view.moveCameraTo(origin.getLatitude(), origin.getLongitude());
    }

    public final void stop() {
    }
}
