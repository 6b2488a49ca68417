/*
 * Request to open the phone prefix list, carrying an optional prefix to preselect; null preselects
 * nothing.
 */
package com.draledor.one.feature.mydriver.plugin.countrycode;

import unnamed.DefaultArgsMarker;

/*
 * Show phone prefix select UI.
 */
public final class ShowPhonePrefixSelectEvent {
   private final String phonePrefix;

   public ShowPhonePrefixSelectEvent(String phonePrefix) {
      this.phonePrefix = phonePrefix;
   }

   public final String getPhonePrefix() {
      return phonePrefix;
   }

   /**
    * Bit 1 of mask replaces phonePrefix with null: mask 1 gives null, while mask 0 keeps the
    * passed prefix.
    */
   public ShowPhonePrefixSelectEvent(String phonePrefix, int mask, DefaultArgsMarker marker) {
      this((mask & 1) != 0 ? null : phonePrefix);
   }

   public ShowPhonePrefixSelectEvent() {
      this(null, 1, null);
   }
}
