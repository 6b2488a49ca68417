package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import android.view.View;

import kotlin.Unit;

import unnamed.Function2;

final class OfferClickListener implements View.OnClickListener {
    final OffersAdapter.OfferViewHolder holder;
    final OffersAdapter adapter;

    @Override
    public  final void onClick(View it) {
        Function2 listener = OffersAdapter.getListener(this.adapter);
        if (listener != null) {
            Unit result = (Unit)listener.invoke(this.holder.getAdapterPosition(), OffersAdapter.getItems(this.adapter).get(this.holder.getAdapterPosition()).getOfferId());
        }

    }

    OfferClickListener(OffersAdapter.OfferViewHolder holder, OffersAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
