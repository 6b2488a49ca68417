package com.draledor.one.base.plugin.view.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Intrinsics;

/**
 * Base item decoration that tells whether an item is the first or the last one of the
 * adapter of a {@link RecyclerView}.
 */
public class EdgeItemDecoration extends RecyclerView.ItemDecoration {

    public final boolean isFirstItem(RecyclerView recyclerView, View item) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Views being removed report NO_POSITION (-1), so they count as neither first nor last.
        return recyclerView.getChildAdapterPosition(item) == 0;
    }

    public final boolean isLastItem(RecyclerView recyclerView, View item) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(item, "item");
        int adapterPos = recyclerView.getChildAdapterPosition(item);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The RecyclerView must have an adapter; without one this throws NullPointerException.
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return adapterPos == adapter.getItemCount() - 1;
    }
}
