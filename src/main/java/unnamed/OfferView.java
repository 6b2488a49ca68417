package unnamed;

import com.draledor.one.feature.mydriver.plugin.myrides.RideDateTime;

/** The ride details' map and addresses (MapPresenter). */
public interface OfferView {
    void showPickupAddress(String address);

    void hideDestination();

    void showDestinationAddress(String address);

    void showEta(RideDateTime dateTime);

    void addPickupMarker(double latitude, double longitude);

    void addDestinationMarker(double latitude, double longitude);

    void moveCameraTo(double latitude, double longitude);
}
