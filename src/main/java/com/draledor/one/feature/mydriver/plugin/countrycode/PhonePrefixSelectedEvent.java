package com.draledor.one.feature.mydriver.plugin.countrycode;

import com.draledor.app.kit.mydriver.model.MdCountryCode;

import unnamed.Intrinsics;

/*
 * Posted by a list item when selected (in context of ShowPhonePrefixSelectEvent).
 */
public final class PhonePrefixSelectedEvent {
   /**
    * The country of the tapped row, set when the presenter built that row.
    */
   private final MdCountryCode country;

   public PhonePrefixSelectedEvent(MdCountryCode countryCode) {
      Intrinsics.b(countryCode, "countryCode");
      this.country = countryCode;
   }

   public final MdCountryCode getCountry() {
      return country;
   }
}
