/*
 * A placeholder entry in the offer list that shows a fixed shimmer layout with an empty header.
 * Its view holder's bind only checks the adapter for null, so the row needs no data.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import android.view.View;

import java.io.Serializable;

import com.draledor.one.feature.mydriver.LayoutIds;
import unnamed.GenericListAdapter;
import unnamed.MigrationItem;
import kotlin.jvm.internal.Intrinsics;

public final class OfferShimmerItem implements MigrationItem, Serializable, OfferListEntry {

    @Override
    public String getHeader() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    /**
     * Set once when the object is created and never changed afterwards, so getLayoutId always
     * returns this layout.
     */
    private int layoutResId = LayoutIds.view_offer_progress_shimmer_list_item;

    public static final class ShimmerViewHolder extends GenericListAdapter.ItemViewHolder {
        public ShimmerViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }

        @Override
        public void bind(GenericListAdapter adapter, int position) {
            Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        }
    }
}
