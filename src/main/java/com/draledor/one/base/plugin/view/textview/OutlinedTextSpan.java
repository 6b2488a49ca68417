/*
 * Draws its text twice: first as a stroke in a fixed outline color and width, then filled in the
 * paint's own color on top, giving outlined text.
 */
package com.draledor.one.base.plugin.view.textview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IntRanges;
import unnamed.Intrinsics;
import unnamed.NumberParser;

public final class OutlinedTextSpan extends ReplacementSpan {
  private final int strokeColor;
  private final float strokeWidth;

  @Override
  public void draw(@NotNull Canvas canvas, @NotNull CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
    Intrinsics.checkParameterIsNotNull(canvas, "canvas");
    Intrinsics.checkParameterIsNotNull(text, "text");
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    // The paint is shared with the rest of the line, so its color is saved and restored. Its style
    // is set back to FILL rather than to whatever it was before.
    int textColor = paint.getColor();
    paint.setColor(this.strokeColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(this.strokeWidth);
    canvas.drawText(text, start, end, x, (float)y, paint);
    paint.setColor(textColor);
    paint.setStyle(Paint.Style.FILL);
    // The fill pass comes second so the glyph interiors cover the inner half of the stroke.
    canvas.drawText(text, start, end, x, (float)y, paint);
  }

  @Override
  public int getSize(@NotNull Paint paint, @NotNull CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    Intrinsics.checkParameterIsNotNull(text, "text");
    // Width is the measured text from start to end, with end exclusive. The stroke width is not
    // added, and fm is left alone, so the line height stays that of the paint.
    return (int)paint.measureText(NumberParser.substring(text.toString(), IntRanges.until(start, end)));
  }

  public OutlinedTextSpan(int strokeColor, float strokeWidth) {
    super();
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
  }
}
