/*
 * Fills RideDetailsView2 from the ride held by the base presenter. updateView first sets the
 * vehicle type title as the message, then one status, then the price. The status is the first
 * match in a fixed order. The price is flagged variable only while the ride is neither completed
 * nor canceled.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsPresenter;

import java.math.BigDecimal;

public final class RideDetailsPresenter2 extends RideDetailsPresenter {
    private final RideDetailsView2 view;

    public RideDetailsPresenter2(RideDetailsView2 view, MdRide ride) {
        super(ride);
        NullChecks.checkNotNull(view, "view");
        NullChecks.checkNotNull(ride, "ride");
        this.view = view;
    }

    @Override
    public void updateView() {
        this.view.showMessage(getRide().getOffer().getVehicleType().getTitle());
        bindStatus();
        bindPriceSection();
    }

    /**
     * The order settles overlaps. A canceled ride shows CANCELED whatever its status. A ride with
     * status COMPLETED_BY_DISPATCHER shows AWAITING_FINAL_PRICE even if isCompleted is also true.
     * UPCOMING covers every ride that matched none of the checks.
     */
    private final void bindStatus() {
        if (getRide().isCanceled()) {
            this.view.updateStatus(RideDetailsView2.RideStatus.CANCELED);
            return;
        }
        if (getRide().getStatus() == com.draledor.app.kit.mydriver.model.MdRide.Status.COMPLETED_BY_DISPATCHER) {
            this.view.updateStatus(RideDetailsView2.RideStatus.AWAITING_FINAL_PRICE);
            return;
        }
        if (getRide().getStatus() == com.draledor.app.kit.mydriver.model.MdRide.Status.ARRIVED) {
            this.view.updateStatus(RideDetailsView2.RideStatus.ARRIVED);
            return;
        }
        if (getRide().isCompleted()) {
            this.view.updateStatus(RideDetailsView2.RideStatus.COMPLETED);
            return;
        }
        if (getRide().isStarted()) {
            this.view.updateStatus(RideDetailsView2.RideStatus.STARTED);
            return;
        }
        this.view.updateStatus(RideDetailsView2.RideStatus.UPCOMING);
    }

    private final void bindPriceSection() {
        String format = getRide().getOffer().getFormattedCurrency();
        BigDecimal price2 = getRide().getOffer().getFloatingPointFinalAmountGross();
        // For example, a variable-price offer on a completed ride gives false here, and so does
        // one on a canceled ride.
        boolean priceVariable = getRide().getOffer().isPriceVariable() && !getRide().isCompleted() && !getRide().isCanceled();
        this.view.showPrice(format, price2, priceVariable);
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
