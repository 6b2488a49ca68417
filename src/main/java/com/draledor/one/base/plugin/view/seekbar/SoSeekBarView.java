package com.draledor.one.base.plugin.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The range seek bar that SoSeekBar wraps: a line between a minimum and a maximum value with one or two thumbs,
 * the part between the thumbs in the progress colour; dragging a thumb moves its value, kept at least the unit
 * range apart from the other thumb's.
 */
public class SoSeekBarView<T extends Number> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeSeekBarChangeListener<T> listener;
    private float absoluteMin;
    private float absoluteMax = 1f;
    private float selectedMin;
    private float selectedMax = 1f;
    private double unitRange;
    private boolean singleThumb;
    private int progressColor;
    private int backgroundColor;
    private Drawable thumb;
    private boolean draggingMin;
    private T sample;

    public SoSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setRangeValues(T min, T max) {
        sample = min;
        absoluteMin = min.floatValue();
        absoluteMax = Math.max(max.floatValue(), absoluteMin);
        selectedMin = clamp(selectedMin);
        selectedMax = clamp(selectedMax);
        invalidate();
    }

    public void setSelectedMinValue(T value) {
        sample = value;
        selectedMin = clamp(value.floatValue());
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        sample = value;
        selectedMax = clamp(value.floatValue());
        invalidate();
    }

    public double getUnitRange() {
        return unitRange;
    }

    public void setUnitRange(double unitRange) {
        this.unitRange = unitRange;
    }

    public void setSingleThumb(boolean singleThumb) {
        this.singleThumb = singleThumb;
        invalidate();
    }

    public void setProgressSeekBarColor$base_release(int color) {
        progressColor = color;
        invalidate();
    }

    public void setBackgroundSeekBarColor$base_release(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setDefaultThumbIcon$base_release(int icon) {
        thumb = getContext().getDrawable(icon);
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    private float toX(float value) {
        float span = absoluteMax - absoluteMin;
        float inner = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (span == 0f ? 0f : (value - absoluteMin) / span * inner);
    }

    private float toValue(float x) {
        float inner = Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight());
        return clamp(absoluteMin + (x - getPaddingLeft()) / inner * (absoluteMax - absoluteMin));
    }

    @SuppressWarnings("unchecked")
    private T boxed(float value) {
        if (sample instanceof Integer) {
            return (T) Integer.valueOf(Math.round(value));
        }
        if (sample instanceof Double) {
            return (T) Double.valueOf(value);
        }
        if (sample instanceof Long) {
            return (T) Long.valueOf(Math.round(value));
        }
        return (T) Float.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = singleThumb ? toX(absoluteMin) : toX(selectedMin);
        float right = toX(selectedMax);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(backgroundColor);
        canvas.drawLine(toX(absoluteMin), y, toX(absoluteMax), y, paint);
        paint.setColor(progressColor);
        canvas.drawLine(left, y, right, y, paint);
        drawThumb(canvas, right, y);
        if (!singleThumb) {
            drawThumb(canvas, left, y);
        }
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        if (thumb == null) {
            canvas.drawCircle(x, y, getResources().getDisplayMetrics().density * 8, paint);
            return;
        }
        int halfWidth = Math.max(thumb.getIntrinsicWidth(), 0) / 2;
        int halfHeight = Math.max(thumb.getIntrinsicHeight(), 0) / 2;
        thumb.setBounds((int) x - halfWidth, (int) y - halfHeight, (int) x + halfWidth, (int) y + halfHeight);
        thumb.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingMin = !singleThumb && Math.abs(value - selectedMin) < Math.abs(value - selectedMax);
        }
        float gap = (float) unitRange;
        if (draggingMin) {
            selectedMin = Math.min(value, selectedMax - gap);
        } else {
            selectedMax = Math.max(value, singleThumb ? absoluteMin : selectedMin + gap);
        }
        selectedMin = clamp(selectedMin);
        selectedMax = clamp(selectedMax);
        invalidate();
        if (listener != null) {
            float minX = toX(selectedMin);
            float maxX = toX(selectedMax);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onRangeSeekBarValuesChanged(this, minX, maxX, boxed(selectedMin), boxed(selectedMax));
                listener.onRangeChanged(this, boxed(selectedMin), boxed(selectedMax));
            } else {
                listener.onRangeSeekBarValuesMoved(this, minX, maxX, boxed(selectedMin), boxed(selectedMax));
            }
        }
        return true;
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeChanged(SoSeekBarView view, T minValue, T maxValue);

        void onRangeSeekBarValuesMoved(SoSeekBarView view, float minThumbX, float maxThumbX, T minValue, T maxValue);

        void onRangeSeekBarValuesChanged(SoSeekBarView view, float minThumbX, float maxThumbX, T minValue, T maxValue);
    }
}
