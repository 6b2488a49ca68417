/*
 * Event whose constructor passes its Throwable to a non-null check but stores nothing, so
 * instances carry no data.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

public final class TripDoBuildFailureEvent {

    public TripDoBuildFailureEvent(@NotNull Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
    }
}
