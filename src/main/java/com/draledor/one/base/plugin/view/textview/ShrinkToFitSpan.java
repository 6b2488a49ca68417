/*
 * Draws its text on one line, shrinking the paint's size one unit at a time until the text's
 * bounds fit the canvas width or the size reaches a minimum given in dp. getSize measures at the
 * unshrunk size, and draw does the shrinking. The measure and draw state hooks leave the paint
 * unchanged.
 */
package com.draledor.one.base.plugin.view.textview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class ShrinkToFitSpan extends ReplacementSpan {
  @NotNull
  private final Resources resources;
  /**
   * Minimum size in dp, converted to pixels on each draw. The mask constructor defaults it to 12.
   */
  private final float minTextSize;

  @Override
  public void updateMeasureState(@NotNull TextPaint ds) {
    Intrinsics.checkParameterIsNotNull(ds, "ds");
  }

  @Override
  public void updateDrawState(@NotNull TextPaint ds) {
    Intrinsics.checkParameterIsNotNull(ds, "ds");
  }

  @Override
  public void draw(@Nullable Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @Nullable Paint paint) {
    if (canvas != null) {
      if (text != null) {
        if (paint != null) {
          // Unit 1 is COMPLEX_UNIT_DIP, so on a screen of density 2.0 a minimum of 12 becomes 24
          // px.
          float shrinkTextSize = TypedValue.applyDimension(1, this.minTextSize, this.resources.getDisplayMetrics());
          Rect bounds = new Rect();
          paint.getTextBounds(text.toString(), start, end, bounds);

          // Text 300 px wide on a 250 px canvas at size 40 steps down through 40, 39 and so on
          // until its bounds are no wider than 250 or the size is no longer above the minimum. The
          // change is made on the passed paint itself.
          while (bounds.width() > canvas.getWidth() && paint.getTextSize() > shrinkTextSize) {
            paint.setTextSize(paint.getTextSize() - (float)1);
            paint.getTextBounds(text.toString(), start, end, bounds);
          }

          // Drawn at the run's x and baseline y even after shrinking.
          canvas.drawText(text.subSequence(start, end).toString(), x, (float)y, paint);
        }
      }
    }
  }

  @Override
  public int getSize(@Nullable Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
    Rect result = new Rect();
    if (paint != null) {
      paint.getTextBounds(String.valueOf(text), start, end, result);
    }
    // With a null paint the empty Rect gives width 0. The width comes from glyph bounds, not
    // advance, and does not reflect any shrinking.
    return result.width();
  }

  public ShrinkToFitSpan(@NotNull Resources resources, float minTextSize) {
    super();
    this.resources = resources;
    this.minTextSize = minTextSize;
  }

  public ShrinkToFitSpan(Resources resources, float minTextSize, int mask, DefaultConstructorMarker marker) {
    this(resources, (mask & 2) != 0 ? (float)12 : minTextSize);
  }
}
