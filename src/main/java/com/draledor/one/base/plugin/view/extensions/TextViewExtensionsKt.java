/*
 * Two TextView helpers: one sets the view's layout height to fit its text when auto-sizing is on,
 * the other tints every compound drawable one color.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import unnamed.Intrinsics;

public final class TextViewExtensionsKt {
	static {
		new SpannableStringBuilder();
	}

	/**
	 * Measures the current text with a StaticLayout built from the view's own paint, width, line
	 * spacing and font padding. It sets the layout height to that height plus maxBoundsOffset for
	 * each line, then requests layout. Example: a 120 px layout over 3 lines with an offset of 4
	 * gives 132.
	 */
	public static final void adjustBoundsOnAutoSizeText(TextView $this$adjustBoundsOnAutoSizeText, int maxBoundsOffset) {
		Intrinsics.b($this$adjustBoundsOnAutoSizeText, "$this$adjustBoundsOnAutoSizeText");
		// Does nothing unless the auto-size type equals 1.
		if (TextViewCompat.getAutoSizeTextType($this$adjustBoundsOnAutoSizeText) == 1) {
			int start = 0;
			int end = $this$adjustBoundsOnAutoSizeText.getText().length();
			TextPaint paint = $this$adjustBoundsOnAutoSizeText.getPaint();
			// The full view width is used, padding included, and it is 0 until the view has been
			// laid out.
			int width = $this$adjustBoundsOnAutoSizeText.getWidth();
			StaticLayout myStaticLayout = StaticLayout.Builder.obtain($this$adjustBoundsOnAutoSizeText.getText(), start, end, paint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing($this$adjustBoundsOnAutoSizeText.getLineSpacingExtra(), $this$adjustBoundsOnAutoSizeText.getLineSpacingMultiplier()).setIncludePad($this$adjustBoundsOnAutoSizeText.getIncludeFontPadding()).build();
			ViewGroup.LayoutParams layoutParams = $this$adjustBoundsOnAutoSizeText.getLayoutParams();
			Intrinsics.a((Object) myStaticLayout, "myStaticLayout");
			// The line count comes from the view's own layout, not myStaticLayout, so it can
			// differ from the line count that was just measured.
			layoutParams.height = myStaticLayout.getHeight() + maxBoundsOffset * $this$adjustBoundsOnAutoSizeText.getLineCount();
			$this$adjustBoundsOnAutoSizeText.requestLayout();
		}
	}

	public static final void setDrawableTintColor(TextView $this$setDrawableTintColor,
												  int color) {
		Intrinsics.b($this$setDrawableTintColor, "$this$setDrawableTintColor");
		// Holds the left, top, right and bottom slots; empty slots are null and skipped.
		Drawable[] drawables = $this$setDrawableTintColor.getCompoundDrawables();
		Intrinsics.a((Object) drawables, "this.compoundDrawables");
		int count = drawables.length;

		int i;
		for (i = 0; i < count; ++i) {
			Drawable drawable = drawables[i];
			if (drawable != null) {
				// SRC_IN keeps each drawable's alpha shape and fills it with the given color.
				drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
			}
		}

		// Start and end drawables are tinted as well; a drawable found in both arrays just gets
		// the same filter again.
		drawables = $this$setDrawableTintColor.getCompoundDrawablesRelative();
		Intrinsics.a((Object) drawables, "this.compoundDrawablesRelative");
		count = drawables.length;

		for (i = 0; i < count; ++i) {
			Drawable drawable = drawables[i];
			if (drawable != null) {
				drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
			}
		}

	}
}
