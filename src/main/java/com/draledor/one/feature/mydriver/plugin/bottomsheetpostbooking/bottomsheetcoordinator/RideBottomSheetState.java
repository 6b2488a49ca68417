/*
 * Records which sheet RideBottomSheetPresenter last rendered; the presenter starts in UNDEFINED.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator;

public enum RideBottomSheetState {
    UNDEFINED,
    SEARCHING_FOR_DRIVER,
    DRIVER_ASSIGNED,
    ACCEPTED_OR_STARTED
}
