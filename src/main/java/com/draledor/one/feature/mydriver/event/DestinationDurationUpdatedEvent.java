/*
 * Announces a new destination duration as a whole number of hours, held immutably; equality
 * compares that number and the hash is the number itself.
 */
package com.draledor.one.feature.mydriver.event;

public final class DestinationDurationUpdatedEvent {
    private final int durationInHours;



    public DestinationDurationUpdatedEvent(int durationInHours) {
        // No range check is made, so zero or negative values are stored as given.
        this.durationInHours = durationInHours;

    }
    public final int getDurationInHours() {
        return durationInHours;
    }



    public String toString() {
        return "DestinationDurationUpdatedEvent(durationInHours=" + durationInHours + ")";
    }

    public int hashCode() {
        // For example, a duration of 3 hashes to 3.
        return durationInHours;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DestinationDurationUpdatedEvent) {
                DestinationDurationUpdatedEvent other = (DestinationDurationUpdatedEvent)o;
                if (this.durationInHours == other.durationInHours) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
