package com.draledor.one.base.plugin.view;

import android.content.Context;
import android.util.AttributeSet;

import com.draledor.one.base.plugin.view.seekbar.SoSeekBarView;

/** The range seek bar of the generic list's range item: SoSeekBarView under the names that item calls. */
public class RangeSeekBar<T extends Number> extends SoSeekBarView<T> {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressSeekBarColor(int color) {
        setProgressSeekBarColor$base_release(color);
    }

    public void setBackgroundSeekBarColor(int color) {
        setBackgroundSeekBarColor$base_release(color);
    }

    public void setDefaultThumbIcon(int icon) {
        setDefaultThumbIcon$base_release(icon);
    }

    public void setOnRangeSeekBarChangeListener(final OnRangeSeekBarChangeListener<T> listener) {
        setOnRangeSeekBarChangeListener(new SoSeekBarView.OnRangeSeekBarChangeListener<T>() {
            @Override
            public void onRangeChanged(SoSeekBarView view, T minValue, T maxValue) {
                listener.onRangeChanged(RangeSeekBar.this, minValue, maxValue);
            }

            @Override
            public void onRangeSeekBarValuesMoved(SoSeekBarView view, float minThumbX, float maxThumbX, T minValue, T maxValue) {
            }

            @Override
            public void onRangeSeekBarValuesChanged(SoSeekBarView view, float minThumbX, float maxThumbX, T minValue, T maxValue) {
            }
        });
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
