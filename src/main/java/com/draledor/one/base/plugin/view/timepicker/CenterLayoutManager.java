/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centered in the list instead
 * of aligned to an edge. smoothScrollToPosition builds a fresh CenterSmoothScroller for each
 * request. That scroller supplies the centering offset and a fixed scroll speed, and the inherited
 * RecyclerView machinery runs the animation. Instant jumps through scrollToPosition are refused,
 * so callers must scroll smoothly.
 */
package com.draledor.one.base.plugin.view.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Intrinsics;

public final class CenterLayoutManager extends LinearLayoutManager {

    private static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
            Intrinsics.checkParameterIsNotNull(context, "context");
        }

        // Offset that brings the center of the view onto the center of the box
        @Override public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: a box from 0 to 1000 has center 500 and a view from 600 to 700 has center
            // 650, so the result is -150, which moves the view back 150 px. snapPreference is not
            // read, so requests for start or end alignment are ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel. At 480 dpi this is 300 / 480 = 0.625 ms per pixel, so time
            // per pixel falls as density rises. A null DisplayMetrics divides by 1.
            return 300.0F / (displayMetrics != null ? displayMetrics.densityDpi : 1);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "recyclerView.context");
        // Each call gets its own scroller, which carries this request's target position.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void scrollToPosition(int position) {
        // Every call throws, including the call RecyclerView.scrollToPosition makes on its layout
        // manager, so only smooth scrolling works with this manager.
        throw new UnsupportedOperationException("Use fun scrollToPosition(recyclerView: RecyclerView, position: Int)");
    }

    /**
     * This is the only constructor, and it takes the XML-inflation arguments. attrs must be
     * non-null, so the manager cannot be built with a null attribute set.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }
}
