package unnamed;

/** The ride details' reservation section (ReservationDetailsPresenter). */
public interface ReservationView {
    void showBookingId(String id);

    void showPickupDateTime(String formattedDateTime);

    void showCustomerName(String name);

    void showMilesProgram(String milesProgram);

    void hideMilesProgram();

    void showFlightNumber(String flightNumber);

    void hideAdditionalInfo();

    void showComment(String comment);

    void hideComment();

    void showCostCenter(String code, int chargePercentage);

    void hideCostCenterList();
}
