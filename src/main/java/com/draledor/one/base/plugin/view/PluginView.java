package com.draledor.one.base.plugin.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Observes the activity's window and reports the height that the soft keyboard covers (0 when it is closed). */
public final class PluginView implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardStateListener {
        void onKeyboardStateChanged(int visibleViewportBottom);
    }

    private final View rootView;
    private OnKeyboardStateListener keyboardStateListener;
    private int keyboardHeight = -1;

    public PluginView(Activity activity) {
        this.rootView = activity.getWindow().getDecorView();
    }

    public void setKeyboardStateListener(OnKeyboardStateListener listener) {
        this.keyboardStateListener = listener;
    }

    public void startObserving() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void stopObserving() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int covered = Math.max(0, rootView.getHeight() - visible.bottom);
        // less than a sixth of the window is the navigation bar, not a keyboard
        int height = covered > rootView.getHeight() / 6 ? covered : 0;
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (keyboardStateListener != null) {
                keyboardStateListener.onKeyboardStateChanged(height);
            }
        }
    }
}
