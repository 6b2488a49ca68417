/*
 * Fills the what's-new view as soon as it is built and sends dismissal back to the same view. It
 * holds no state beyond that view reference.
 */
package com.draledor.one.feature.mydriver.plugin.whatsnew;

import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;

import java.util.List;

import unnamed.CollectionUtils;

public final class WhatsNewPresenter {

    private final WhatsNewView view;
    
    public WhatsNewPresenter(WhatsNewView view, WhatsNewItemFactory itemFactory) {
        this.view = view;

        // Display order is fixed here: on-demand rides, flight tracking, pickup points, new
        // design.
        List<GenericListItemDefault> items = CollectionUtils.listOf(new GenericListItemDefault[]{itemFactory.createOnDemandRidesItem(), itemFactory.createFlightTrackingItem(), itemFactory.createPickupPointsItem(), itemFactory.createNewDesignItem()});
        this.view.showItems(items);
    }


    public final void dismiss() {
        // Closing is left to the view; for WhatsNewFragment that posts a detach event.
        this.view.dismiss();
    }
}
