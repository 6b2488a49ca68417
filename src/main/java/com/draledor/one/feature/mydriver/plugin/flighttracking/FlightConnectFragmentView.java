/*
 * Screen actions the fragment presenter calls: detach the screen, open the private flight tab and
 * toggle the overlay.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

public interface FlightConnectFragmentView {
    void detachFragment();

    void showConnectPage();

    void showProgressOverlay();

    void hideProgressOverlay();
}
