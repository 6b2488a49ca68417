/*
 * Serves as the end action of the fade-in for a selected item in OffersAdapter.bindItem. Once the
 * alpha animation finishes, it gives the holder's layout the white bordered rectangle background.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import android.content.Context;
import android.view.ViewGroup;

import com.draledor.one.feature.mydriver.Drawable2;

final  class OfferBackgroundRunnable implements Runnable {
    final OffersAdapter.OfferViewHolder holder;

    @Override
    public  final void run() {
        ViewGroup layout = this.holder.getLayout();
        Context context = this.holder.getContainerView().getContext();

        layout.setBackground(context.getDrawable(Drawable2.rectangle_white_border));
    }

    OfferBackgroundRunnable(OffersAdapter.OfferViewHolder holder) {
        this.holder = holder;
    }
}
