// A bottom sheet whose callbacks also get the state it leaves (3 expanded, 4 collapsed, 6 anchored) and the offset to the collapsed height.
package com.draledor.one.base.plugin.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class AnchorBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    private int lastState = STATE_COLLAPSED;

    public AnchorBottomSheetBehavior() {
    }

    public AnchorBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)
                || !(((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof AnchorBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout with AnchorBottomSheetBehavior");
        }
        return (AnchorBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
        setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                int oldState = lastState;
                lastState = newState;
                for (BottomSheetCallback it : callbacks) it.onStateChanged(bottomSheet, oldState, newState);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                for (BottomSheetCallback it : callbacks) it.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int oldState, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);

        /** The sheet's offset to its collapsed height: 0 collapsed, up to 1 expanded, below 0 towards hidden. */
        public float computeOffset(View bottomSheet, float slideOffset, AnchorBottomSheetBehavior<?> behavior) {
            return slideOffset;
        }
    }
}
