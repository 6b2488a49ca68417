/*
 * Value class around one Locale: instances are immutable, and two compare equal exactly when their
 * locales are equal, with hashCode and toString following the same field.
 */
package com.draledor.one.feature.debugviews;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DebugSimCountryCodeUpdatedEvent {
   private final Locale locale;

   public DebugSimCountryCodeUpdatedEvent(final Locale locale) {
      // Fails fast on a null locale, so getLocale never returns null.
      Intrinsics.checkParameterIsNotNull(locale, "locale");
      this.locale = locale;
   }

   public final Locale getLocale() {
      return this.locale;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         // Labeled block: a matching type and equal locale break out to the shared true return;
         // any mismatch falls through to false.
         matched: {
            if(other instanceof DebugSimCountryCodeUpdatedEvent) {
               DebugSimCountryCodeUpdatedEvent otherEvent = (DebugSimCountryCodeUpdatedEvent)other;
               if(Intrinsics.areEqual(this.locale, otherEvent.locale)) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      Locale value = this.locale;
      int result;
      if(value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   public String toString() {
      return "DebugSimCountryCodeUpdatedEvent(locale=" + this.locale + ")";
   }
}
