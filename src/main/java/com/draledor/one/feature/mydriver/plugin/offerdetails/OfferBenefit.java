package com.draledor.one.feature.mydriver.plugin.offerdetails;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

/**
 * A [OfferBenefit] represents a benefit of an offer.
 *
 * A benefit has:
 * - A [title].
 * - An [iconRes].
 * - An optional [action].
 */
public final class OfferBenefit {

    private final String title;
    private final int iconRes;
    private final Object action;

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Object getAction() {
        return this.action;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * action may be null. The adapter then draws the benefit in black and does not make it
     * clickable.
     */
    public OfferBenefit(String title, int iconRes, Object action) {
        Intrinsics.b(title, "title");
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }

    // Default-arguments constructor: bit 4 of the mask means the action was left out.
    public OfferBenefit(String title, int iconRes, Object action, int mask, DefaultConstructorMarker marker) {
        // 4 is binary 100, so a mask of 4, 5 or 6 drops action to null. Lower bits don't affect
        // action here.
        this(title, iconRes, (mask & 4) != 0 ? null : action);
    }
}
