/*
 * Presenter for the rating part of ride details. It shows driver and vehicle when the ride is
 * ongoing or completed, and shows the existing rating or hides it depending on the ride's state. A
 * RatingSubmitSuccessEvent for the same reservation replaces the held ride and redraws the rating,
 * and showRateARide posts an event carrying the ride to open rating.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdDriver;
import com.draledor.app.kit.mydriver.model.MdRating;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdVehicle;
import com.draledor.one.feature.mydriver.plugin.ratearide.ShowRateARideEvent;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsPresenter;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RateRidePresenter extends RideDetailsPresenter {

    private final RateRideView view;

    private final void updateDriverInfo() {
        // Driver and vehicle count only for ongoing or completed rides; both must be present, or
        // the whole driver layout is hidden.
        MdDriver driver = (this.getRide().isOngoing() || this.getRide().isCompleted()) ? this.getRide().getDriver() : null;
        MdVehicle vehicle = (this.getRide().isOngoing() || this.getRide().isCompleted()) ? this.getRide().getVehicle() : null;
        if (driver != null && vehicle != null) {
            this.view.showDriver(driver.getFormattedName(), vehicle.getFormattedInfo(), this.getRide().isCompleted());
        } else {
            this.view.hideDriverLayout();
        }

    }

    private final void updateRating() {
        // A completed, rated ride shows its rating with the rate button hidden; a completed,
        // unrated ride hides the rating and sets rating enablement through the view's DefaultImpls
        // helper; any other state hides both.
        if (this.getRide().isCompleted()) {
            MdRating rating = this.getRide().getRating();
            if (rating != null) {
                this.view.setDriverRating(rating.getRating());
                this.view.setRateButtonVisible(false);
            } else {
                this.view.hideDriverRating();
                RateRideView.DefaultImpls.setRatingEnabled$default(this.view, false, 1, null);
            }
        } else {
            this.view.setRateButtonVisible(false);
            this.view.hideDriverRating();
        }

    }

    @Override
    public void updateView() {
        this.updateDriverInfo();
        this.updateRating();
    }

    @Override
    public void refresh() {
        // prepareRefresh runs before the base refresh.
        this.prepareRefresh();
        super.refresh();
    }

    public final void showRateARide() {
        this.postEvent(new ShowRateARideEvent(this.getRide(), 0, RateRideView.class.getName(), 2, (DefaultConstructorMarker) null));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(RatingSubmitSuccessEvent event) {
        // Only events for this presenter's reservation apply, and only the rating is redrawn, not
        // the driver info.
        if (event.getRide().getReservationId() == this.getRide().getReservationId()) {
            this.setRide(event.getRide());
            this.updateRating();
        }

    }

    @Override
    public void stop() {
        this.release();
        // release runs before the base stop.
        super.stop();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public RateRidePresenter(RateRideView view, MdRide ride) {
        super(ride);

        this.view = view;
    }
}
