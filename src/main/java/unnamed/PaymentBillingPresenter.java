package unnamed;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideBillingAddress;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsPresenter;

/** The ride details' payment section: payment method, billing address, trip description, business or private ride. */
public final class PaymentBillingPresenter extends RideDetailsPresenter {
    private final RideTypeView view;

    public PaymentBillingPresenter(Context context, RideTypeView view, MdRide ride) {
        super(ride);
        this.view = view;
    }

    @Override
    public void updateView() {
        MdRide ride = getRide();
        if (ride.getPaymentMethod() != null && !ride.getPaymentMethod().isEmpty()) {
            view.showPaymentMethod(ride.getPaymentMethod());
        } else {
            view.hideCreditCard();
        }
        MdRideBillingAddress address = ride.getBillingAddress();
        if (address != null) {
            String name = address.getCompanyName() != null ? address.getCompanyName()
                    : ((address.getFirstName() != null ? address.getFirstName() : "") + " " + (address.getLastName() != null ? address.getLastName() : "")).trim();
            view.showBillingAddress(name + "\n" + address.getAddress1() + "\n" + address.getZip() + " " + address.getCity() + "\n" + address.getCountry());
        } else {
            view.hideBillingAddress();
        }
        String tripDescription = ride.getReservationCompanyProperties() != null ? ride.getReservationCompanyProperties().getTripDescription() : null;
        if (tripDescription != null && !tripDescription.isEmpty()) {
            view.showTripDescription(tripDescription);
        } else {
            view.hideTripDescription();
        }
        view.setRideTypeVisible(true);
        view.updateTripType(ride.getCustomerCompany() != null ? RideTypeView.TripType.BUSINESS : RideTypeView.TripType.PRIVATE);
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
