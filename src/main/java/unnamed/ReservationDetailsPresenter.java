package unnamed;

import com.draledor.app.kit.mydriver.model.MdCostCenterReference;
import com.draledor.app.kit.mydriver.model.MdCustomerReference;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsPresenter;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import java.util.List;

/** The ride details' reservation section: booking id, pickup time, passenger, bonus programme, flight, comment, cost centres. */
public final class ReservationDetailsPresenter extends RideDetailsPresenter {
    private final ReservationView view;

    public ReservationDetailsPresenter(ReservationView view, MdRide ride) {
        super(ride);
        this.view = view;
    }

    @Override
    public void updateView() {
        MdRide ride = getRide();
        view.showBookingId(String.valueOf(ride.getReservationId()));
        view.showPickupDateTime(ride.getSelectedStartDate().format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)));
        MdCustomerReference customer = ride.getTravellingCustomer();
        view.showCustomerName(((customer.getFirstName() != null ? customer.getFirstName() : "") + " "
                + (customer.getLastName() != null ? customer.getLastName() : "")).trim());
        if (ride.getMilesprogram() != null && ride.getMilesprogram().getName() != null) {
            String memberId = ride.getMilesprogramMemberId();
            view.showMilesProgram(ride.getMilesprogram().getName() + (memberId != null ? " " + memberId : ""));
        } else {
            view.hideMilesProgram();
        }
        if (ride.getFlightNumber() != null && !ride.getFlightNumber().isEmpty()) {
            view.showFlightNumber(ride.getFlightNumber());
        } else {
            view.hideAdditionalInfo();
        }
        if (ride.getComment() != null && !ride.getComment().isEmpty()) {
            view.showComment(ride.getComment());
        } else {
            view.hideComment();
        }
        List<MdCostCenterReference> costCenters = ride.getReservationCompanyProperties() != null
                ? ride.getReservationCompanyProperties().getCostCenterReferences() : null;
        if (costCenters == null || costCenters.isEmpty()) {
            view.hideCostCenterList();
        } else {
            for (MdCostCenterReference costCenter : costCenters) {
                view.showCostCenter(costCenter.getCode(), costCenter.getValue());
            }
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
