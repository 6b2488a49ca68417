/*
 * List adapter that inflates each keypad cell from the number keyboard item layout and wraps it in
 * a key view holder tied back to this adapter.
 */
package com.draledor.one.base.plugin.view.keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.GenericListAdapter;
import unnamed.Intrinsics;
import unnamed.LayoutIds;

public final class KeyAdapter extends GenericListAdapter {
    KeyAdapter() {
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself when it places the
        // holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.custom_number_keyboard_list_item, parent, false);
        Object companion = KeyModel.KeyViewHolder.Companion;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new KeyModel.KeyViewHolder(this, view);
    }
}
