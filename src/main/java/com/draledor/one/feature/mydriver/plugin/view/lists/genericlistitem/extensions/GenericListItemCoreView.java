/*
 * A LinearLayout row body that shows an icon, a title and a subtitle, filled from a ListItem2
 * model in bind. The three child views are held as kotlin Lazy values created by bindView, so each
 * is produced on first access. A static table of property references uses the same indices as the
 * getters. bind writes the text and applies text appearances only when they change. It hides the
 * icon or subtitle when the model gives none, and sets the enabled and selected states from the
 * model's disabled and selected flags.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.one.base.utils.ViewBindingsKt;
import com.draledor.one.feature.mydriver.MyDriverIds;

import kotlin.Lazy;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.ListItem2;
import unnamed.PropertyReference1Impl;
import unnamed.KProperty;
import unnamed.Reflection;

public final class GenericListItemCoreView extends LinearLayout {
  static final KProperty[] delegatedProperties;
  private final Lazy iconLazy = ViewBindingsKt.bindView(this, MyDriverIds.genericListItemCoreIcon);
  private final Lazy titleLazy =
      ViewBindingsKt.bindView(this, MyDriverIds.genericListItemCoreTitle);
  private final Lazy subTitleLazy =
      ViewBindingsKt.bindView(this, MyDriverIds.genericListItemCoreSubTitle);
  /**
   * Last text appearance resource applied to the title. It starts at 0, and the subtitle field
   * works the same way.
   */
  private int titleTextAppearance;
  private int subTitleTextAppearance;

  private final ImageView getIcon() {
    Lazy lazy = this.iconLazy;
    KProperty property = delegatedProperties[0];
    return (ImageView) lazy.getValue();
  }

  private final TextView getTitleTextView() {
    Lazy lazy = this.titleLazy;
    KProperty property = delegatedProperties[1];
    return (TextView) lazy.getValue();
  }

  private final TextView getSubTitleTextView() {
    Lazy lazy = this.subTitleLazy;
    KProperty property = delegatedProperties[2];
    return (TextView) lazy.getValue();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  public final void bind(ListItem2 itemModel) {
    Intrinsics.checkParameterIsNotNull(itemModel, "itemModel");
    this.getTitleTextView().setText((CharSequence) itemModel.getTitle());
    // The style is reapplied only when it differs from the last one applied. For example, binding
    // styles A, A, B applies A once and then B. Since both fields start at 0, a model with
    // appearance 0 on a fresh view applies nothing.
    if (itemModel.getTitleTextAppearance() != this.titleTextAppearance) {
      this.titleTextAppearance = itemModel.getTitleTextAppearance();
      this.getTitleTextView()
          .setTextAppearance(this.getTitleTextView().getContext(), this.titleTextAppearance);
    }

    if (itemModel.getSubTitleTextAppearance() != this.subTitleTextAppearance) {
      this.subTitleTextAppearance = itemModel.getSubTitleTextAppearance();
      this.getSubTitleTextView()
          .setTextAppearance(
              this.getSubTitleTextView().getContext(), this.subTitleTextAppearance);
    }

    // An image resource of 0 means no icon, and GONE keeps the icon from taking any space.
    if (itemModel.getImageRes() == 0) {
      this.getIcon().setVisibility(View.GONE);
    } else {
      this.getIcon().setVisibility(View.VISIBLE);
    }

    this.getIcon().setImageResource(itemModel.getImageRes());
    CharSequence str = (CharSequence) itemModel.getSubTitle();
    // A null or empty subtitle hides the view. Its earlier text is left in place but is not shown.
    if (str == null || str.length() == 0) {
      this.getSubTitleTextView().setVisibility(View.GONE);
    } else {
      this.getSubTitleTextView().setVisibility(View.VISIBLE);
      this.getSubTitleTextView().setText((CharSequence) itemModel.getSubTitle());
    }

    // XOR with true negates the disabled flag. So a disabled model turns off the enabled state on
    // the icon, the row itself and both text views.
    this.getIcon().setEnabled(itemModel.isDisabled() ^ true);
    this.setEnabled(itemModel.isDisabled() ^ true);
    this.setSelected(itemModel.isSelected());
    this.getTitleTextView().setEnabled(itemModel.isDisabled() ^ true);
    this.getSubTitleTextView().setEnabled(itemModel.isDisabled() ^ true);
  }

  static {
    // Entries 0, 1 and 2 describe the icon, title and subtitle properties, which are the indices
    // the getters read.
    KProperty[] properties = new KProperty[3];
    PropertyReference1Impl iconProperty =
        new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(GenericListItemCoreView.class),
            "icon",
            "getIcon()Landroid/widget/ImageView;");
    Reflection.property1(iconProperty);
    properties[0] = iconProperty;
    PropertyReference1Impl titleProperty =
        new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(GenericListItemCoreView.class),
            "titleTextView",
            "getTitleTextView()Landroid/widget/TextView;");
    Reflection.property1(titleProperty);
    properties[1] = titleProperty;
    PropertyReference1Impl subTitleProperty =
        new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(GenericListItemCoreView.class),
            "subTitleTextView",
            "getSubTitleTextView()Landroid/widget/TextView;");
    Reflection.property1(subTitleProperty);
    properties[2] = subTitleProperty;
    delegatedProperties = properties;
  }

  public GenericListItemCoreView(
      Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultArgsMarker o) {
    // Bit 2 of i replaces attrs with null and bit 4 replaces defStyleAttr with 0. The one-argument
    // constructor passes 6 and the two-argument one passes 4.
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
  }

  public GenericListItemCoreView(Context context) {
    this(context, null, 0, 6, null);
  }

  public GenericListItemCoreView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public GenericListItemCoreView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }
}
