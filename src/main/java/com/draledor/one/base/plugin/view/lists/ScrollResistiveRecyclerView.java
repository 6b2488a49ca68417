/*
 * RecyclerView that multiplies every fling velocity by one minus a resistance factor. The factor
 * comes from the resistanceFactor styled attribute and defaults to 0.6.
 */
package com.draledor.one.base.plugin.view.lists;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.StyleableIds;

/**
 * {@link RecyclerView} that scales every fling velocity down by a resistance factor.
 */
public final class ScrollResistiveRecyclerView extends RecyclerView {

    private float resistanceFactor;

    public final float getResistanceFactor() {
        return this.resistanceFactor;
    }

    public final void setResistanceFactor(float resistanceFactor) {
        this.resistanceFactor = resistanceFactor;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // With factor 0.6, a fling of 2000 px/s becomes 800. A factor of 0 keeps full speed, 1
        // passes zero, and the int cast truncates toward zero.
        return super.fling((int)((float)velocityX * (1.0F - this.resistanceFactor)), (int)((float)velocityY * (1.0F - this.resistanceFactor)));
    }

    public ScrollResistiveRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.resistanceFactor = 0.6F;
        Intrinsics.checkParameterIsNotNull(context, "context");
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ScrollResistiveRecyclerView, 0, 0);

        try {
            // Falls back to 0.6 when the attribute is not set in the XML or theme.
            this.resistanceFactor = attributes.getFloat(StyleableIds.ScrollResistiveRecyclerView_resistanceFactor, 0.6F);
        } finally {
            // Recycling in finally releases the TypedArray even if reading the value throws.
            attributes.recycle();
        }

    }

    public ScrollResistiveRecyclerView(Context context) {
        // Mask 6 makes the masked constructor pass null attributes and style 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultArgsMarker) null);
    }

    public ScrollResistiveRecyclerView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs but replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, (DefaultArgsMarker) null);
    }

    public ScrollResistiveRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        this(context,
                (mask & 2) != 0 ? (AttributeSet) null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr
        );
    }
}
