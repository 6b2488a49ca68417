/*
 * Event naming a language and an optional MdRide.Status for an FAQ view; it uses Object's identity
 * equality.
 */
package com.draledor.one.feature.mydriver;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class ShowRideFAQEvent {
    private final String language;
    private final MdRide.Status status;

    public ShowRideFAQEvent(String language, MdRide.Status status) {
        Intrinsics.b(language, "language");
        this.language = language;
        this.status = status;
    }

    public final String getLanguage() {
        return language;
    }

    public final MdRide.Status getStatus() {
        return status;
    }

    public ShowRideFAQEvent(String str, MdRide.Status status2, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Mask bit 2 sets the status to null whatever status2 holds; the language is always passed
        // through.
        this(str, (i & 2) != 0 ? null : status2);
    }
}
