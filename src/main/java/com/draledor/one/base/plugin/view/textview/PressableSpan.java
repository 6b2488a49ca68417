/*
 * Colors a clickable span according to a pressed flag set from outside, here by
 * LinkTouchMovementMethod; subclasses supply onClick.
 */
package com.draledor.one.base.plugin.view.textview;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import org.jetbrains.annotations.NotNull;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public abstract class PressableSpan extends ClickableSpan {
  private final int normalColor;
  private final int pressedColor;
  private final int pressedBackgroundColor;
  private final boolean underlineText;
  private boolean pressed;

  /**
   * Only stores the flag. The new colors appear when the text is next drawn and updateDrawState
   * runs.
   */
  public final void setPressed(boolean value) {
    this.pressed = value;
  }

  @Override
  public void updateDrawState(@NotNull TextPaint paint) {
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    // The superclass sets its own link color and underline first, and the lines below override
    // both.
    super.updateDrawState(paint);
    paint.setColor(this.pressed ? this.pressedColor : this.normalColor);
    // A bgColor of 0 means no background while not pressed.
    paint.bgColor = this.pressed ? this.pressedBackgroundColor : 0;
    paint.setUnderlineText(this.underlineText);
  }

  public PressableSpan(int normalColor, int pressedColor, int pressedBackgroundColor, boolean underlineText) {
    super();
    this.normalColor = normalColor;
    this.pressedColor = pressedColor;
    this.pressedBackgroundColor = pressedBackgroundColor;
    this.underlineText = underlineText;
  }

  public PressableSpan(int normalColor, int pressedColor, int pressedBackgroundColor, boolean underlineText, int mask, DefaultConstructorMarker marker) {
    // Bit 4 gives a transparent pressed background and bit 8 gives no underline. The two text
    // colors have no defaults.
    this(normalColor, pressedColor, (mask & 4) != 0 ? Color.TRANSPARENT : pressedBackgroundColor, (mask & 8) != 0 ? false : underlineText);
  }

}
