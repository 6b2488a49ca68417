/*
 * Drives the driver-search sheet. start renders the state for the current time and then registers
 * for events. Each RideTrackUpdateEvent renders again on the main thread, using the same ride and
 * a fresh clock reading. stop unregisters. cancelRide builds a confirmation dialog request whose
 * action is a RideDoCancelEvent and posts it. start should be called before stop, and both are
 * paired with the view's attach and detach.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;
import com.draledor.one.feature.mydriver.RideDoCancelEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackUpdateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.StringResourceIds;
import unnamed.TimeHelper;

public final class DriverSearchPresenter
extends BasePresenter
{
    private final Context context;
    private final DriverSearchView view;
    /**
     * Fixed at construction. Update events never replace it, so only the current time changes what
     * gets rendered.
     */
    private final MdRide ride;
    private final TimeHelper timeHelper;
    private final PresentDriverSearchUseCase presentUseCase;

    public DriverSearchPresenter(
        Context context,
        DriverSearchView view,
        MdRide ride,
        TimeHelper timeHelper,
        PresentDriverSearchUseCase presentDriverSearchUseCase)
    {
        this.context = context;
        this.view = view;
        this.ride = ride;
        this.timeHelper = timeHelper;
        this.presentUseCase = presentDriverSearchUseCase;
    }

    public final void cancelRide()
    {
        String title = context.getString(StringResourceIds.ride_cancel_ride_confirmation);
        String subtitle = context.getString(StringResourceIds.ride_cancel_ride_agreement_terms);
        String cancelButtonText = context.getString(StringResourceIds.ride_text_no);
        String confirmButtonText = context.getString(StringResourceIds.ride_text_yes);
        // Identifies the ride by reservation id, on-demand flag and status, and uses the view
        // interface's class name as its origin.
        RideDoCancelEvent rideDoCancelEvent = new RideDoCancelEvent(
            ride.getReservationId(),
            ride.isOnDemand(),
            ride.getStatus(),
            DriverSearchView.class.getName()
        );
        // The cancel event goes into the dialog request as its payload instead of being posted on
        // its own.
        ShowAlertDialogAdvancedEvent dialogEvent = new ShowAlertDialogAdvancedEvent(
            null,
            title,
            subtitle,
            rideDoCancelEvent,
            null,
            null,
            confirmButtonText,
            cancelButtonText,
            null,
            true,
            false,
            // bit mask of the parameters that take their default values
            1329,
            null
        );
        post(dialogEvent);
    }

    public final void start()
    {
        // Renders before registering, so the first state appears without waiting for an update
        // event.
        view.render(presentUseCase.present(timeHelper.getCurrentZonedDateTime(), ride));
        register();
    }

    /**
     * With ThreadMode.MAIN, EventBus delivers the event on the Android main thread, so view.render
     * may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideTrackUpdateEvent event)
    {
        // The event's contents are not read. It only triggers a new render based on the current
        // time.
        view.render(presentUseCase.present(timeHelper.getCurrentZonedDateTime(), ride));
    }

    public final void stop()
    {
        unregister();
    }
}
