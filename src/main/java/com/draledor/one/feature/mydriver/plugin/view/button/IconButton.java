/*
 * A FrameLayout holding an image view and a text view, whose picture and label come from XML
 * attributes or from the setters. The icon and text are not kept in fields. The getters read them
 * back from the child views, so they always match what is displayed. Constructors chain through a
 * bitmask constructor into the three-argument one, and child views are found through a
 * per-instance id cache.
 */
package com.draledor.one.feature.mydriver.plugin.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.Styleables;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class IconButton extends FrameLayout {
  private HashMap viewCache;

  public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // The layout must exist before the setters below run, because they find the image and text
    // views through findCachedView.
    inflate(context, LayoutIds.view_icon_button, this);
    TypedArray array =
        context.getTheme().obtainStyledAttributes(attrs, Styleables.IconButton, 0, 0);
    try {
      this.setIconButtonSrc(array.getDrawable(Styleables.IconButton_iconButtonSrc));
      // The text is set only when the attribute is present. Without it, the label keeps whatever
      // text the inflated layout gives it.
      String it = array.getString(Styleables.IconButton_iconButtonText);
      if (it != null) {
        this.setIconButtonText(it);
      }
    } finally {
      array.recycle();
    }
  }

  public final Drawable getIconButtonSrc() {
    ImageView viewIconButtonImageView =
        (ImageView) findCachedView(MyDriverIds.viewIconButtonImageView);
    Intrinsics.checkExpressionValueIsNotNull(viewIconButtonImageView, "viewIconButtonImageView");
    return viewIconButtonImageView.getDrawable();
  }

  public final CharSequence getIconButtonText() {
    TextView viewIconButtonTextView = (TextView) findCachedView(MyDriverIds.viewIconButtonTextView);
    Intrinsics.checkExpressionValueIsNotNull(viewIconButtonTextView, "viewIconButtonTextView");
    CharSequence text = viewIconButtonTextView.getText();
    Intrinsics.checkExpressionValueIsNotNull(text, "viewIconButtonTextView.text");
    return text;
  }

  public final void setIconButtonSrc(Drawable value) {
    Drawable drawable = value;
    // A null drawable is ignored rather than clearing the image. So the constructor leaves the
    // layout's own image in place when no source attribute is given.
    if (value != null) {
      ImageView iconButtonImage = (ImageView) findCachedView(MyDriverIds.viewIconButtonImageView);
      iconButtonImage.setImageDrawable(drawable);
    }
  }

  public final void setIconButtonText(CharSequence value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    TextView viewIconButtonTextView = (TextView) findCachedView(MyDriverIds.viewIconButtonTextView);
    Intrinsics.checkExpressionValueIsNotNull(viewIconButtonTextView, "viewIconButtonTextView");
    viewIconButtonTextView.setText(value);
  }

  public IconButton(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultArgsMarker o) {
    // Bit 2 of i drops attrs and bit 4 drops defStyleAttr. The one-argument constructor passes 6,
    // dropping both, and the two-argument one passes 4.
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
  }

  public IconButton(Context context) {
    this(context, null, 0, 6, null);
  }

  public IconButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  /**
   * Caches view lookups by id, creating the map on first use. A lookup that finds nothing stores
   * null and is retried on the next call.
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
