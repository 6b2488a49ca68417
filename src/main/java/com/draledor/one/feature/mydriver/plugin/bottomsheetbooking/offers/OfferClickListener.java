/*
 * Attached once per view holder in OffersAdapter.onCreateViewHolder. On a click it passes the
 * row's position and that item's offer id to the adapter's listener.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import android.view.View;

import unnamed.Function2;

final class OfferClickListener implements View.OnClickListener {
    final OffersAdapter.OfferViewHolder holder;
    final OffersAdapter adapter;

    @Override
    public  final void onClick(View it) {
        Function2 listener = OffersAdapter.getListener(this.adapter);
        int position = this.holder.getAdapterPosition();
        // getAdapterPosition returns a negative value while the holder has no position in the
        // adapter. Such clicks are dropped, as are all clicks while no listener is set.
        if (listener != null && position >= 0) {
            listener.invoke(position, OffersAdapter.getItems(this.adapter).get(position).getOfferId());
        }

    }

    OfferClickListener(OffersAdapter.OfferViewHolder holder, OffersAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
