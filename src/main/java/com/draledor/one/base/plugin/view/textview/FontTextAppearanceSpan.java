/*
 * Applies a text appearance while forcing a given typeface onto the paint. It fakes bold or italic
 * when the paint's previous typeface had a style the new one lacks, then applies the appearance's
 * size and colors.
 */
package com.draledor.one.base.plugin.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;

import org.jetbrains.annotations.NotNull;

@SuppressLint({"ParcelCreator"})
public class FontTextAppearanceSpan extends TextAppearanceSpan {
  private Typeface typeface;

  // fake holds the style bits the old typeface has and tf lacks. Old style 3 (bold italic) over a
  // regular tf gives 3, so fake bold and a -0.25 skew are both set. tf must be non-null, since
  // getStyle is called on it.
  private static void applyTypeface(Paint p, Typeface tf) {
    Typeface old = p.getTypeface();
    int oldStyle = old == null ? 0 : old.getStyle();
    int fake = oldStyle & ~tf.getStyle();
    if ((fake & 1) != 0) {
      p.setFakeBoldText(true);
    }

    if ((fake & 2) != 0) {
      p.setTextSkewX(-0.25F);
    }

    p.setTypeface(tf);
  }

  @Override
  public void updateDrawState(@NotNull TextPaint ds) {
    // Measure state is applied first so typeface and size match what was measured. Colors are
    // picked for the paint's drawable state, with 0 when no state matches.
    updateMeasureState(ds);

    if (getTextColor() != null) {
      ds.setColor(getTextColor().getColorForState(ds.drawableState, 0));
    }

    if (getLinkTextColor() != null) {
      ds.linkColor = getLinkTextColor().getColorForState(ds.drawableState, 0);
    }
  }

  @Override
  public void updateMeasureState(@NotNull TextPaint paint) {
    applyTypeface(paint, this.typeface);

    // Only a positive size is applied; otherwise the paint keeps its current size.
    if (getTextSize() > 0) {
      paint.setTextSize(getTextSize());
    }
  }

  public FontTextAppearanceSpan(@NotNull Context context, int appearance, Typeface typeface) {
    super(context, appearance);
    this.typeface = typeface;
  }
}
