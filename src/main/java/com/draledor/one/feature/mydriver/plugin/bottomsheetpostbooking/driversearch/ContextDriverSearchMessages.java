/*
 * Supplies the four driver-search texts by reading each one from the Android string resources of
 * the given Context. Every call does a fresh lookup and nothing is cached, so each result follows
 * the Context's current resources.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch;

import android.content.Context;

import unnamed.StringResourceIds;

public final class ContextDriverSearchMessages implements DriverSearchMessages
{
    /**
     * Used for every lookup and held for as long as this object lives.
     */
    private final Context context;

    public ContextDriverSearchMessages(Context context)
    {
        this.context = context;
    }

    @Override
    public String getLookingForDriverMessage()
    {
        return context
            .getString(StringResourceIds.ride_reservation_tracking_looking_for_driver);
    }

    @Override
    public String getRideConfirmedMessage()
    {
        return context
            .getString(StringResourceIds.ride_reservation_tracking_ride_confirmed);
    }

    @Override
    public String getAssigningExplanation()
    {
        return context
            .getString(StringResourceIds.ride_reservation_tracking_assigning_explanation);
    }

    @Override
    public String getAssigningDriverMessage()
    {
        return context
            .getString(StringResourceIds.ride_reservation_tracking_assigning_driver);
    }
}
