/*
 * Draws one drawable in place of a run of text, sized to the drawable's intrinsic size plus
 * horizontal padding. The constructors mutate the drawable and fix its bounds at (0,0) to
 * (intrinsic width, intrinsic height). getSize reports that width plus both paddings and keeps the
 * line's font metrics. draw moves the canvas to the run's x plus paddingStart and to a vertical
 * offset chosen by gravity, then draws the drawable.
 */
package com.draledor.one.base.plugin.view.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

/**
 * A {@link ReplacementSpan} that draws a given drawable.
 */
public final class DrawableSpan extends ReplacementSpan {
  private final Drawable drawable;
  private final VerticalAlignment gravity;
  private final int paddingStart;
  private final int paddingEnd;

  public DrawableSpan(@NotNull Context context, int drawableResId, VerticalAlignment gravity, int paddingStart, int paddingEnd) {
    // The resource is resolved first, so a missing drawable fails inside requireDrawable before
    // any field is set.
    this(requireDrawable(context, drawableResId), gravity, paddingStart, paddingEnd);
  }

  public DrawableSpan(@NotNull Context context, int drawableResId, VerticalAlignment gravity, int paddingStart, int paddingEnd, int mask, DefaultConstructorMarker marker) {
    // Each set bit in mask swaps the matching argument for its default: 4 gives CENTERED gravity,
    // 8 gives zero start padding and 16 gives zero end padding. Context and resource id have no
    // bits checked, so they are always taken as passed.
    this(context, drawableResId, (mask & 4) != 0 ? VerticalAlignment.CENTERED : gravity,
        (mask & 8) != 0 ? 0 : paddingStart, (mask & 16) != 0 ? 0 : paddingEnd);
  }

  public DrawableSpan(@NotNull Drawable drawable, VerticalAlignment gravity, int paddingStart, int paddingEnd, int mask, DefaultConstructorMarker marker) {
    // Same scheme with the bits shifted down one, since there is no context argument: 2 is
    // gravity, 4 is paddingStart and 8 is paddingEnd.
    this(drawable, (mask & 2) != 0 ? VerticalAlignment.CENTERED : gravity,
        (mask & 4) != 0 ? 0 : paddingStart, (mask & 8) != 0 ? 0 : paddingEnd);
  }

  public DrawableSpan(@NotNull Drawable drawable, @NotNull VerticalAlignment gravity /*= VerticalAlignment.CENTERED*/, int paddingStart /*= 0*/, int paddingEnd /*= 0*/) {
    this.drawable = drawable;
    this.gravity = gravity;
    this.paddingStart = paddingStart;
    this.paddingEnd = paddingEnd;
    // mutate() comes before any state change so later changes to this drawable do not affect other
    // drawables loaded from the same resource.
    this.drawable.mutate();
    // Bounds start at the origin. draw moves the canvas rather than the bounds, and getSize reads
    // bounds.right as the width.
    this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
  }

  private static Drawable requireDrawable(@NotNull Context context, int drawableResId) {
    // getDrawable may return null, and in that case a NullPointerException is raised.
    Drawable drawable = context.getDrawable(drawableResId);
    if (drawable == null) {
      Intrinsics.throwNpe();
    }

    return (Drawable) drawable;
  }

  @Override
  public void draw(@NotNull Canvas canvas, @NotNull CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
    canvas.save();
    Drawable drawable = this.drawable;
    int transY = 0;

    int drawableHeight = this.drawable.getIntrinsicHeight();
    int ascent = paint.getFontMetricsInt().ascent;
    int descent = paint.getFontMetricsInt().descent;
    VerticalAlignment alignment = this.gravity;
    if (alignment == VerticalAlignment.CENTERED) {
      // Centers on the full line box: with top 0, bottom 40 and a drawable 20 high, transY = 0 +
      // 20 - 10 = 10.
      transY = top + (bottom - top) / 2 - drawableHeight / 2;
    } else {
      Rect topDiff = drawable.getBounds();
      // With bottom 100, bounds.bottom 20 (the intrinsic height), descent 5 and ascent -15, transY
      // = 100 - 20 + (20 - 5 - 15) = 80, so the drawable ends at the line bottom. When the height
      // equals descent minus ascent, the bracket is zero.
      transY = bottom - topDiff.bottom + (drawableHeight - descent + ascent);
    }

    canvas.translate(x + (float) this.paddingStart, (float) transY);
    drawable.draw(canvas);
    // Pairs with the save above so the translation does not carry over to later spans drawn on the
    // same canvas.
    canvas.restore();
  }

  @Override
  public int getSize(@NotNull Paint paint, @NotNull CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    Intrinsics.checkParameterIsNotNull(text, "text");
    Rect drawableBounds = this.drawable.getBounds();
    // The paint's own metrics are copied, so the line height follows the text and not the
    // drawable. A drawable taller than the text gets no extra room.
    if (fm != null) {
      Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
      fm.ascent = metrics.ascent;
      fm.descent = metrics.descent;
      fm.top = metrics.top;
      fm.bottom = metrics.bottom;
    }

    // Width is the intrinsic width plus both paddings, for example 24 + 4 + 4 = 32.
    return drawableBounds.right + this.paddingStart + this.paddingEnd;
  }
}
