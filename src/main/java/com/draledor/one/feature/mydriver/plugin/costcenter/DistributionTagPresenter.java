/*
 * Feeds percentage choices back to one cost-center item. While started, each
 * PercentageDistributionSelectedEvent is checked against the item's view tag, and only a matching
 * event sets the item's amount through setAmountAndNotify, so several items can listen on the same
 * bus.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;

public final class DistributionTagPresenter extends BasePresenter {
    private final CostCenterViewItem view;

    public DistributionTagPresenter(CostCenterViewItem costCenterViewItem) {
        Intrinsics.b(costCenterViewItem, "view");
        view = costCenterViewItem;
    }

    public final void start() {
        super.subscribe();
    }

    public final void stop() {
        super.unsubscribe();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent( PercentageDistributionSelectedEvent event) {
        Intrinsics.b(event, "event");
        if (Intrinsics.a(view.getViewTag$mydriver_release(), event.getTag())) {
            view.setAmountAndNotify(event.getAmount());
        }

    }
}
