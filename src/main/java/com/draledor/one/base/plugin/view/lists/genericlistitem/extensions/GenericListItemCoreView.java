/*
 * Compound list row with an icon, a title and a subtitle, each reached through a Lazy view binding
 * keyed by a child resource id. bindItem reads one ListItem3 model and applies it in a fixed
 * order: first the text appearances chosen from the text types, then the title text, the icon's
 * visibility and image, the subtitle's visibility and text, and last the enabled and selected
 * state. The constructors chain down to the three-argument LinearLayout constructor, and a bit
 * mask picks which arguments fall back to defaults.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions;

import android.view.View;
import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.base.utils.ViewBindingsKt;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.ListItem3;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.ResourceIds;
import unnamed.StyleResourceIds;

public final class GenericListItemCoreView extends LinearLayout {

    /**
     * Filled by the static block in the order icon, title, subtitle; each getter reads the index
     * that matches this order.
     */
    static final KProperty[] $$delegatedProperties;

    private final Lazy iconLazy = ViewBindingsKt.bindView(this, ResourceIds.genericListItemCoreIcon);

    private final Lazy titleTextViewLazy = ViewBindingsKt.bindView(this, ResourceIds.genericListItemCoreTitle);

    private final Lazy subTitleTextViewLazy = ViewBindingsKt.bindView(this, ResourceIds.genericListItemCoreSubTitle);

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl iconProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GenericListItemCoreView.class), "icon",
                "getIcon()Landroid/widget/ImageView;");
        Reflection.property1(iconProperty);
        properties[0] = iconProperty;
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GenericListItemCoreView.class), "titleTextView",
                "getTitleTextView()Landroid/widget/TextView;");
        Reflection.property1(titleProperty);
        properties[1] = titleProperty;
        PropertyReference1Impl subTitleProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(GenericListItemCoreView.class), "subTitleTextView",
                "getSubTitleTextView()Landroid/widget/TextView;");
        Reflection.property1(subTitleProperty);
        properties[2] = subTitleProperty;
        $$delegatedProperties = properties;
    }

    public final ImageView getIcon() {
        Lazy lazy = this.iconLazy;
        KProperty property = $$delegatedProperties[0];
        return (ImageView) lazy.getValue();
    }

    public final TextView getTitleTextView() {
        Lazy lazy = this.titleTextViewLazy;
        KProperty property = $$delegatedProperties[1];
        return (TextView) lazy.getValue();
    }

    public final TextView getSubTitleTextView() {
        Lazy lazy = this.subTitleTextViewLazy;
        KProperty property = $$delegatedProperties[2];
        return (TextView) lazy.getValue();
    }

    public final void bindItem(@NotNull ListItem3 itemModel) {
        Intrinsics.checkParameterIsNotNull(itemModel, "itemModel");
        // A Spannable title gets -1 instead of the headline appearance. Any other value gets the
        // headline style, including null, because instanceof is false for null. The subtitle below
        // follows the same rule with the small style.
        if (itemModel.getTitle() instanceof Spannable) {
            this.getTitleTextView().setTextAppearance(-1);
        } else {
            this.getTitleTextView()
                    .setTextAppearance(StyleResourceIds.BaseLayout_TextAppearance_Headline_h3);
        }

        if (itemModel.getSubTitle() instanceof Spannable) {
            this.getSubTitleTextView().setTextAppearance(-1);
        } else {
            this.getSubTitleTextView()
                    .setTextAppearance(StyleResourceIds.BaseLayout_TextAppearance_Small);
        }

        // The title text is set after its appearance, and always as a SPANNABLE buffer, whether or
        // not the model's text carries spans.
        this.getTitleTextView().setText(itemModel.getTitle(), TextView.BufferType.SPANNABLE);
        // the icon is only shown when the item provides a resource or a drawable
        DensityUtils.setVisible(this.getIcon(),
                itemModel.getIconResourceId() != 0 || itemModel.getIconDrawable() != null, 0, 2, (Object) null);
        // When both are present, the resource id wins and the drawable is ignored. With neither,
        // no image call is made, so the view keeps whatever image it already had.
        if (itemModel.getIconResourceId() != 0) {
            this.getIcon().setImageResource(itemModel.getIconResourceId());
        } else if (itemModel.getIconDrawable() != null) {
            this.getIcon().setImageDrawable(itemModel.getIconDrawable());
        }

        CharSequence subTitle = itemModel.getSubTitle();
        // A null or zero-length subtitle hides the view with GONE and skips setText, so any
        // earlier subtitle text stays in the hidden view.
        boolean isSubTitleEmpty = subTitle == null || subTitle.length() == 0;
        if (isSubTitleEmpty) {
            this.getSubTitleTextView().setVisibility(View.GONE);
        } else {
            this.getSubTitleTextView().setVisibility(View.VISIBLE);
            this.getSubTitleTextView()
                    .setText(itemModel.getSubTitle(), TextView.BufferType.SPANNABLE);
        }

        // x ^ true equals !x. A disabled model disables the icon, the row and both text views, and
        // all four get the same value.
        this.getIcon().setEnabled(itemModel.isDisabled() ^ true);
        this.setEnabled(itemModel.isDisabled() ^ true);
        this.setSelected(itemModel.isSelected());
        this.getTitleTextView().setEnabled(itemModel.isDisabled() ^ true);
        this.getSubTitleTextView().setEnabled(itemModel.isDisabled() ^ true);
    }

    public GenericListItemCoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GenericListItemCoreView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultArgsMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. Mask 6 from the
        // one-argument constructor sets both bits, while mask 4 keeps attrs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public GenericListItemCoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultArgsMarker) null);
    }

    public GenericListItemCoreView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultArgsMarker) null);
    }
}
