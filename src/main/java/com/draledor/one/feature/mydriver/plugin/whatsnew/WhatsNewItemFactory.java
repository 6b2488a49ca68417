/*
 * Builds the four entries of the what's-new list, resolving their titles and messages through the
 * Context given at construction. Each method wraps a GenericListItem2 holding a title, a message
 * and an icon in a GenericListItemDefault. Only the string and drawable ids differ between the
 * methods; all other arguments are the same in every one. WhatsNewPresenter calls each method once
 * and decides the order in which the entries appear.
 */
package com.draledor.one.feature.mydriver.plugin.whatsnew;

import android.content.Context;

import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;
import com.draledor.one.feature.mydriver.DrawableIds;

import unnamed.GenericListItem2;
import unnamed.StringResourceIds;

public final class WhatsNewItemFactory {

    /**
     * Used only to look up strings; the fragment passes its layout view's context.
     */
    private final Context context;

    public WhatsNewItemFactory(Context context) {
        this.context = context;
    }

    /**
     * Title and message come from the on-demand rides strings, with the taxi icon. A new entry
     * follows the same shape, changing only the two string ids and the drawable.
     */
    public final GenericListItemDefault createOnDemandRidesItem() {
        return new GenericListItemDefault(
                new GenericListItem2(
                        null,
                        context.getString(StringResourceIds.ride_welcome_on_demand_rides),
                        context.getString(StringResourceIds.ride_welcome_on_demand_rides_message),
                        DrawableIds.ico_taxi,
                        null, null, false, 0, 0, 0, false, null, 4081, null
                ), null, 0, 0, 0, 30, null
        );
    }

    /**
     * Same shape as the others, using the pickup-point strings and the trip-planning icon.
     */
    public final GenericListItemDefault createPickupPointsItem() {
        return new GenericListItemDefault(
                new GenericListItem2(null,
                        context.getString(StringResourceIds.ride_welcome_pickup_points),
                        context.getString(StringResourceIds.ride_welcome_pickup_points_message),
                        DrawableIds.ico_plan_trip,
                        null, null, false, 0, 0, 0, false, null, 4081, null),
                null, 0, 0, 0, 30, null);
    }

    /**
     * Same shape, using the new-design strings and the design icon.
     */
    public final GenericListItemDefault createNewDesignItem() {
        return new GenericListItemDefault(
                new GenericListItem2(null,
                        context.getString(StringResourceIds.ride_welcome_new_design),
                        context.getString(StringResourceIds.ride_welcome_new_design_message),
                        DrawableIds.ico_design,
                        null, null, false, 0, 0, 0, false, null, 4081, null),
                null, 0, 0, 0, 30, null);
    }


    /**
     * Defined last here but shown second, because WhatsNewPresenter lists it right after on-demand
     * rides.
     */
    public final GenericListItemDefault createFlightTrackingItem() {
        return new GenericListItemDefault(
                new GenericListItem2(null,
                        context.getString(StringResourceIds.ride_welcome_flight_tracking),
                        context.getString(StringResourceIds.ride_welcome_flight_tracking_message),
                        DrawableIds.ico_airport,
                        null, null, false, 0, 0, 0, false, null, 4081, null),
                null, 0, 0, 0, 30, null);
    }
}
