/*
 * Lookup table from each MdRide.Status ordinal to a case number from 1 to 8, used by a switch on
 * ride status. The array is sized from values(), so every ordinal is a valid index. Any status not
 * listed keeps 0, which matches no case.
 */
package com.draledor.one.feature.mydriver.plugins.home;

import com.draledor.app.kit.mydriver.model.MdRide;

public final class RideStatusSwitchMap {
    public static final int[] $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status = new int[MdRide.Status.values().length];

    static {
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status[MdRide.Status.REQUESTED.ordinal()] = 1;
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status[MdRide.Status.REQUESTED_ON_DEMAND.ordinal()] = 2;
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status[MdRide.Status.ACCEPTED.ordinal()] = 3;
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status[MdRide.Status.ARRIVED.ordinal()] = 4;
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status[MdRide.Status.STARTED.ordinal()] = 5;
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status[MdRide.Status.COMPLETED.ordinal()] = 6;
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status[MdRide.Status.COMPLETED_BY_DISPATCHER.ordinal()] = 7;
        $SwitchMap$com$sixt$app$kit$mydriver$model$MdRide$Status[MdRide.Status.LEGACY_COMPLETED.ordinal()] = 8;
    }
}
