/*
 * Presenter callbacks choosing the open ride tab and revealing tabs.
 */
package com.draledor.one.feature.mydriver.plugin.myrides;

public interface MyRidesView {
    void showCompletedRides();

    void showUpcomingRides();

    void showCanceledRides();

    void showTabs();
}
