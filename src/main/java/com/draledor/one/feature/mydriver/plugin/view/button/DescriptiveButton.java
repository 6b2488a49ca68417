/*
 * A FrameLayout that inflates a layout with a title and a subtitle text view, and fills them from
 * XML attributes or from code. Every constructor funnels into the three-argument one. That
 * constructor inflates the layout first and applies attributes only afterwards, because the
 * setters look up child views. The title and detail setters hide their text view when given null
 * or empty text. Otherwise they show the view, set its text and keep the value for the getters.
 * Child view lookups go through a per-instance cache keyed by view id.
 */
package com.draledor.one.feature.mydriver.plugin.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.Styleables;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public class DescriptiveButton extends FrameLayout {
  /**
   * Maps view ids to views found under this layout. It stays null until the first lookup creates
   * it.
   */
  private HashMap viewCache;

  private CharSequence title;
  private CharSequence detail;

  public DescriptiveButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // Inflating must come before the attribute reads below. The setters find the text views
    // through findCachedView, which would return null before the layout exists.
    inflate(context, LayoutIds.view_descriptive_button, this);
    // defStyleAttr goes to super but not to this lookup, which passes 0 for both style arguments.
    // So the two values come only from the XML attributes and the theme.
    TypedArray array =
        context.getTheme().obtainStyledAttributes(attrs, Styleables.DescriptiveButton, 0, 0);
    try {
      // getString returns null for an absent attribute, and the setters treat null as empty and
      // hide the matching text view.
      setDescriptiveTitle(array.getString(Styleables.DescriptiveButton_descriptiveTitle));
      setDescriptiveDetail(array.getString(Styleables.DescriptiveButton_descriptiveDetail));
    } finally {
      // Recycled in finally, so the array is released even when a setter throws.
      array.recycle();
    }
  }

  public final CharSequence getDescriptiveDetail() {
    return detail;
  }

  public final CharSequence getDescriptiveTitle() {
    return title;
  }

  public final void setDescriptiveDetail(CharSequence value) {
    // Null and zero-length text take the same branch. For example, "" hides the subtitle with
    // GONE, so it takes no space in the layout.
    if (value == null || value.length() == 0) {
      TextView viewDescriptiveButtonSubtitleTextView =
          (TextView) findCachedView(MyDriverIds.viewDescriptiveButtonSubtitleTextView);
      Intrinsics.checkExpressionValueIsNotNull(viewDescriptiveButtonSubtitleTextView, "viewDescriptiveButtonSubtitleTextView");
      viewDescriptiveButtonSubtitleTextView.setVisibility(View.GONE);
    } else {
      TextView viewDescriptiveButtonSubtitleTextView =
          (TextView) findCachedView(MyDriverIds.viewDescriptiveButtonSubtitleTextView);
      Intrinsics.checkExpressionValueIsNotNull(viewDescriptiveButtonSubtitleTextView, "viewDescriptiveButtonSubtitleTextView");
      viewDescriptiveButtonSubtitleTextView.setVisibility(View.VISIBLE);
      TextView viewDescriptiveButtonSubtitleTextView2 =
          (TextView) findCachedView(MyDriverIds.viewDescriptiveButtonSubtitleTextView);
      Intrinsics.checkExpressionValueIsNotNull(viewDescriptiveButtonSubtitleTextView2, "viewDescriptiveButtonSubtitleTextView");
      viewDescriptiveButtonSubtitleTextView2.setText(value);
      detail = value;
    }
  }

  public final void setDescriptiveDetailColor(int color) {
    TextView viewDescriptiveButtonSubtitleTextView =
        (TextView) findCachedView(MyDriverIds.viewDescriptiveButtonSubtitleTextView);
    viewDescriptiveButtonSubtitleTextView.setTextColor(color);
  }

  public final void setDescriptiveTitle(CharSequence value) {
    if (value == null || value.length() == 0) {
      TextView viewDescriptiveButtonTitleTextView =
          (TextView) findCachedView(MyDriverIds.viewDescriptiveButtonTitleTextView);
      Intrinsics.checkExpressionValueIsNotNull(viewDescriptiveButtonTitleTextView, "viewDescriptiveButtonTitleTextView");
      viewDescriptiveButtonTitleTextView.setVisibility(View.GONE);
    } else {
      TextView viewDescriptiveButtonTitleTextView =
          (TextView) findCachedView(MyDriverIds.viewDescriptiveButtonTitleTextView);
      Intrinsics.checkExpressionValueIsNotNull(viewDescriptiveButtonTitleTextView, "viewDescriptiveButtonTitleTextView");
      viewDescriptiveButtonTitleTextView.setVisibility(View.VISIBLE);
      TextView viewDescriptiveButtonTitleTextView2 =
          (TextView) findCachedView(MyDriverIds.viewDescriptiveButtonTitleTextView);
      Intrinsics.checkExpressionValueIsNotNull(viewDescriptiveButtonTitleTextView2, "viewDescriptiveButtonTitleTextView");
      viewDescriptiveButtonTitleTextView2.setText(value);
      title = value;
    }
  }

  public final void setDescriptiveTitleColor(int color) {
    TextView viewDescriptiveButtonTitleTextView =
        (TextView) findCachedView(MyDriverIds.viewDescriptiveButtonTitleTextView);
    viewDescriptiveButtonTitleTextView.setTextColor(color);
  }

  public DescriptiveButton(
      Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultArgsMarker o) {
    // Bit 2 of i replaces attrs with null, and bit 4 replaces defStyleAttr with 0. For example,
    // the one-argument constructor passes 6 and clears both, while the two-argument one passes 4
    // and keeps attrs.
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
  }

  public DescriptiveButton(Context context) {
    this(context, null, 0, 6, null);
  }

  public DescriptiveButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  /**
   * Returns the view with id i from the cache, falling back to findViewById and storing the
   * result. A lookup that finds nothing stores null, so the next call for that id searches again.
   */
  public View findCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      this.viewCache.put(i, view);
    }
    return view;
  }
}
