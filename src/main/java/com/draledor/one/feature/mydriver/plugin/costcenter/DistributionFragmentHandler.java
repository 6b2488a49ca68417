/*
 * Opens the percentage picker whenever a DistributionSelection is received. onCapturedEvent passes
 * the event to the inherited showFragment, createFragment builds a PercentageDistributionFragment
 * from the event's tag and amount, and getLayer places it on a new vertical layer.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class DistributionFragmentHandler extends EventPlugin<DistributionSelection, PercentageDistributionFragment> {
    @Override
    protected PercentageDistributionFragment createFragment(DistributionSelection event) {
        Intrinsics.b(event, "event");
        return PercentageDistributionFragment.factory.newInstance(event.getTag(), event.getAmount());
    }

    @Override
    protected LayerPosition getLayer(DistributionSelection event) {
        Intrinsics.b(event, "event");
        // The layer does not depend on the event, so every picker opens the same way.
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public void onCapturedEvent(DistributionSelection event) {
        Intrinsics.b(event, "event");
        super.showFragment(event);
    }

    public DistributionFragmentHandler() {
        super(PercentageDistributionFragment.class);
    }

}
