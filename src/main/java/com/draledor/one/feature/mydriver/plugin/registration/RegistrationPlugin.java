/*
 * Opens the registration screen when a ShowRegistrationEvent arrives and hands it the country code
 * last taken from a location event. The countryCode field is the only state. It starts empty,
 * location events of the allowed types overwrite it, and createView reads it, so a location must
 * arrive before the show event to be reflected in the new fragment.
 */
package com.draledor.one.feature.mydriver.plugin.registration;

import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;
import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;

public final class RegistrationPlugin extends EventPlugin<ShowRegistrationEvent, RegistrationFragment> {
   /**
    * Never null: it starts as "", and a location without a country also stores "".
    */
   private String countryCode;

   @Subscribe
   public final void onEvent(LocationSearchDetailLoadedEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // Only automatically determined or current locations update the country
      if(CollectionUtils.listOf(new MdLocationSelectionType[]{MdLocationSelectionType.AUTO, MdLocationSelectionType.CURRENT_LOCATION})
            .contains(event.getSelectionType())) {
         String locationCountryCode = event.getLocation().getCountryCode();
         this.countryCode = locationCountryCode == null ? "" : locationCountryCode;
      }

   }

   @Override
   protected RegistrationFragment createView(ShowRegistrationEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      return RegistrationFragment.Companion.newInstance(event.getRedirect(), this.countryCode);
   }

   @Subscribe
   public final void onEvent(ShowRegistrationEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      super.showView(event);
   }

   public RegistrationPlugin() {
      super(RegistrationFragment.class);
      this.countryCode = "";
   }
}
