/*
 * Wraps an inner SoSeekBarView range bar and two text labels in one ConstraintLayout, inflated
 * from a layout resource in the constructor and configured from XML attributes. Each public setter
 * pushes its value to the inner bar and caches it here, so the getters report the last value set
 * through this class rather than reading the bar back. The class registers itself as the bar's
 * change listener. Thumb moves and changes relabel and reposition the two text views through
 * updateLabelPositions, and range changes go to an optional OnRangeChangedListener. Labels are
 * formatted by a ThumbValueFormatter that picks a string resource for the lower bound, the upper
 * bound or any value in between.
 */
package com.draledor.one.base.plugin.view.seekbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draledor.one.base.plugin.view.extensions.ContextExtensionsKt;
import com.draledor.one.base.utils.ViewBindingsKt;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

import unnamed.ColorIds;
import unnamed.DefaultArgsMarker;
import unnamed.DimenIds;
import unnamed.IconRes;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.LayoutIds;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.ResourceIds;
import unnamed.StringResourceIds;
import unnamed.StyleableResourceIds;

public final class SoSeekBar extends ConstraintLayout implements SoSeekBarView.OnRangeSeekBarChangeListener {

    /**
     * Property metadata for the three lazily bound child views; indices 0, 1 and 2 belong to
     * getSeekBar, getMinValueTextView and getMaxValueTextView.
     */
    static final KProperty[] $$delegatedProperties;

    /**
     * The view lookup is deferred until first access, so it can only succeed after the constructor
     * has inflated the layout into this view.
     */
    private final Lazy seekBarLazy = ViewBindingsKt.bindView(this, ResourceIds.genericListItemRangeSeekBar);

    private final Lazy minValueTextViewLazy = ViewBindingsKt.bindView(this,
            ResourceIds.genericListItemRangeSeekBarMinValue);

