/*
 * Shows text in which each URLSpan is replaced by a PressableSpan whose click hands the original
 * URLSpan to an optional listener. The constructor reads the link color and the underline
 * attribute and installs LinkTouchMovementMethod, which drives the pressed state. setText rebuilds
 * spanned text so the press colors apply.
 */
package com.draledor.one.base.plugin.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.StyleableResourceIds;

public class LinkifyTextView extends AppCompatTextView {
  /**
   * Captured before the constructor sets the highlight to transparent, so it holds the earlier
   * highlight color, which is later used as the pressed link color.
   */
  private final int defaultHighlightColor = getHighlightColor();

  private final int linkColor;
  private final boolean underlineLinks;
  private Function1<? super URLSpan, Unit> linkClickListener;

  public LinkifyTextView(Context context) {
    this(context, null);
  }

  public LinkifyTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LinkifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    linkColor = getLinkTextColors().getDefaultColor();

    final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, StyleableResourceIds.LinkifyTextView, 0, 0);
    underlineLinks = attributes.getBoolean(StyleableResourceIds.LinkifyTextView_underlineLinks, false);

    // A transparent highlight hides the selection that the movement method sets on a pressed link;
    // the pressed look comes from PressableSpan instead.
    setHighlightColor(Color.TRANSPARENT);
    setMovementMethod(new LinkTouchMovementMethod());
  }

  public LinkifyTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  @Nullable
  public final Function1<URLSpan, Unit> getLinkClickListener() {
    return (Function1<URLSpan, Unit>) linkClickListener;
  }

  public final void setLinkClickListener(@Nullable Function1<? super URLSpan, Unit> function) {
    linkClickListener = function;
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // Text that is not Spanned is passed through unchanged, with no link handling.
    if (!(text instanceof Spanned)) {
      super.setText(text, type);
      return;
    }

    // The copy starts from the plain string, which drops every span, including the URLSpans. All
    // other spans are then added back at their original ranges.
    SpannableString modifiedText = new SpannableString(text.toString());
    List<URLSpan> urlSpans = new ArrayList();
    Spanned textSpanned = (Spanned) text;
    Object[] spans = textSpanned.getSpans(0, text.length(), Object.class);
    int len = spans.length;

    for (int i = 0; i < len; ++i) {
      Object span = spans[i];
      if (span instanceof URLSpan) {
        urlSpans.add((URLSpan) span);
      } else {
        // Non-link spans are added back with flag 17 rather than with their own flags.
        modifiedText.setSpan(span, textSpanned.getSpanStart(span), textSpanned.getSpanEnd(span), 17);
      }
    }

    Iterator<URLSpan> iterator = urlSpans.iterator();

    while (iterator.hasNext()) {
      URLSpan span = iterator.next();
      // The normal color is the view's link color and the pressed color is the captured highlight
      // color. There is no pressed background, and underlining comes from the attribute. The span
      // keeps the URLSpan's original range and flags.
      modifiedText.setSpan(new PressableSpan(linkColor, defaultHighlightColor, 0, underlineLinks) {
        @Override
        public void onClick(@NonNull View widget) {
          Function1 linkClickListener = getLinkClickListener();
          if (linkClickListener != null) {
            // The listener receives the original URLSpan. With no listener set, the click does
            // nothing.
            linkClickListener.invoke(span);
          }

        }
      }, textSpanned.getSpanStart(span), textSpanned.getSpanEnd(span), textSpanned.getSpanFlags(span));
    }

    super.setText(modifiedText, type);
  }
}
