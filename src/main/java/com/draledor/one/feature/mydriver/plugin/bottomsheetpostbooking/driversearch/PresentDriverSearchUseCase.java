/*
 * Picks one of two driver-search states from how long ago the ride was created. Up to 60 seconds
 * after creation it returns the searching state; after that it returns the assigned state. All
 * texts come from DriverSearchMessages.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch;

import com.draledor.app.kit.mydriver.model.MdRide;

import org.threeten.bp.ZonedDateTime;

public final class PresentDriverSearchUseCase
{
    private final DriverSearchMessages messages;
    /**
     * In seconds, added to the ride's creation date.
     */
    private static final int THRESHOLD = 60;

    public PresentDriverSearchUseCase(DriverSearchMessages messagesFactory)
    {
        messages = messagesFactory;
    }

    public final PresentableDriverSearch present(ZonedDateTime currentDateTime, MdRide ride)
    {
        // The comparison is strict. For a ride created at 10:00:00, the searching state is
        // returned at 10:01:00 exactly and the assigned state at 10:01:01.
        if (currentDateTime
            .isAfter(ride.getCreationDate().plusSeconds(THRESHOLD)))
        {
            return assignedState();
        }

        return searchingState();
    }

    private final PresentableDriverSearch assignedState()
    {
        // Title, subtitle and message are all filled and all visible.
        return new PresentableDriverSearch(
            messages.getRideConfirmedMessage(),
            messages.getAssigningDriverMessage(),
            messages.getAssigningExplanation(),
            true,
            true,
            true);
    }

    private final PresentableDriverSearch searchingState()
    {
        // The flags follow the constructor's order (subtitle, title, message), so only the title
        // shows; the empty subtitle and message are hidden.
        return new PresentableDriverSearch(
            messages.getLookingForDriverMessage(),
            "",
            "",
            false,
            true,
            false);
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
