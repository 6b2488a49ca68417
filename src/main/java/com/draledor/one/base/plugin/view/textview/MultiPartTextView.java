/*
 * Shows up to three text parts, each with its own text appearance, and can draw a diagonal strike
 * line over itself. The constructor reads the parts, the appearances and the crossedOut flag from
 * attributes, loads a regular and a bold typeface, and builds the text through setParts. setParts
 * joins the non-empty parts into one spanned string. onDraw adds the strike line after normal
 * drawing when crossedOut is set.
 */
package com.draledor.one.base.plugin.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;
import unnamed.FontResourceIds;
import unnamed.Intrinsics;
import unnamed.StyleableResourceIds;
import unnamed.TypefaceLoader;

/**
 * A {@link TextView} which supports {@link TextModel} initialization and strikethrough lines.
 */
public final class MultiPartTextView extends AppCompatTextView {
  private final boolean crossedOut;
  /**
   * Fraction of the height that places the strike line's end points; see drawStrikeLine.
   */
  private final float strikeRatio = 0.25F;
  /**
   * Reused on every draw; drawStrikeLine resets its color and stroke each time.
   */
  private final Paint strikePaint = new Paint();
  private final int leftTextAppearance;
  private final int middleTextAppearance;
  private final int rightTextAppearance;

  @NotNull
  private final Typeface boldTypeface;
  @NotNull
  private final Typeface regularTypeface;

  public MultiPartTextView(@NotNull Context context) {
    // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
    this(context, null, 0, 6, null);
  }

  public MultiPartTextView(@NotNull Context context, AttributeSet attrs) {
    // Mask 4 defaults only defStyleAttr, to 0.
    this(context, attrs, 0, 4, null);
  }

  public MultiPartTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public MultiPartTextView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableResourceIds.MultiPartTextView);
    CharSequence leftPart = attributes.getText(StyleableResourceIds.MultiPartTextView_leftText);
    CharSequence middlePart = attributes.getText(StyleableResourceIds.MultiPartTextView_middleText);
    CharSequence rightPart = attributes.getText(StyleableResourceIds.MultiPartTextView_rightText);

    // The default appearances are small for the left and right parts and large for the middle
    // part.
    leftTextAppearance = attributes.getResourceId(StyleableResourceIds.MultiPartTextView_leftTextAppearance, android.R.style.TextAppearance_DeviceDefault_Small);
    middleTextAppearance = attributes.getResourceId(StyleableResourceIds.MultiPartTextView_middleTextAppearance, android.R.style.TextAppearance_DeviceDefault_Large);
    rightTextAppearance = attributes.getResourceId(StyleableResourceIds.MultiPartTextView_rightTextAppearance, android.R.style.TextAppearance_DeviceDefault_Small);

    crossedOut = attributes.getBoolean(StyleableResourceIds.MultiPartTextView_crossedOut, false);

    // Both typefaces must load. A null result raises a NullPointerException and the view is not
    // built.
    Typeface boldTypeface = TypefaceLoader.load(context, FontResourceIds.font_family_pricing_bold);

    if (boldTypeface == null) {
      Intrinsics.throwNpe();
    }

    this.boldTypeface = boldTypeface;

    Typeface regularTypeface = TypefaceLoader.load(context, FontResourceIds.font_family_pricing);

    if (regularTypeface == null) {
      Intrinsics.throwNpe();
    }

    this.regularTypeface = regularTypeface;

    // The attribute values are already copied into locals and fields, so the array can be recycled
    // before setParts runs.
    attributes.recycle();
    // Missing attribute text becomes an empty part, which setParts skips.
    setParts(leftPart == null ? "" : leftPart, middlePart == null ? "" : middlePart, rightPart == null ? "" : rightPart);
  }

  public final void setLeftMiddleText(@NotNull CharSequence left, @NotNull CharSequence middle) {
    // Passing an empty right part leaves it out of the text.
    setParts(left, middle, "");
  }

  @Override
  protected void onDraw(@Nullable Canvas canvas) {
    super.onDraw(canvas);
    // Drawn after super.onDraw so the line lies on top of the text.
    if (crossedOut) {
      drawStrikeLine(canvas);
    }
  }

  public final void setText(@NotNull TextModel model) {
    model.getText();
    throw null;
  }

  public final void setParts(@NotNull CharSequence left, @NotNull CharSequence middle, CharSequence right) {
    SpannableStringBuilder text = new SpannableStringBuilder();

    if (left.length() > 0) {
      // Only the left part gets a trailing space, and it uses the regular typeface while middle
      // and right use bold. Parts "from", "9.99" and "/mo" give "from 9.99/mo".
      text.append(left + " ", new FontTextAppearanceSpan(getContext(), leftTextAppearance, regularTypeface), 16711680);
    }

    if (middle.length() > 0) {
      text.append(middle, new FontTextAppearanceSpan(getContext(), middleTextAppearance, boldTypeface), 16711680);
    }

    // Unlike left and middle, right may be null; a null or empty right part is skipped.
    if (right != null && right.length() > 0) {
      text.append(right, new FontTextAppearanceSpan(this.getContext(), this.rightTextAppearance, this.boldTypeface), 16711680);
    }

    // One color span covers the whole result in the view's current text color. When all parts are
    // empty, it covers a zero-length range.
    text.setSpan(new ForegroundColorSpan(this.getCurrentTextColor()),
        0,
        text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    setText(text, BufferType.SPANNABLE);
  }

  private final void drawStrikeLine(@Nullable Canvas canvas) {
    this.strikePaint.setColor(this.getCurrentTextColor());
    this.strikePaint.setStyle(Paint.Style.STROKE);
    this.strikePaint.setStrokeWidth(4.0F);
    this.strikePaint.setAntiAlias(true);
    if (canvas != null) {
      // The line runs from the left edge at height minus height*ratio to the right edge at
      // height*ratio. For height 100 it goes from y=75 up to y=25, a rising diagonal.
      canvas.drawLine(0.0F, (float) this.getHeight() - (float) this.getHeight() * this.strikeRatio, (float) this.getWidth(), (float) this.getHeight() * this.strikeRatio, this.strikePaint);
    }

  }

  public static final class TextModel {
    @NotNull
    public final String getText() {
      throw null;
    }
  }
}
