package unnamed;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideLocation;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsPresenter;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsRouteDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsRouteLoadedEvent;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The ride's route from pickup to destination, loaded by RideDetailsRouteLoader, drawn on the details' map. */
public final class RoutePresenter extends RideDetailsPresenter {
    private final DriverView view;

    public RoutePresenter(DriverView view, RouteManager routeManager, MdRide ride) {
        super(ride);
        this.view = view;
    }

    @Override
    public void refresh() {
        register();
        super.refresh();
    }

    @Override
    public void updateView() {
        MdRideLocation destination = getRide().getDestination();
        if (destination != null) {
            post(new RideDetailsRouteDoLoadEvent(new LatLng(getRide().getOrigin().getLatitude(), getRide().getOrigin().getLongitude()),
                    new LatLng(destination.getLatitude(), destination.getLongitude())));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideDetailsRouteLoadedEvent event) {
        view.onRideLoaded(event.getRoute());
    }

    @Override
    public void stop() {
        unregister();
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
