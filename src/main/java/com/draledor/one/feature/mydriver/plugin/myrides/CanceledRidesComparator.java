/*
 * Orders canceled rides by selected start date, latest first, because b's date is passed before
 * a's; each element is cast to MdRide.
 */
package com.draledor.one.feature.mydriver.plugin.myrides;

import com.draledor.app.kit.mydriver.model.MdRide;

import java.util.Comparator;

import unnamed.ComparisonUtils;

public final class CanceledRidesComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonUtils.compareValues(((MdRide)b).getSelectedStartDate(), ((MdRide)a).getSelectedStartDate());
    }
}
