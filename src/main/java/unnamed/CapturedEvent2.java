package unnamed;

/** Posted by the customer settings once a password reset mail was sent; shows its follow-up screen. */
public final class CapturedEvent2 {
}
