package unnamed;

/** The ride details' payment and billing section (PaymentBillingPresenter). */
public interface RideTypeView {
    void showPaymentMethod(String paymentMethod);

    void hideCreditCard();

    void showBillingAddress(String billingAddress);

    void hideBillingAddress();

    void showTripDescription(String tripDescription);

    void hideTripDescription();

    void setRideTypeVisible(boolean visible);

    void updateTripType(TripType tripType);

    enum TripType { BUSINESS, PRIVATE }
}
