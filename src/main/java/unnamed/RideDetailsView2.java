/*
 * Display callbacks for a ride's details, extending RideDetailsRideListener. They show a message,
 * show a booking's price with VAT optionally hidden, and update the ride's status.
 */
package unnamed;

import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsRideListener;

import java.math.BigDecimal;

public interface RideDetailsView2 extends RideDetailsRideListener {

    void showMessage(String message);

    void showPrice(String bookingId, BigDecimal price, boolean hideVat);

    void updateStatus(RideStatus status);

    /**
     * The status values passed to updateStatus.
     */
    enum RideStatus {
        UPCOMING,
        STARTED,
        ARRIVED,
        COMPLETED,
        CANCELED,
        AWAITING_FINAL_PRICE
    }
}
