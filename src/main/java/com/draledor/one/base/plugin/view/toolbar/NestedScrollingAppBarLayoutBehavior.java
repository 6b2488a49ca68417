/*
 * An AppBarLayout behavior that keeps the standard nested-scroll handling but ends a non-touch
 * scroll, such as a fling, once the bar can move no further in that direction. onNestedScroll runs
 * the inherited logic first, so the offset checked afterwards already includes this step's
 * movement.
 */
package com.draledor.one.base.plugin.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.Intrinsics;
import androidx.core.view.ViewCompat;

public final class NestedScrollingAppBarLayoutBehavior extends AppBarLayout.Behavior {

    // Stops a fling once the app bar is fully expanded or fully collapsed
    private final void stopNestedScrollIfNeeded(int dyUnconsumed, AppBarLayout abl, View target, int type) {
        // Type 1 is ViewCompat.TYPE_NON_TOUCH, so touch drags are never stopped. Offset 0 means
        // fully expanded and -totalScrollRange means fully collapsed. Example: with a 200 px
        // range, an offset of -200 and a leftover dy of 15 stop the scroll on the target.
        if (type == 1) {
            int currentOffset = this.getTopAndBottomOffset();
            if (dyUnconsumed < 0 && currentOffset == 0 || dyUnconsumed > 0 && currentOffset == -abl.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, 1);
            }

        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        this.stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    /**
     * Taking context and attrs allows the behavior to be attached through a layout_behavior
     * attribute in XML.
     */
    public NestedScrollingAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
