/*
 * Orders rides by their selected start date through DateCompare. Both arguments are cast to
 * MdRide, so comparing any other type throws ClassCastException.
 */
package com.draledor.one.feature.mydriver.plugin.ridenotifications;

import com.draledor.app.kit.mydriver.model.MdRide;

import java.util.Comparator;

import unnamed.DateCompare;

public final class StartDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return DateCompare.compare(((MdRide) a).getSelectedStartDate(), ((MdRide) b).getSelectedStartDate());
    }
}
