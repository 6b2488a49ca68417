/*
 * Holds lookup tables from enum ordinals to 1-based case numbers, one for app environments and one
 * for build channels, filled once when the class loads.
 */
package com.draledor.one.base.utils;

import com.draledor.one.base.model.AppEnvironment;

import unnamed.BuildChannel;

public final class EnvironmentSwitchMaps {
    /**
     * Sized to the enum's value count. MOCK, DEV and STAGE get 1 to 3, and any other constant
     * keeps 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$sixt$one$base$model$AppEnvironment = new int[AppEnvironment.values().length];
    public static final int[] $SwitchMap$unnamed$BuildChannel;

    static {
        $SwitchMap$com$sixt$one$base$model$AppEnvironment[AppEnvironment.MOCK.ordinal()] = 1;
        $SwitchMap$com$sixt$one$base$model$AppEnvironment[AppEnvironment.DEV.ordinal()] = 2;
        $SwitchMap$com$sixt$one$base$model$AppEnvironment[AppEnvironment.STAGE.ordinal()] = 3;
        // DEBUG through RELEASE get 1 to 5, in that order.
        $SwitchMap$unnamed$BuildChannel = new int[BuildChannel.values().length];
        $SwitchMap$unnamed$BuildChannel[BuildChannel.DEBUG.ordinal()] = 1;
        $SwitchMap$unnamed$BuildChannel[BuildChannel.FEATURE.ordinal()] = 2;
        $SwitchMap$unnamed$BuildChannel[BuildChannel.ALPHA.ordinal()] = 3;
        $SwitchMap$unnamed$BuildChannel[BuildChannel.BETA.ordinal()] = 4;
        $SwitchMap$unnamed$BuildChannel[BuildChannel.RELEASE.ordinal()] = 5;
    }
}
