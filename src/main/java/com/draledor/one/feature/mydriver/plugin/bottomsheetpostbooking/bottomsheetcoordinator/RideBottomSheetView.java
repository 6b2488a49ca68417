/*
 * Defines the view the presenter drives. It switches between driver-search and ride-accepted
 * content, toggles progress and the taxi tutorial, and collapses, expands, resets or closes the
 * sheet.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator;

import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate;
import com.draledor.app.kit.mydriver.model.MdRide;

public interface RideBottomSheetView {
    void showTaxiTutorial();

    void collapse();

    void resetSheet();

    void hideProgress();

    void showRideAccepted(MdRide ride, MdOngoingRideUpdate mdOngoingRideUpdate);

    void showProgress();

    void showDriverSearch(MdRide ride);

    void close();

    void expand();

    void hideTaxiTutorial();
}
