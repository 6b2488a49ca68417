/*
 * NestedScrollView whose scrolling can be switched off with setScrollEnabled. While it is off, the
 * view never intercepts touches from its children and turns down any new gesture at ACTION_DOWN.
 * Every other event still goes to the base class.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.draledor.one.feature.mydriver.plugin.view.swipeitem.SwipeItemMarker;

import unnamed.DefaultArgsMarker;

public final class LockableNestedScrollView extends NestedScrollView implements SwipeItemMarker {
    private boolean scrollEnabled = true;

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off this always returns false, so children keep every touch.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning false on ACTION_DOWN means Android does not send this view the rest of
            // that gesture, so only the down event needs the check.
            return scrollEnabled && super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultArgsMarker marker) {
        // Mask value 2 replaces attrs with null and value 4 replaces defStyle with 0; mask 6 from
        // the one-argument constructor does both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public LockableNestedScrollView(Context context) {
        this(context, null, 0, 6, null);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
