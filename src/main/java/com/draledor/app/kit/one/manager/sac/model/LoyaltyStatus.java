/*
 * Lists loyalty tiers, each holding a display name spelled the same as its own constant name.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

public enum LoyaltyStatus implements Serializable {
    GOLD("GOLD"),
    DIAMOND("DIAMOND"),
    PLATINUM("PLATINUM"),
    EXPRESS("EXPRESS");

    private final String displayName;

    private LoyaltyStatus(final String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the string given at construction, for example "GOLD" for GOLD.
     */
    public final String getDisplayName() {
        return displayName;
    }

}
