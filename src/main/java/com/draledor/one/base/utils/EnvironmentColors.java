/*
 * Maps an app environment to its indicator color from resources. Mock, dev and stage each have
 * their own color, and every other value gets the production color.
 */
package com.draledor.one.base.utils;

import android.content.Context;

import com.draledor.one.base.model.AppEnvironment;

import unnamed.ColorIds;
import unnamed.Intrinsics;

/**
 * Provides environment color based on current stage
 */
public final class EnvironmentColors {

    public static final  EnvironmentColors instance;

    static {
        instance = new EnvironmentColors();
    }

    private EnvironmentColors(){
    }

    public final int getEnvironmentColor(Context context, AppEnvironment environment) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(environment, "environment");
        // A null environment is rejected by the check above, before the switch is reached.
        switch (environment) {
            case MOCK:
                return context.getResources().getColor(ColorIds.BaseLayout_color_environment_mock);
            case DEV:
                return context.getResources().getColor(ColorIds.BaseLayout_color_environment_dev);
            case STAGE:
                return context.getResources().getColor(ColorIds.BaseLayout_color_environment_staging);
            // Covers production and any enum value without its own case.
            default:
                return context.getColor(ColorIds.BaseLayout_color_environment_production);
        }
    }
}
