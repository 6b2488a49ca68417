// The row of actions at the bottom of a screen: each GenericListItem shown side by side, a tap posts its event.
package com.draledor.one.base.plugin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItem;

import java.util.List;

import unnamed.GenericListAdapter;

public final class BottomActionsView extends RecyclerView {
    private final GenericListAdapter adapter = new GenericListAdapter();

    public BottomActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    public void setBottomActionItems(List<GenericListItem> items) {
        adapter.setItems(items);
    }
}
