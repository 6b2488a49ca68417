/*
 * Request to open the percentage picker for the distribution named by tag, with amount as the
 * percentage to preselect in the list.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter;

import unnamed.Intrinsics;

public final class DistributionSelection {

    private final int amount;
    private final String tag;

    public final int getAmount() {
        return this.amount;
    }

    public final String getTag() {
        return this.tag;
    }

    public DistributionSelection(String tag, int amount) {
        Intrinsics.b(tag, "tag");
        this.tag = tag;
        this.amount = amount;
    }

}
