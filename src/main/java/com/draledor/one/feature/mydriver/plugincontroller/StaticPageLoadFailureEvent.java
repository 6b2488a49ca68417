/*
 * Immutable event holding a non-null Throwable with no getter, so the error can be seen only
 * through equals, hashCode and toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class StaticPageLoadFailureEvent {

    @NotNull
    private final Throwable error;

    public StaticPageLoadFailureEvent(@NotNull Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    public boolean equals(@Nullable Object other) {
        // Matches only when the wrapped errors are equal, which for Throwable means the same
        // instance unless a subclass overrides equals.
        return this == other ? true : (!(other instanceof StaticPageLoadFailureEvent) ? false : Intrinsics.areEqual(this.error, ((StaticPageLoadFailureEvent)other).error));
    }

    public int hashCode() {
        return this.error != null ? this.error.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "StaticPageLoadFailureEvent(error=" + this.error + ")";
    }
}
