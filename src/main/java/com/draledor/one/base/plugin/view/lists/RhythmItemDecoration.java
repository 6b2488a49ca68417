/*
 * Adds resource-sized spacing at the outer edges of a list. getItemOffsets uses the inherited edge
 * checks to find which end a view is at and widens that side of its offsets. Horizontal lists use
 * one dimension at both ends, while vertical lists use different dimensions for the top and the
 * bottom.
 */
package com.draledor.one.base.plugin.view.lists;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DefaultArgsMarker;
import unnamed.DimenIds;
import unnamed.Intrinsics;

/**
 *
 * An item decoration that adds spacing before the first and after the last item of a
 * {@link RecyclerView}, horizontally for orientation 0 and vertically for orientation 1.<br><br>
 *
 * Derived classes can choose when to apply the spacing by overriding {@link #isStartEligible(View)},
 * {@link #isEndEligible(View)}.<br></br>
 *
 */
public class RhythmItemDecoration extends EdgeItemDecoration {
    private final int orientation;

    public boolean isStartEligible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The base hooks accept every view, so every first and last item gets spacing.
        return true;
    }

    public boolean isEndEligible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return true;
    }

    @Override
    public void getItemOffsets( Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Eligibility is checked first, so a subclass that rejects a view skips the adapter
        // position lookup.
        if (this.isStartEligible(view) && this.isFirstItem(parent, view)) {
            switch (this.orientation) {
                case 0:
                    // Adds to outRect rather than assigning, so any offset already in the rect is
                    // kept.
                    outRect.left += view.getResources().getDimensionPixelOffset(DimenIds.BaseLayout_rhythmSixth);
                break;
                case 1:
                    outRect.top += view.getResources().getDimensionPixelOffset(DimenIds.BaseLayout_rhythmThird);
            }
        }

        // A single-item list is both first and last, so it gets spacing on both sides; an
        // orientation other than 0 or 1 adds nothing.
        if (this.isEndEligible(view) && this.isLastItem(parent, view)) {
            switch (this.orientation) {
                case 0:
                    outRect.right += view.getResources().getDimensionPixelOffset(DimenIds.BaseLayout_rhythmSixth);
                break;
                case 1:
                    outRect.bottom += view.getResources().getDimensionPixelOffset(DimenIds.BaseLayout_paddingTopBottom);
            }
        }

    }

    public RhythmItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public RhythmItemDecoration() {
        this(1);
    }

    /**
     * Mask bit 1 substitutes the default orientation 1.
     */
    public RhythmItemDecoration(int orientation, int mask, DefaultArgsMarker marker) {
        this((mask & 1) != 0 ? 1 : orientation);
    }
}
