/*
 * Tracks the press state of PressableSpan links in a TextView. A touch down on a link marks it
 * pressed and selects its text, and moving off the link clears both. Lifting, or any other action,
 * ends the press and passes the event to LinkMovementMethod so the click can fire. The single
 * activeSpan field carries the pressed link from one event to the next.
 */
package com.draledor.one.base.plugin.view.textview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

public final class LinkTouchMovementMethod extends LinkMovementMethod {
  private PressableSpan activeSpan;

  private final PressableSpan findLinkSpan(TextView textView, Spannable spannable, MotionEvent event) {
    // Converts view coordinates to layout coordinates by removing padding and adding scroll, so
    // hits stay right in padded or scrolled text.
    float x = event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
    float y = event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
    Layout layout = textView.getLayout();
    int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
    PressableSpan[] link = spannable.getSpans(offset, offset, PressableSpan.class);
    Intrinsics.checkExpressionValueIsNotNull(link, "link");
    // Only the first span at the offset is used. The range check is inclusive at both ends, so an
    // offset equal to the span end still counts as inside.
    if (!(link.length == 0) && this.isOffsetInSpan(offset, spannable, link[0])) {
      return link[0];
    }
    return null;
  }

  @Override
  public boolean onTouchEvent(@NotNull TextView textView, @NotNull Spannable spannable, @NotNull MotionEvent event) {
    Intrinsics.checkParameterIsNotNull(textView, "textView");
    Intrinsics.checkParameterIsNotNull(spannable, "spannable");
    Intrinsics.checkParameterIsNotNull(event, "event");
    // In MotionEvent, action 0 is ACTION_DOWN and action 2 is ACTION_MOVE.
    if (event.getAction() == 0) {
      this.activeSpan = this.findLinkSpan(textView, spannable, event);
      if (this.activeSpan != null) {
        PressableSpan span = this.activeSpan;
        if (span == null) {
          Intrinsics.throwNpe();
        }

        span.setPressed(true);
        Selection.setSelection(spannable, spannable.getSpanStart(this.activeSpan), spannable.getSpanEnd(this.activeSpan));
      }
    } else if (event.getAction() == 2) {
      PressableSpan touchedSpan = this.findLinkSpan(textView, spannable, event);
      // A move that stays on the active span changes nothing. Leaving the span cancels the press,
      // so a later lift no longer reaches LinkMovementMethod through the branch below.
      if (this.activeSpan != null && touchedSpan != this.activeSpan) {
        PressableSpan span = this.activeSpan;
        if (span == null) {
          Intrinsics.throwNpe();
        }

        span.setPressed(false);
        this.activeSpan = null;
        Selection.removeSelection(spannable);
      }
    } else if (this.activeSpan != null) {
      PressableSpan span = this.activeSpan;
      if (span == null) {
        Intrinsics.throwNpe();
      }

      span.setPressed(false);
      // The superclass handles the lift and can invoke the link's onClick. This is reached only
      // while a span is still active.
      super.onTouchEvent(textView, spannable, event);
      this.activeSpan = null;
      Selection.removeSelection(spannable);
    } else {
      this.activeSpan = null;
      Selection.removeSelection(spannable);
    }

    // Returns true for every event, so the TextView treats all touches as handled.
    return true;
  }

  private final boolean isOffsetInSpan(int offset, Spannable spannable, Object span) {
    int spanStart = spannable.getSpanStart(span);
    int spanEnd = spannable.getSpanEnd(span);
    return spanStart <= offset && offset <= spanEnd;
  }
}
