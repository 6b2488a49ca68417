/*
 * Bridges EventBus to the plugin layer. Each ShowCountrySelectEvent received by onCapturedEvent
 * goes to the inherited handleEvent. The overrides supply a CountrySelectFragment built from the
 * event's ISO code, and the layer it is shown on.
 */
package com.draledor.one.feature.mydriver.plugin.countrycode;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class CountrySelectFragmentHandler extends EventPlugin<ShowCountrySelectEvent, CountrySelectFragment> {

   public CountrySelectFragmentHandler() {
      super(CountrySelectFragment.class);
   }

   // factory function
   @Override
   protected CountrySelectFragment createFragment(ShowCountrySelectEvent event) {
      Intrinsics.b(event, "event");
      return CountrySelectFragment.FACTORY.newInstance(event.getIsoCode());
   }

   @Override
   protected LayerPosition getLayerType(ShowCountrySelectEvent event) {
      Intrinsics.b(event, "event");
      // Every event opens the list on a new vertical layer, whatever it carries.
      return LayerPosition.VERTICAL_NEW_LAYER;
   }

   @Subscribe
   public void onCapturedEvent(ShowCountrySelectEvent event) {
      Intrinsics.b(event, "event");
      super.handleEvent(event);
   }

}
