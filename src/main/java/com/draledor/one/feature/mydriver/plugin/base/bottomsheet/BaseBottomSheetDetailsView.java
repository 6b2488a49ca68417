package com.draledor.one.feature.mydriver.plugin.base.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The details shown in a ride bottom sheet: sizes the sheet it sits in and listens to it. */
public abstract class BaseBottomSheetDetailsView extends FrameLayout {

    public BaseBottomSheetDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The sheet's state when these details are shown (collapsed by default). */
    public int getInitialBottomSheetState() {
        return BottomSheetBehavior.STATE_COLLAPSED;
    }

    /** The height of the collapsed sheet: the measured height of these details by default. */
    public int getPeekHeight() {
        measure(MeasureSpec.makeMeasureSpec(((View) getParent()).getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    protected final void initPeekHeight() {
        BottomSheetBehavior<View> behavior = parentBehavior();
        if (behavior != null) {
            behavior.setPeekHeight(getPeekHeight());
        }
    }

    protected final void addParentCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        BottomSheetBehavior<View> behavior = parentBehavior();
        if (behavior != null) {
            behavior.setBottomSheetCallback(callback);
        }
    }

    protected final void removeParentCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        BottomSheetBehavior<View> behavior = parentBehavior();
        if (behavior != null) {
            behavior.setBottomSheetCallback(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BottomSheetBehavior<View> behavior = parentBehavior();
        if (behavior != null) {
            behavior.setState(getInitialBottomSheetState());
        }
    }

    private BottomSheetBehavior<View> parentBehavior() {
        if (!(getParent() instanceof View)) {
            return null;
        }
        View sheet = (View) getParent();
        if (!(sheet.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)) {
            return null;
        }
        return BottomSheetBehavior.from(sheet);
    }
}
