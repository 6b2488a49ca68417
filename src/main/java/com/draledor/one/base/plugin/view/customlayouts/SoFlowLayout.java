/*
 * Places visible children left to right and starts a new row when the next child would cross the
 * right padding, like words wrapping in a paragraph. onMeasure and onLayout run the same
 * row-breaking walk, the first to total the height and the second to place each child, so both
 * must change together. Children marked GONE take no space. The gap after each child and the gap
 * between rows come from dimension resources read in the constructor, and setters can override
 * them.
 */
package com.draledor.one.base.plugin.view.customlayouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DefaultArgsMarker;
import unnamed.DimenIds;
import unnamed.Intrinsics;

public final class SoFlowLayout extends ViewGroup {
	
	/**
	 * Gap in pixels added after each visible child; because it is added before the next child's
	 * fit test, it counts as used width in that test.
	 */
	private int paddingHorizontal;
	
	/**
	 * Gap in pixels added between one row's tallest child and the next row.
	 */
	private int paddingVertical;
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int left = this.getPaddingLeft();
		int top = this.getPaddingTop();
		// The 100 px fallback applies only under an UNSPECIFIED spec; EXACTLY uses the spec size,
		// and AT_MOST takes the smaller of 100 and the limit.
		int width = resolveSize(100, widthMeasureSpec);
		int childCount = this.getChildCount();
		int maxHeightRow = 0;

		for (int i = 0; i < childCount; ++i) {
			View child = this.getChildAt(i);
			Intrinsics.a((Object) child, "child");
			if (child.getVisibility() != View.GONE) {
				// Children are measured against the parent's own specs, with no padding or gaps
				// subtracted.
				child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
						getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();
				// Example: width 300, side padding 10 and gap 8. After a 120-wide child, left is
				// 138. A 150-wide child then needs 150+138+10=298 ≤ 300 and stays on the row,
				// leaving left at 296. A 40-wide child would need 346 and wraps to left 10.
				if (childWidth + left + this.getPaddingRight() > width) {
					left = this.getPaddingLeft();
					// Drops by the finished row's tallest child plus the row gap; the new row's
					// height starts from the wrapping child.
					top += this.paddingVertical + maxHeightRow;
					maxHeightRow = childHeight;
				}
				// tallest child of the current row
				maxHeightRow = Math.max(childHeight, maxHeightRow);
				left += childWidth + this.paddingHorizontal;
			}
		}

		// Content height is the last row's top plus its tallest child plus bottom padding; with no
		// visible children it is just the top and bottom padding.
		setMeasuredDimension(width, resolveSize(top + maxHeightRow + this.getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = this.getPaddingLeft();
		int top = this.getPaddingTop();
		// Rows break at the same places as in onMeasure only while this width equals the measured
		// width.
		int width = r - l;
		int childCount = this.getChildCount();
		int heightMaxRow = 0;

		for (int i = 0; i < childCount; ++i) {
			View child = this.getChildAt(i);
			Intrinsics.a((Object) child, "child");
			if (child.getVisibility() != View.GONE) {
				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();
				if (childWidth + left + this.getPaddingRight() > width) {
					left = this.getPaddingLeft();
					top += this.paddingVertical + heightMaxRow;
					heightMaxRow = childHeight;
				}
				heightMaxRow = Math.max(childHeight, heightMaxRow);

				// Each child sits at its row's top edge, so shorter children are top-aligned.
				child.layout(left, top, left + childWidth, childHeight + top);
				left += childWidth + this.paddingHorizontal;
			}
		}

	}

	public final int getPaddingHorizontal() {
		return this.paddingHorizontal;
	}

	public final void setPaddingHorizontal(int paddingHorizontal) {
		this.paddingHorizontal = paddingHorizontal;
	}

	public final int getPaddingVertical() {
		return this.paddingVertical;
	}

	public final void setPaddingVertical(int paddingVertical) {
		this.paddingVertical = paddingVertical;
	}

	public SoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.paddingHorizontal = this.getResources().getDimensionPixelSize(DimenIds.flowLayout_horizontal_padding);
		this.paddingVertical = this.getResources().getDimensionPixelSize(DimenIds.flowLayout_vertical_padding);
	}

	public SoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker $constructor_marker) {
		// Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the one-
		// and two-argument constructors pass 6 and 4.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public SoFlowLayout(Context context) {
		this(context, (AttributeSet) null, 0, 6, (DefaultArgsMarker) null);
	}

	public SoFlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, (DefaultArgsMarker) null);
	}
}
