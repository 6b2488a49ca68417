package com.draledor.one.feature.mydriver.plugin.tripdescription;

import unnamed.DefaultArgsMarker;

/**
 * Opens the trip description list. The description is the key of the option to mark as selected
 * and may be null.
 */
public final class TripDescriptionEvent {
    private final String description;

    public TripDescriptionEvent(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    // Bit 0 of the mask marks an omitted description, which then defaults to null.
    public TripDescriptionEvent(String description, int mask, DefaultArgsMarker marker) {
        this((mask & 1) != 0 ? null : description);
    }

    /**
     * Calls the default-argument constructor with bit 0 set, so description ends up null.
     */
    public TripDescriptionEvent() {
        this(null, 1, null);
    }
}
