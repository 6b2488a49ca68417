/*
 * Request to open the country list, carrying an optional ISO code to preselect; null preselects
 * nothing.
 */
package com.draledor.one.feature.mydriver.plugin.countrycode;

import unnamed.DefaultArgsMarker;

/*
 * Show country select UI.
 */
public final class ShowCountrySelectEvent {
   private final String isoCode;

   public ShowCountrySelectEvent(String isoCode) {
      this.isoCode = isoCode;
   }

   public final String getIsoCode() {
      return isoCode;
   }

   /**
    * Bit 1 of mask replaces isoCode with null: mask 1 gives null, while mask 0 keeps the passed
    * code.
    */
   public ShowCountrySelectEvent(String isoCode, int mask, DefaultArgsMarker marker) {
      this((mask & 1) != 0 ? null : isoCode);
   }

   public ShowCountrySelectEvent() {
      this(null, 1, null);
   }
}
