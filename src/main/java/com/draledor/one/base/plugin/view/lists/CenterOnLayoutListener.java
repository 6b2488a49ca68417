/*
 * One-shot layout listener that waits until the list has a nonzero measured width and height. It
 * then removes itself and has the centered layout manager compute its child scales.
 */
package com.draledor.one.base.plugin.view.lists;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View recyclerView;
    final CenteredLayoutManager manager;

    public CenterOnLayoutListener(View recyclerView, CenteredLayoutManager manager) {
        this.recyclerView = recyclerView;
        this.manager = manager;
    }
    @Override
    public void onGlobalLayout() {
        if (recyclerView.getMeasuredWidth() > 0 && recyclerView.getMeasuredHeight() > 0) {
            ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
            // Removed before the refresh so that later layout passes do not trigger it again.
            viewTreeObserver.removeOnGlobalLayoutListener(this);
            RecyclerView recycler = (RecyclerView) recyclerView;

            CenteredLayoutManager.refreshManager(manager);
        }

    }
}
