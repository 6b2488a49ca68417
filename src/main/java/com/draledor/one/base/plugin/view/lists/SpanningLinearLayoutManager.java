/*
 * Layout manager that sets each item's length along the scroll axis whenever it creates layout
 * params. It first splits the available length evenly across all items. If that share falls below
 * the minimum item size (76 passed through dpToPx), it switches to a size derived from the maximum
 * (92 passed through dpToPx). All three generateLayoutParams paths go through applySize, so items
 * from XML, from other params and from defaults are sized the same way. The result depends on the
 * item count and padding at the moment the params are generated.
 */
package com.draledor.one.base.plugin.view.lists;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.utils.DensityUtils;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

/**
 * Custom {@link LinearLayoutManager} that stretches items to share the available space evenly or,
 * when that would make them smaller than the minimum item size, sizes them so that half of
 * another item stays visible.
 * */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    private final Context context;

    protected int getMinItemSize() {
        return this.minItemSize;
    }

    protected int getMaxItemSize() {
        return this.maxItemSize;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams lp = super.generateLayoutParams(c, attrs);
        Intrinsics.checkExpressionValueIsNotNull(lp, "super.generateLayoutParams(c, attrs)");
        return this.applySize(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(lp);
        Intrinsics.checkExpressionValueIsNotNull(layoutParams, "super.generateLayoutParams(lp)");
        return this.applySize(layoutParams);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams defaultLayoutParams = super.generateDefaultLayoutParams();
        Intrinsics.checkExpressionValueIsNotNull(defaultLayoutParams, "super.generateDefaultLayoutParams()");
        return this.applySize(defaultLayoutParams);
    }


    private RecyclerView.LayoutParams applySize(RecyclerView.LayoutParams layoutParams) {
        int itemSize;
        if (this.getOrientation() == HORIZONTAL) {
            // Integer division: 1000 px over 4 items gives 250 each. An item count of zero throws
            // ArithmeticException.
            itemSize = this.availableWidth() / this.getItemCount();
            if (itemSize >= this.getMinItemSize()) {
                layoutParams.width = itemSize;
            } else {
                layoutParams.width = this.computeItemSize();
            }
        } else if (this.getOrientation() == VERTICAL) {
            itemSize = this.availableHeight() / this.getItemCount();
            if (itemSize >= this.getMinItemSize()) {
                layoutParams.height = itemSize;
            } else {
                layoutParams.height = this.computeItemSize();
            }
        }

        return layoutParams;
    }

    private int availableWidth() {
        return this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
    }

    private int availableHeight() {
        return this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
    }

    // Size at which the whole items that fit at the maximum size, plus half of one more, fill the available length.
    private int computeItemSize() {
        int maxItemSize = this.getMaxItemSize();
        int available = this.getOrientation() == VERTICAL ? this.availableHeight() : this.availableWidth();
        // Example: 1000 px available and a maximum of 276 px gives 1000/276 = 3 whole items, so
        // 1000 / 3.5 = 285 px each after truncation, showing three and a half items. When
        // available is less than the maximum, the divisor is 0.5 and the size becomes twice the
        // available length.
        int capacity = (int) ((double) available / (available / maxItemSize + 0.5D));
        return capacity;
    }

    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.minItemSize = DensityUtils.dpToPx(context, 76);
        this.maxItemSize = DensityUtils.dpToPx(this.context, 92);
    }

    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int mask, DefaultArgsMarker marker) {
        // Mask bit 2 substitutes orientation 0, which is LinearLayoutManager.HORIZONTAL, and bit 4
        // substitutes reverseLayout false.
        this(context,
                (mask & 2) != 0 ? 0 : orientation,
                (mask & 4) != 0 ? false : reverseLayout
        );
    }

    private final int minItemSize;
    private final int maxItemSize;
}
