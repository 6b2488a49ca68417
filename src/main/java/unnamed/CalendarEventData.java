package unnamed;

/** A ride as a calendar event: its times, places, comment, id and booked category. */
public final class CalendarEventData {
    private final long beginTime;
    private final long endTime;
    private final String pickupLocation;
    private final String dropOffLocation;
    private final String comment;
    private final String rideId;
    private final String category;

    public CalendarEventData(long beginTime, long endTime, String pickupLocation, String dropOffLocation, String comment, String rideId, String category) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.pickupLocation = pickupLocation;
        this.dropOffLocation = dropOffLocation;
        this.comment = comment;
        this.rideId = rideId;
        this.category = category;
    }

    public final long getBeginTime() { return beginTime; }
    public final long getEndTime() { return endTime; }
    public final String getPickupLocation() { return pickupLocation; }
    public final String getDropOffLocation() { return dropOffLocation; }
    public final String getRideId() { return rideId; }
    public final String getCategory() { return category; }
}
