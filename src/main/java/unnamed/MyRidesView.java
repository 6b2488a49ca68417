package unnamed;

/** A tab of My rides: its list of rides, the empty placeholder, the progress. */
public interface MyRidesView {

    void addRide(RideItem item);

    void updateRide(RideItem item);

    /**
     * Removal takes only the reservation id, not the item.
     */
    void removeRideById(long reservationId);

    void clearRides();

    void showEmptyPlaceholder();

    void hideEmptyPlaceholder();

    void showProgress();

    void hideProgress();

}
