package com.draledor.one.base.plugin.view.lists;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

/**
 * A custom {@link LinearLayoutManager} that pads the list so that the first and last items in the
 * {@link androidx.recyclerview.widget.RecyclerView} can be centered in the view, and reports a scale
 * for every child depending on its distance from the center.
 */
public class CenteredLayoutManager extends LinearLayoutManager {

    private final float scaleFactor;
    private final Set<ChildScaleListener> childScaleListeners;
    private final Set<CenteredItemListener> centeredListeners;

    static {
        new CenteredLayoutManager.Companion(null);
    }

    /**
     * Constructs a new {@link CenteredLayoutManager}.
     *
     * @param context activity context
     * @param scaleFactor a value in range [0.0, 1.0] by how much to shrink the children that are far away from the
     * center
     * */
    public CenteredLayoutManager(Context context, float scaleFactor) {
        super(context);
        this.scaleFactor = scaleFactor;
        // LinkedHashSet calls listeners in the order added and ignores a listener added twice.
        this.childScaleListeners = new LinkedHashSet<>();
        this.centeredListeners = new LinkedHashSet<>();
    }

    // The scale falls linearly from 1 at the center to 1 - scaleFactor one item width away from it.
    private void updateChildScales() {
        int center = getWidth() / 2;
        float centeredViewScale = 1.0F;

        int i = 0;
        for (int n = getChildCount(); i < n; ++i) {
            View child = getChildAt(i);
            if (child != null) {
                float childCenter = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0F;
                float minScale = 1.0F - this.scaleFactor;
                float scaleItemSize = getDecoratedRight(child) - getDecoratedLeft(child);
                // Equals 1 - scaleFactor * min(width, distance) / width. Example: scaleFactor 0.3,
                // width 100, distance 50 gives 0.85; distance 100 or more gives 0.7.
                float newScale = (minScale - centeredViewScale)
                        * Math.min(scaleItemSize, Math.abs(center - childCenter))
                        / scaleItemSize + centeredViewScale;
                // Scale listeners run before applyScale, so they see the child before its centered
                // tag changes.
                for (ChildScaleListener listener : childScaleListeners) {
                    listener.setScale(child, newScale);
                }
                applyScale(child, newScale);
            }
        }
    }

    /**
     * Re-calculates the scale values for child views, manually.
     */
    public final void refreshChildScales() {
        updateChildScales();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // Scales depend on the measured width, so the first computation waits for a global
            // layout with a size.
            viewTreeObserver.addOnGlobalLayoutListener(new CenterOnLayoutListener(view, this));
        }
    }

    @Override
    public int getPaddingRight() {
        // Half the width minus half the last attached child's width, so that child can reach the
        // center. Example: width 1080, child 200 gives 440. With no children, the declared padding
        // is used.
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            int centerView = getWidth() / 2;
            int sideChildOffset = (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
            return centerView - sideChildOffset;
        } else {
            return super.getPaddingRight();
        }
    }

    @Override
    public int getPaddingLeft() {
        // Same rule as the right side, using the first attached child.
        View child = getChildAt(0);
        if (child != null) {
            int centerView = getWidth() / 2;
            int sideChildOffset = (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
            return centerView - sideChildOffset;
        } else {
            return super.getPaddingLeft();
        }
    }

    private void applyScale(View child, float newScale) {
        // The "centeredItem" tag marks a child as already reported; dropping below 0.9 clears it
        // so the next crossing fires again. Exactly 0.9 changes nothing. Any tag the item view
        // held is overwritten.
        if (newScale < 0.9F) {
            child.setTag("");
        }

        if (newScale > 0.9F && (!Intrinsics.areEqual(child.getTag(), "centeredItem"))) {
            child.setTag("centeredItem");
            for (CenteredItemListener listener : centeredListeners) {
                listener.onItemCentered(child);
            }
        }

    }

    public static final void refreshManager(CenteredLayoutManager manager) {
        // Static entry for CenterOnLayoutListener, since updateChildScales is private.
        manager.updateChildScales();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales are taken from child positions before super shifts them by dx.
        this.updateChildScales();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public final void addChildScaleListener(ChildScaleListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        childScaleListeners.add(listener);
    }

    public final void addCenteredListener(CenteredItemListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        centeredListeners.add(listener);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
