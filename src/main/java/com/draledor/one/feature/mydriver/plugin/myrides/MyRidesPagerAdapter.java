/*
 * Supplies the three pages of the rides pager: position 0 is upcoming, 1 completed and 2 canceled,
 * with titles taken from string resources. These positions must match the indexes MyRidesFragment
 * passes to setCurrentItem, and getCount fixes the page count at three.
 */
package com.draledor.one.feature.mydriver.plugin.myrides;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import unnamed.CanceledRidesFragment;
import unnamed.CompletedRidesFragment;
import unnamed.MyRidesTabFragment;
import unnamed.NullChecks;
import unnamed.StringResourceIds;
import unnamed.UpcomingRidesFragment;

public final class MyRidesPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public MyRidesTabFragment getItem(int pos) {
        // Each call builds a new tab fragment. Any position other than 0 or 1 yields the canceled
        // fragment, so only getCount keeps the range at 0 to 2.
        MyRidesTabFragment fragment;
        switch(pos) {
            case 0:
                fragment = UpcomingRidesFragment.companion.create();
                break;
            case 1:
                fragment = CompletedRidesFragment.companion.create();
                break;
            default:
                fragment = CanceledRidesFragment.companion.create();
        }

        return fragment;
    }

    /**
     * Position 1 uses the history title string; positions outside 0 to 2 get null.
     */
    @Override
    public CharSequence getPageTitle(int pos) {
        CharSequence title;
        switch(pos) {
            case 0:
                title = this.context.getString(StringResourceIds.ride_my_rides_upcoming_section_title);
                break;
            case 1:
                title = this.context.getString(StringResourceIds.ride_my_rides_history_section_title);
                break;
            case 2:
                title = this.context.getString(StringResourceIds.ride_my_rides_canceled_section_title);
                break;
            default:
                title = null;
        }

        return title;
    }

    public MyRidesPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        NullChecks.checkParameterNotNull(fm, "fragmentManager");
        NullChecks.checkParameterNotNull(context, "context");
        this.context = context;
    }
}
