/*
 * Predicate that is true when a RideItem's ride has the reservation id given at construction.
 * invoke adapts it to the untyped Function1 form, which is how RideListAdapter.removeRide passes
 * it to CollectionUtils.removeAll.
 */
package unnamed;

final class ReservationMatcher extends Lambda implements Function1 {

    final long reservationId;

    public final boolean matches(RideItem it) {
        Intrinsics.b(it, "it");
        return it.getRide().getReservationId() == this.reservationId;
    }

    @Override
    public Object invoke(Object event) {
        return matches((RideItem) event);
    }

    ReservationMatcher(long reservationId) {
        super(1);
        this.reservationId = reservationId;
    }
}
