/*
 * Posted when a percentage item is chosen. tag names the distribution and amount is the chosen
 * percentage, from 0 to 100 in lists built by DistributionListPresenter.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter;

import unnamed.Intrinsics;

public final class PercentageDistributionSelectedEvent {

    private final int amount;
    private final String tag;

    public final int getAmount() {
        return amount;
    }

    public final String getTag() {
        return tag;
    }

    public PercentageDistributionSelectedEvent(String tag, int amount) {
        Intrinsics.b(tag, "tag");
        this.tag = tag;
        this.amount = amount;
    }
}