    private final Lazy maxValueTextViewLazy = ViewBindingsKt.bindView(this,
            ResourceIds.genericListItemRangeSeekBarMaxValue);
    /**
     * Runs right after the superclass constructor, and is then overwritten in the constructor from
     * the lineBackgroundColor attribute or its default.
     */
    private int backgroundSeekBarColor = getResources().getColor(ColorIds.BaseLayout_color_gray_medium);
    private OnRangeChangedListener listener;
    private int maxValue;
    private double minUnitRange;
    private int minValue;
    private int progressSeekBarColor;
    private float selectedMaxValue;
    /**
     * The selected values change only through their setters; the bar callbacks below relabel the
     * views but never write these fields, so a dragged thumb is not reflected here.
     */
    private float selectedMinValue;
    private boolean singleThumb;
    private ThumbValueFormatter thumbValueFormatter;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl seekBarProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SoSeekBar.class), "seekBar",
                "getSeekBar()Lcom/draledor/one/base/plugin/view/seekbar/SoSeekBarView;");
        Reflection.property1(seekBarProperty);
        properties[0] = seekBarProperty;
        PropertyReference1Impl minValueProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SoSeekBar.class), "minValueTextView",
                "getMinValueTextView()Landroid/widget/TextView;");
        Reflection.property1(minValueProperty);
        properties[1] = minValueProperty;
        PropertyReference1Impl maxValueProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SoSeekBar.class), "maxValueTextView",
                "getMaxValueTextView()Landroid/widget/TextView;");
        Reflection.property1(maxValueProperty);
        properties[2] = maxValueProperty;
        $$delegatedProperties = properties;
    }

    private final SoSeekBarView<Float> getSeekBar() {
        Lazy lazy = this.seekBarLazy;
        KProperty property = $$delegatedProperties[0];
        return (SoSeekBarView) lazy.getValue();
    }

    private final TextView getMinValueTextView() {
        Lazy lazy = this.minValueTextViewLazy;
        KProperty property = $$delegatedProperties[1];
        return (TextView) lazy.getValue();
    }

    private final TextView getMaxValueTextView() {
        Lazy lazy = this.maxValueTextViewLazy;
        KProperty property = $$delegatedProperties[2];
        return (TextView) lazy.getValue();
    }

    public final int getBackgroundSeekBarColor() {
        return this.backgroundSeekBarColor;
    }

    public final void setBackgroundSeekBarColor(int color) {
        getSeekBar().setBackgroundSeekBarColor$base_release(color);
        this.backgroundSeekBarColor = color;
    }

    public final OnRangeChangedListener getListener() {
        return this.listener;
    }

    public final void setListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final void setMaxValue(int value) {
        // The bar's range is always set as a pair using the cached other bound. When both bounds
        // change, the first call still sees the old partner: the constructor sets min while max is
        // still 1, then sets max.
        getSeekBar().setRangeValues((float) this.minValue, (float) value);
        this.maxValue = value;
    }

    public final double getMinUnitRange() {
        return this.minUnitRange;
    }

    public final void setMinUnitRange(double unitRange) {
        // updateLabelPositions reads the unit range back from the bar, not from this field.
        getSeekBar().setUnitRange(unitRange);
        this.minUnitRange = unitRange;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    public final void setMinValue(int value) {
        getSeekBar().setRangeValues((float) value, (float) this.maxValue);
        this.minValue = value;
    }

    public final int getProgressSeekBarColor() {
        return this.progressSeekBarColor;
    }

    public final void setProgressSeekBarColor(int color) {
        getSeekBar().setProgressSeekBarColor$base_release(color);
        this.progressSeekBarColor = color;
    }

    public final float getSelectedMaxValue() {
        return this.selectedMaxValue;
    }

    public final void setSelectedMaxValue(float value) {
        getSeekBar().setSelectedMaxValue(value);
        // The label shows the value truncated to int, so 4.9 shows as 4, and formatLabel compares
        // that truncated value to the bounds.
        getMaxValueTextView().setText(formatLabel((int) value, this.thumbValueFormatter, getResources()));
        this.selectedMaxValue = value;
    }

    public final float getSelectedMinValue() {
        return this.selectedMinValue;
    }

    public final void setSelectedMinValue(float value) {
        getMinValueTextView().setText(formatLabel((int) value, this.thumbValueFormatter, getResources()));
        getSeekBar().setSelectedMinValue(value);
        this.selectedMinValue = value;
    }

    public final boolean getSingleThumb() {
        return this.singleThumb;
    }

    public final void setSingleThumb(boolean singleThumb) {
        getSeekBar().setSingleThumb(singleThumb);
        this.singleThumb = singleThumb;
    }

    public final ThumbValueFormatter getThumbValueFormatter() {
        return this.thumbValueFormatter;
    }

    public final void setThumbValueFormatter(ThumbValueFormatter thumbValueFormatter) {
        this.thumbValueFormatter = thumbValueFormatter;
    }

    // Keeps the value labels inside the bar and moves them apart when they would overlap.
    private final void updateLabelPositions(
            float selectedMinFloat,
            float selectedMaxFloat,
            float minThumbX,
            float maxThumbX
    ) {
        // Centers the min label under its thumb but never lets it start left of 0. With thumb x 10
        // and label width 40, 10 - 20 = -10 clamps to 0.
        float minLabelPosition =
                Math.max(0.0F, minThumbX - this.getMinValueTextView().getWidth() * 0.5F);
        // The arithmetic treats a zero translation as the max label resting at the bar's right
        // end, with negative values moving it left. With bar width 400 and label width 40, thumb x
        // 200 gives -180, centering the label at 200. Thumb x 390 gives +10, which clamps to 0.
        float maxLabelPosition =
                Math.min(0.0F, maxThumbX - this.getSeekBar().getWidth()
                        + this.getMaxValueTextView().getWidth() * 0.5F);
        // Minimum gap in pixels kept between the two labels.
        int spacing =
                this.getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmSixth);
        int labelMin = (int) selectedMinFloat;
        int labelMax = (int) selectedMaxFloat;
        TextView labelView = this.getMinValueTextView();
        int labelValue = labelMin;
        ThumbValueFormatter formatter = this.thumbValueFormatter;
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        labelView.setText(this.formatLabel(labelValue, formatter, resources));
        labelView = this.getMaxValueTextView();
        labelValue = labelMax;
        formatter = this.thumbValueFormatter;
        resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        labelView.setText(this.formatLabel(labelValue, formatter, resources));
        // When both thumbs show the same integer and the bar's unit range truncates to 0, only the
        // min label stays visible. Any unit range below 1 counts as 0 here.
        if (labelMin == labelMax && (int) this.getSeekBar().getUnitRange() == 0) {
            this.getMaxValueTextView().setVisibility(View.INVISIBLE);
        } else {
            this.getMaxValueTextView().setVisibility(View.VISIBLE);
            // Visibility is restored first, so a label hidden on an earlier call reappears once
            // the values differ.
            boolean overlap =
                    this.labelsOverlap(
                    this.getMaxValueTextView().getWidth(),
                    this.getMinValueTextView().getWidth(),
                    spacing,
                    minThumbX,
                    maxThumbX
            );
            if (overlap) {
                float middle = (minThumbX + maxThumbX) * 0.5F;
                // With the min thumb at the lower bound, the min label stays put. The max label
                // moves so its left edge sits one spacing past the min label's right edge, which
                // is minLabelPosition plus the min label's width.
                if (labelMin == this.minValue) {
                    maxLabelPosition = getMinValueTextView().getWidth() + minLabelPosition - getSeekBar().getWidth() + spacing
                            + getMaxValueTextView().getWidth();
                } else if (labelMax == this.maxValue) {
                    // With the max thumb at the upper bound, the max label stays put. The min
                    // label's right edge is placed one spacing before the max label's left edge,
                    // which is the bar width minus the label width minus the label's leftward
                    // shift.
                    minLabelPosition =
                            getSeekBar().getWidth() - getMaxValueTextView().getWidth() - Math.abs(maxLabelPosition) -
                            spacing - getMinValueTextView().getWidth();
                } else {
                    // With neither thumb at a bound, both labels are split around the thumbs'
                    // midpoint, half a spacing on each side. With thumbs at 100 and 150 and
                    // spacing 12, the min label ends at 119 and the max label starts at 131.
                    maxLabelPosition = middle - getSeekBar().getWidth() + spacing * 0.5F + getMaxValueTextView().getWidth();
                    minLabelPosition = middle - spacing * 0.5F - getMinValueTextView().getWidth();
                }
            }
        }

        // Labels move by translation only, so layout sizes stay unchanged and each call overwrites
        // the previous offset.
        this.getMinValueTextView().setTranslationX(minLabelPosition);
        this.getMaxValueTextView().setTranslationX(maxLabelPosition);
    }

    private final boolean labelsOverlap(int maxLabelWidth, int minLabelWidth, int spacing, float minThumbX, float maxThumbX) {
        // Measures the gap between the max label's left edge and the min label's right edge, with
        // both centered on their thumbs. Thumbs at 100 and 150 with labels 40 wide give 130 - 120
        // = 10, which overlaps for any spacing of 10 or more.
        return maxThumbX - maxLabelWidth * 0.5F - (minThumbX + minLabelWidth * 0.5F) <= spacing;
    }

    private final void setDefaultThumbIcon(int icon) {
        getSeekBar().setDefaultThumbIcon$base_release(icon);
    }

    private final String formatLabel(int value, ThumbValueFormatter thumbValueFormatter, Resources resources) {
        // The max bound is tested first, so when min and max are equal the max label resource
        // wins.
        if (value == maxValue) {
            return resources.getString(thumbValueFormatter.getMaxLabelResId(), String.valueOf(value));
        } else if (value == minValue) {
            return resources.getString(thumbValueFormatter.getMinLabelResId(), String.valueOf(value));
        } else {
            return resources.getString(thumbValueFormatter.getLabelResId(), String.valueOf(value));
        }
    }

    // Listener entries with boxed values, forwarded to the float overloads below.
    @Override
    public void onRangeChanged(SoSeekBarView view, Object minValue, Object maxValue) {
        // The boxed values must be Numbers, or the cast throws a ClassCastException.
        onRangeChanged(view, ((Number) minValue).floatValue(), ((Number) maxValue).floatValue());
    }

    @Override
    public void onRangeSeekBarValuesMoved(SoSeekBarView view, float minThumbX, float maxThumbX, Object minValue,
            Object maxValue) {
        onRangeSeekBarValuesMoved(view, minThumbX, maxThumbX, ((Number) minValue).floatValue(),
                ((Number) maxValue).floatValue());
    }

    @Override
    public void onRangeSeekBarValuesChanged(SoSeekBarView view, float minThumbX, float maxThumbX, Object minValue,
            Object maxValue) {
        onRangeSeekBarValuesChanged(view, minThumbX, maxThumbX, ((Number) minValue).floatValue(),
                ((Number) maxValue).floatValue());
    }

    public void onRangeSeekBarValuesChanged(@NotNull SoSeekBarView<?> bar, float minThumbX, float maxThumbX, float selectedMin, float selectedMax) {
        Intrinsics.checkParameterIsNotNull(bar, "bar");
        this.updateLabelPositions(selectedMin, selectedMax, minThumbX, maxThumbX);
    }

    public void onRangeSeekBarValuesMoved(@NotNull SoSeekBarView<?> bar, float minThumbX, float maxThumbX, float selectedMin, float selectedMax) {
        Intrinsics.checkParameterIsNotNull(bar, "bar");
        this.updateLabelPositions(selectedMin, selectedMax, minThumbX, maxThumbX);
    }

    public void onRangeChanged(@NotNull SoSeekBarView<?> bar, float minValue, float maxValue) {
        Intrinsics.checkParameterIsNotNull(bar, "bar");
        // Without a listener the range change is dropped.
        if (this.listener != null) {
            OnRangeChangedListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onRangeChanged(this, minValue, maxValue);
            }

        }
    }

    public SoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults in place before the attributes are read: max 1, unit range 1, selected max 1.
        this.progressSeekBarColor = ContextExtensionsKt.resolveColorAccent(context);
        this.selectedMaxValue = 1.0F;
        // Mask 7 sets bits 1, 2 and 4, so all three label resources fall back to the default label
        // string.
        this.thumbValueFormatter =
                new ThumbValueFormatter(0, 0, 0, 7, (DefaultArgsMarker) null);
        this.maxValue = 1;
        this.minUnitRange = 1.0D;
        // Inflating with this view as root must come before the setters below, because each of
        // them resolves the lazily bound seek bar.
        View.inflate(context, LayoutIds.view_so_seek_bar, this);
        // With null attrs, as passed by the one-argument constructor, every attribute falls back
        // to the default given in its getter call.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableResourceIds.SeekBar);
        setSingleThumb(
                attributes.getBoolean(StyleableResourceIds.SeekBar_singleThumb, false)
        );
        setMinUnitRange(
                (double) attributes.getInt(StyleableResourceIds.SeekBar_minUnitRange, 1)
        );
        // The minimum is applied before the maximum, so each setRangeValues call pairs the new
        // bound with the cached other one.
        setMinValue(
                attributes.getInt(StyleableResourceIds.SeekBar_minValue, 0)
        );
        setMaxValue(
                attributes.getInt(StyleableResourceIds.SeekBar_maxValue, 1)
        );
        setProgressSeekBarColor(
                attributes.getColor(
                        StyleableResourceIds.SeekBar_lineProgressColor, ContextExtensionsKt.resolveColorAccent(context)
                )
        );
        setBackgroundSeekBarColor(
                attributes.getColor(
                        StyleableResourceIds.SeekBar_lineBackgroundColor, context.getColor(ColorIds.BaseLayout_color_gray_medium)
                )
        );
        setDefaultThumbIcon(
                attributes.getInt(StyleableResourceIds.SeekBar_thumbIcon, IconRes.seekbar_thumb_elevated)
        );
        // The TypedArray is returned to its pool once every attribute has been read.
        attributes.recycle();
        // The listener is attached only after every attribute has been applied.
        getSeekBar().setOnRangeSeekBarChangeListener(this);
    }

    public SoSeekBar(Context context, AttributeSet attrs, int mask, DefaultArgsMarker marker) {
        // Bit 2 of the mask stands for a defaulted attrs argument and replaces it with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public SoSeekBar(Context context) {
        // Passes mask 2, so the chained constructor receives null attrs.
        this(context, null, 2, null);
    }

    /**
     * Receives the value range reported by the inner bar, with this wrapper passed as the view.
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(SoSeekBar view, float minValue, float maxValue);
    }

    /**
     * Holds three string resources, each formatted with the label value as its single string
     * argument: one for the lower bound, one for values in between and one for the upper bound.
     */
    public static final class ThumbValueFormatter {
        private final int minLabelResId;
        private final int labelResId;
        private final int maxLabelResId;

        @StringRes
        public final int getMaxLabelResId() {
            return this.maxLabelResId;
        }


        @StringRes
        public final int getLabelResId() {
            return this.labelResId;
        }


        @StringRes
        public final int getMinLabelResId() {
            return this.minLabelResId;
        }


        public ThumbValueFormatter(@StringRes int minLabelResId, @StringRes int labelResId, @StringRes int maxLabelResId) {
            this.minLabelResId = minLabelResId;
            this.labelResId = labelResId;
            this.maxLabelResId = maxLabelResId;
        }

        public ThumbValueFormatter(int minLabelResId, int labelResId, int maxLabelResId, int mask, DefaultArgsMarker defaultsMarker) {
            // Mask bit 1 defaults the min label, bit 2 the middle label and bit 4 the max label;
            // each defaulted slot uses the same default string.
            this((mask & 1) != 0 ? StringResourceIds.seek_bar_default_label : minLabelResId,
                    (mask & 2) != 0 ? StringResourceIds.seek_bar_default_label : labelResId,
                    (mask & 4) != 0 ? StringResourceIds.seek_bar_default_label : maxLabelResId);
        }
    }
}
