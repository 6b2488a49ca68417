package com.draledor.one.base.plugin.useronboarding.productsoverview;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/** Shows the products overview screen on {@link ShowProductOverViewEvent}. */
public final class ShowProductOverViewHandler extends EventPlugin<ShowProductOverViewEvent, ProductsOverviewFragment> {
   @Override
   protected ProductsOverviewFragment createFragment(ShowProductOverViewEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      return ProductsOverviewFragment.Companion.create();
   }

   @Subscribe
   public final void onEvent(ShowProductOverViewEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.show(event);
   }

   public ShowProductOverViewHandler() {
      super(ProductsOverviewFragment.class);
   }
}
