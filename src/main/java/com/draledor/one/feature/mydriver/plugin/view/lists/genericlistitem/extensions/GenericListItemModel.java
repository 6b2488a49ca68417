/*
 * A list item model that wraps another ListItem2 and adds an optional action button, described by
 * an icon resource and a payload. Each overridden getter other than getLayoutRes forwards to the
 * wrapped model, so the wrapper reports the same title, flags and action as the core it holds.
 * Companion.bind, also reachable through the static bind, fills a GenericListItemViewHolder. It
 * binds the core view from the wrapped model, sets up the action button and the row's click
 * handling, and finally calls onBindViewHolder. The view holder finds its container, button and
 * core view through lazy bindings, and pads the core and button with the adapter's horizontal
 * padding.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import kotlin.Lazy;

import unnamed.DefaultArgsMarker;
import unnamed.DimenIds;
import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.ListItem2;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.ResultsAdapter;
import unnamed.ViewHolderBindings;

public class GenericListItemModel implements ListItem2 {
  public static final Companion Companion = new Companion(null);
  private int layoutRes;
  /**
   * Posted to EventBus2 when the action button is clicked. If it is null, the button gets no click
   * listener.
   */
  private Object payload;
  /**
   * Drawable resource for the action button. A value of 0 hides the button.
   */
  private int iconRes;
  private final ListItem2 coreModel;

  public GenericListItemModel(ListItem2 coreModel, Object payload, int iconRes) {
      Intrinsics.checkParameterIsNotNull(coreModel, "coreModel");
      this.coreModel = coreModel;
      this.payload = payload;
      this.iconRes = iconRes;
      // Every constructor ends here, so all instances report this layout.
      this.layoutRes = LayoutIds.md_generic_list_item_default;
  }

  public GenericListItemModel(ListItem2 coreModel) {
      this(coreModel, null, 0);
  }

  public GenericListItemModel(
          ListItem2 coreModel, Object payload, int iconRes, int i, DefaultArgsMarker o) {
      // Bit 2 of i replaces payload with null, and bit 4 replaces iconRes with 0.
      this(coreModel, (i & 2) != 0 ? null : payload, (i & 4) != 0 ? 0 : iconRes);
  }

  @Override
  public int getLayoutRes() {
      return layoutRes;
  }


  public final Object getPayload() {
      return payload;
  }


  public final int getIconRes() {
      return iconRes;
  }

  public final ListItem2 getCoreModel() {
      return coreModel;
  }

  @Override
  public String getHeader() {
      return coreModel.getHeader();
  }

  @Override
  public int getTitleTextAppearance() {
      return coreModel.getTitleTextAppearance();
  }

  @Override
  public String getSubTitle() {
      return coreModel.getSubTitle();
  }

  @Override
  public Object getAction() {
      return coreModel.getAction();
  }

  @Override
  public boolean isSelected() {
      return coreModel.isSelected();
  }

  @Override
  public int getImageRes() {
      return coreModel.getImageRes();
  }

  @Override
  public boolean isDisabled() {
      return coreModel.isDisabled();
  }

  @Override
  public Object getTag() {
      return coreModel.getTag();
  }

  @Override
  public String getTitle() {
      return coreModel.getTitle();
  }

  @Override
  public String getDescription() {
      return coreModel.getDescription();
  }

  @Override
  public int getSubTitleTextAppearance() {
      return coreModel.getSubTitleTextAppearance();
  }


  /** Binds the item to its view holder (the companion's bind, for callers that can't reach the companion). */
  public static void bind(ResultsAdapter adapter, GenericListItemViewHolder viewHolder, GenericListItemModel itemModel) {
      Companion.bind(adapter, viewHolder, itemModel);
  }

  /**
   * Runs last in Companion.bind, after every other view has been set. It does nothing beyond the
   * parameter checks here. Since neither the class nor the method is final, a subclass can
   * override it to add its own binding.
   */
  public void onBindViewHolder(
          GenericListItemModel.GenericListItemViewHolder viewHolder, GenericListItemModel itemModel) {
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      Intrinsics.checkParameterIsNotNull(itemModel, "itemModel");
  }

  public static final class GenericListItemViewHolder extends ResultsAdapter.ViewHolder {
      static final KProperty[] $$delegatedProperties;
      /**
       * Each binding is a kotlin Lazy, so the view is produced on the first getter call rather
       * than at construction.
       */
      private final Lazy itemContainerLazy = ViewHolderBindings.bindView((ResultsAdapter.ViewHolder) this, MyDriverIds.genericListItemContainer);
      private final Lazy actionButtonLazy = ViewHolderBindings.bindView((ResultsAdapter.ViewHolder) this, MyDriverIds.genericListItemActionButton);
      private final Lazy coreViewLazy = ViewHolderBindings.bindView((ResultsAdapter.ViewHolder) this, MyDriverIds.genericListItemDefaultCore);

      public final ViewGroup getItemContainer() {
          Lazy lazy = this.itemContainerLazy;
          KProperty property = $$delegatedProperties[0];
          return (ViewGroup)lazy.getValue();
      }

      public final ImageButton getActionButton() {
          Lazy lazy = this.actionButtonLazy;
          KProperty property = $$delegatedProperties[1];
          return (ImageButton)lazy.getValue();
      }

      public final GenericListItemCoreView getCoreView() {
          Lazy lazy = this.coreViewLazy;
          KProperty property = $$delegatedProperties[2];
          return (GenericListItemCoreView)lazy.getValue();
      }

      static {
          // Entries 0, 1 and 2 describe the container, action button and core view, which are the
          // indices the getters read.
          KProperty[] properties = new KProperty[3];
          PropertyReference1Impl itemContainerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenericListItemModel.GenericListItemViewHolder.class), "itemContainer", "getItemContainer()Landroid/view/ViewGroup;");
          Reflection.property1(itemContainerProperty);
          properties[0] = itemContainerProperty;
          PropertyReference1Impl actionButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenericListItemModel.GenericListItemViewHolder.class), "actionButton", "getActionButton()Landroid/widget/ImageButton;");
          Reflection.property1(actionButtonProperty);
          properties[1] = actionButtonProperty;
          PropertyReference1Impl coreViewProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenericListItemModel.GenericListItemViewHolder.class), "coreView", "getCoreView()Lcom/draledor/one/feature/mydriver/plugin/view/lists/genericlistitem/extensions/GenericListItemCoreView;");
          Reflection.property1(coreViewProperty);
          properties[2] = coreViewProperty;
          $$delegatedProperties = properties;
      }

      public GenericListItemViewHolder(ResultsAdapter adapter, View view) {
          super(view);
          Intrinsics.checkParameterIsNotNull(adapter, "adapter");
          Intrinsics.checkParameterIsNotNull(view, "view");
          // Padding comes from the adapter for this holder and is applied once, at creation. It
          // goes to the left and right of the core view and action button only, with top and
          // bottom set to 0.
          int padding = adapter.getHorizontalPadding(this);
          ViewGroup coreView = this.getCoreView();
          coreView.setPadding(padding, 0, padding, 0);
          this.getActionButton().setPadding(padding, 0, padding, 0);
      }
  }

  public static final class Companion {
      public final void bind(
              final ResultsAdapter adapter,
              GenericListItemModel.GenericListItemViewHolder viewHolder,
              final GenericListItemModel itemModel) {
          Intrinsics.checkParameterIsNotNull(adapter, "adapter");
          Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
          Intrinsics.checkParameterIsNotNull(itemModel, "itemModel");
          // The core view gets the wrapped model. Because this wrapper forwards those getters, the
          // result matches binding the wrapper itself.
          viewHolder.getCoreView().bind(itemModel.getCoreModel());
          // Icon resource 0 hides the action button. Otherwise the image is set again on every
          // bind, since the holder may now show a different item.
          if (itemModel.getIconRes() == 0) {
              viewHolder.getActionButton().setVisibility(View.GONE);
          } else {
              viewHolder.getActionButton().setVisibility(View.VISIBLE);
              viewHolder.getActionButton().setImageResource(itemModel.getIconRes());
          }

          // Setting a null listener clears one left by an earlier bind of this holder. The click
          // handler reads the payload when clicked, not when bound.
          if (itemModel.getPayload() == null) {
              viewHolder.getActionButton().setOnClickListener((View.OnClickListener)null);
          } else {
              viewHolder.getActionButton().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                      EventBus2.post(itemModel.getPayload());
                  }
              }));
          }

          // The row is clickable unless the item is disabled, or neither the item's action nor the
          // adapter's listener is set. For example, a null action with an adapter listener still
          // makes it clickable. Any disabled item gets no listener and is neither clickable nor
          // focusable.
          if ((itemModel.getAction() == null && adapter.getOnItemClickListener() == null) || itemModel.isDisabled()) {
              viewHolder.getItemContainer().setOnClickListener((View.OnClickListener)null);
              viewHolder.getItemContainer().setClickable(false);
              viewHolder.getItemContainer().setFocusable(false);
          } else {
              viewHolder.getItemContainer().setClickable(true);
              viewHolder.getItemContainer().setFocusable(true);
              viewHolder.getItemContainer().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                      // The adapter's listener is read at click time, and the position is looked
                      // up then through indexOfItem. So the position reflects the list when tapped
                      // rather than when bound.
                      ResultsAdapter.OnItemClickListener clickListener = adapter.getOnItemClickListener();
                      if (clickListener != null) {
                          GenericListItemModel model = itemModel;
                          ResultsAdapter.OnItemClickListener listener = clickListener;
                          int position = adapter.indexOfItem(model);
                          listener.onItemClick(model, position);
                      } else {
                          Intrinsics.throwNpe();
                      }

                  }
              }));
          }

          // Button selection and enabled state follow the item on every bind, with XOR against
          // true negating the disabled flag.
          viewHolder.getActionButton().setSelected(itemModel.isSelected());
          viewHolder.getActionButton().setEnabled(itemModel.isDisabled() ^ true);
          // The minimum height is the BaseLayout_rhythm dimension in pixels for the current
          // resources, set again on each bind.
          viewHolder.getCoreView().setMinimumHeight(viewHolder.getCoreView().getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythm));
          itemModel.onBindViewHolder(viewHolder, itemModel);
      }

      private Companion() {
      }

      /**
       * The static Companion field is built through this constructor with a null marker, and it
       * only calls the private constructor.
       */
      public Companion(DefaultArgsMarker marker) {
          this();
      }
  }
}
