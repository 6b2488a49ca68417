/*
 * Supplies the two tabs of the flight-connect pager. Position 0 is the commercial flight number
 * page and any other position is the private one, each with a matching title from string
 * resources.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.StringResourceIds;

public final class FlightConnectPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final Context context;

    static {
        new Companion();
    }

    public FlightConnectPagerAdapter(final FragmentManager fragmentManager, final Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at two. getItem and getPageTitle map every position other than 0 to the second
        // page.
        return 2;
    }

    @Override
    public Fragment getItem(final int position) {
        switch (position) {
            case 0:
                // FragmentPagerAdapter calls getItem only when the page is not already in the
                // fragment manager, so each call builds a new page.
                return ConnectFlightFragment.factory.create();
            default:
                return ConnectFlightFragment2.FACTORY.create();
        }
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        switch (position) {
            case 0:
                // Titles must follow the same position mapping as getItem so each tab label
                // matches its page.
                return context.getString(StringResourceIds.ride_booking_commercial_flight_number);
            default:
                return context.getString(StringResourceIds.ride_booking_private_flight_number);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
