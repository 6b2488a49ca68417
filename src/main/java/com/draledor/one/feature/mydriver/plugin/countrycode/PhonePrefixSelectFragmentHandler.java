/*
 * Bridges EventBus to the plugin layer. Each ShowPhonePrefixSelectEvent received by
 * onCapturedEvent goes to the inherited handleEvent. The overrides supply a
 * PhonePrefixSelectFragment built from the event's phone prefix, and the layer it is shown on.
 */
package com.draledor.one.feature.mydriver.plugin.countrycode;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class PhonePrefixSelectFragmentHandler extends EventPlugin<ShowPhonePrefixSelectEvent, PhonePrefixSelectFragment> {

   public PhonePrefixSelectFragmentHandler() {
      super(PhonePrefixSelectFragment.class);
   }

   // factory function
   @Override
   protected PhonePrefixSelectFragment createFragment(ShowPhonePrefixSelectEvent event) {
      Intrinsics.b(event, "event");
      return PhonePrefixSelectFragment.FACTORY.newInstance(event.getPhonePrefix());
   }

   @Override
   protected LayerPosition getLayerType(ShowPhonePrefixSelectEvent event) {
      Intrinsics.b(event, "event");
      // Every event opens the list on a new vertical layer, whatever prefix it carries.
      return LayerPosition.VERTICAL_NEW_LAYER;
   }

   @Subscribe
   public void onCapturedEvent(ShowPhonePrefixSelectEvent event) {
      Intrinsics.b(event, "event");
      super.handleEvent(event);
   }
}
