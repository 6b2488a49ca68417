package unnamed;

/** Shows the form that changes the customer's e-mail address (the e-mail field of the personal data opens it). */
public final class RideEmailChangeCapturedEvent {
}
