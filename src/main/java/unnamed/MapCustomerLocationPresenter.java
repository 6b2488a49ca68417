package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent;
import com.draledor.one.base.utils.ValueSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Shows the customer's position on a map (with the accuracy and the compass heading) while the location is allowed and known. */
public final class MapCustomerLocationPresenter extends BasePresenter {
    private final UserPositionListener view;
    private final ValueSource orientationProvider;
    private LatLng location;
    private double accuracy;
    private float heading;

    public MapCustomerLocationPresenter(UserPositionListener view, LatLng userLocation, ValueSource orientationProvider) {
        this.view = view;
        this.location = userLocation;
        this.orientationProvider = orientationProvider;
    }

    public final void start() {
        register();
        orientationProvider.setValueListener(value -> {
            heading = value;
            show();
        });
        show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(LocationUpdatedEvent event) {
        location = event.getLocation();
        accuracy = event.getAccuracy();
        show();
    }

    private void show() {
        if (location == null || !view.isLocationEnabled()) {
            view.clearUserPosition();
        } else {
            view.updateUserPosition(location.latitude, location.longitude, accuracy, heading, "");
        }
    }

    @Override
    public void stop() {
        super.stop();
        orientationProvider.refresh();
    }
}
