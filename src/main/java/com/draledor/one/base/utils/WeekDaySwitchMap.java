/*
 * Holds a lookup table from weekday enum ordinals to case numbers 1 to 8, filled once when the
 * class loads.
 */
package com.draledor.one.base.utils;

import com.draledor.app.kit.one.manager.rac.model.SoWeekDay;

public final class WeekDaySwitchMap {
    /**
     * Sized to the enum's value count, so any constant not set below keeps 0.
     */
    public static final int[] $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay = new int[SoWeekDay.values().length];

    static {
        // The numbers follow MON through SUN and then HOLIDAYS, the same order as the switch in
        // the date formatter.
        $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay[SoWeekDay.MON.ordinal()] = 1;
        $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay[SoWeekDay.TUE.ordinal()] = 2;
        $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay[SoWeekDay.WED.ordinal()] = 3;
        $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay[SoWeekDay.THU.ordinal()] = 4;
        $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay[SoWeekDay.FRI.ordinal()] = 5;
        $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay[SoWeekDay.SAT.ordinal()] = 6;
        $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay[SoWeekDay.SUN.ordinal()] = 7;
        $SwitchMap$com$sixt$app$kit$one$manager$rac$model$SoWeekDay[SoWeekDay.HOLIDAYS.ordinal()] = 8;
    }
}
