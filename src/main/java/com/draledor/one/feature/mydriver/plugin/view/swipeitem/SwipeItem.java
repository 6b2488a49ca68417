package com.draledor.one.feature.mydriver.plugin.view.swipeitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose front layer (its last child) slides to the left under the finger and uncovers the actions
 * of its back layer (its first child); let go past half of the back layer's width it stays open.
 */
public class SwipeItem extends FrameLayout {

    public interface OnStateChangedListener {
        void onStateChanged(SwipeItem swipeItem, boolean opened);
    }

    public interface OnScrollListener {
        void onScrollStarted(SwipeItem swipeItem);

        void onScrollEnded(SwipeItem swipeItem);
    }

    private final int touchSlop;
    private OnStateChangedListener onStateChangedListener;
    private OnScrollListener onScrollListener;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downTranslation;

    public SwipeItem(Context context) {
        this(context, null);
    }

    public SwipeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    public final void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public static void close$default(SwipeItem swipeItem, boolean animated, int mask, Object marker) {
        swipeItem.close((mask & 1) != 0 || animated);
    }

    public final void close(boolean animated) {
        settle(false, animated);
    }

    private View getFrontLayer() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getRevealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void settle(boolean open, boolean animated) {
        View front = getFrontLayer();
        if (front != null) {
            float target = open ? -getRevealWidth() : 0f;
            if (animated) {
                front.animate().translationX(target).start();
            } else {
                front.setTranslationX(target);
            }
        }
        if (open != this.opened) {
            this.opened = open;
            if (this.onStateChangedListener != null) {
                this.onStateChangedListener.onStateChanged(this, open);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View front = getFrontLayer();
        if (front == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.downTranslation = front.getTranslationX();
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - this.downX;
                if (!this.dragging && Math.abs(dx) > this.touchSlop && Math.abs(dx) > Math.abs(event.getY() - this.downY)) {
                    startDrag();
                }
                break;
            default:
                break;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View front = getFrontLayer();
        if (front == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!this.dragging) {
                    startDrag();
                }
                float translation = this.downTranslation + event.getX() - this.downX;
                front.setTranslationX(Math.max(-getRevealWidth(), Math.min(0f, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.dragging) {
                    this.dragging = false;
                    settle(front.getTranslationX() < -getRevealWidth() / 2f, true);
                    if (this.onScrollListener != null) {
                        this.onScrollListener.onScrollEnded(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startDrag() {
        this.dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (this.onScrollListener != null) {
            this.onScrollListener.onScrollStarted(this);
        }
    }
}
