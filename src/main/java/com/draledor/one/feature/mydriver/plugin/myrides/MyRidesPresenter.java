/*
 * Decides which rides tab opens first. It waits until each of the three list loads has answered
 * with a loaded or a failure event, handled on the main thread. It then opens the first non-empty
 * list in the order upcoming, completed, canceled, reveals the tabs and stops listening. It only
 * listens for results and never requests loads itself.
 */
package com.draledor.one.feature.mydriver.plugin.myrides;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.NullChecks;

public final class MyRidesPresenter extends BasePresenter {
    /**
     * Set only by a non-empty loaded event; an empty result leaves the flag unchanged and a
     * failure clears it.
     */
    private boolean hasUpcomingRides;
    private boolean hasCompletedRides;
    private boolean hasCanceledRides;
    private final MyRidesView view;
    /**
     * True from construction until this list's loaded or failure event arrives.
     */
    private boolean upcomingPending;
    private boolean completedPending;
    private boolean canceledPending;

    // Once all three lists have answered, opens the first non-empty tab and shows the tabs.
    private final void showIfReady() {
        // Example: upcoming empty, completed with three rides and canceled failed gives
        // showCompletedRides. If all three are empty or failed, no page is chosen and the pager
        // keeps its current item.
        if (!(this.upcomingPending | this.completedPending | this.canceledPending)) {
            if (this.hasUpcomingRides) {
                this.view.showUpcomingRides();
            } else if (this.hasCompletedRides) {
                this.view.showCompletedRides();
            } else if (this.hasCanceledRides) {
                this.view.showCanceledRides();
            }

            this.view.showTabs();
            // Stops listening once the choice is made, so later list events do not switch tabs
            // again.
            this.stop();
        }

    }

    /**
     * Called by the fragment only after its tabs are set up.
     */
    public final void start() {
        this.register();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MyUpcomingRidesLoadedEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        // An empty list leaves hasUpcomingRides as it was instead of setting it to false.
        if (!event.getRides().isEmpty()) {
            this.hasUpcomingRides = true;
        }

        this.upcomingPending = false;
        this.showIfReady();
    }

    public final void stop() {
        this.unregister();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MyUpcomingRidesLoadFailureEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        this.hasUpcomingRides = false;
        this.upcomingPending = false;
        this.showIfReady();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MyCompletedRidesLoadedEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        if (!event.getRides().isEmpty()) {
            this.hasCompletedRides = true;
        }

        this.completedPending = false;
        this.showIfReady();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MyCompletedRidesLoadFailureEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        this.hasCompletedRides = false;
        this.completedPending = false;
        this.showIfReady();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MyCanceledRidesLoadedEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        if (!event.getRides().isEmpty()) {
            this.hasCanceledRides = true;
        }

        this.canceledPending = false;
        this.showIfReady();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MyCanceledRidesLoadFailureEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        this.hasCanceledRides = false;
        this.canceledPending = false;
        this.showIfReady();
    }

    /**
     * All three lists start pending, so nothing is shown until each one has answered.
     */
    public MyRidesPresenter(MyRidesView view) {
        super();
        NullChecks.checkParameterNotNull(view, "view");
        this.view = view;
        this.upcomingPending = true;
        this.completedPending = true;
        this.canceledPending = true;
    }
}
