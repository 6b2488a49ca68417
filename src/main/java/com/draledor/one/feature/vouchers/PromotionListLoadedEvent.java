/*
 * Event object carrying one SoPromotions value; equals, hashCode and toString all derive from that
 * single field, so events holding equal promotions compare equal and hash alike.
 */
package com.draledor.one.feature.vouchers;

import com.draledor.app.kit.one.manager.vouchers.model.SoPromotions;

import unnamed.Intrinsics;

public final class PromotionListLoadedEvent {
    /**
     * Set once in the constructor with no null check, so it can hold null.
     */
    private final SoPromotions promotions;

    public PromotionListLoadedEvent(SoPromotions promotions) {
        this.promotions = promotions;
    }

    public final SoPromotions getPromotions() {
        return promotions;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field comparison.
        if (this != o) {
            if (o instanceof PromotionListLoadedEvent) {
                PromotionListLoadedEvent event = (PromotionListLoadedEvent) o;
                if (Intrinsics.areEqual(promotions, event.promotions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SoPromotions promotions = this.promotions;
        // A null promotions hashes to 0 instead of throwing.
        return promotions != null ? promotions.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PromotionListLoadedEvent(promotions=" + promotions + ")";
    }
}
