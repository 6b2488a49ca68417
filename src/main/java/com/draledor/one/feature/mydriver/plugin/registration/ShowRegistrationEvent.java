/*
 * Carries the LoginRedirect for the registration screen; the no-argument form uses a
 * LoginRedirect.Default.
 */
package com.draledor.one.feature.mydriver.plugin.registration;

import com.draledor.one.feature.mydriver.plugin.login.LoginRedirect;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class ShowRegistrationEvent {
   private final LoginRedirect redirect;

   public final LoginRedirect getRedirect() {
      return this.redirect;
   }

   // Default-argument constructor: falls back to the default redirect when bit 1 of the mask is set
   public ShowRegistrationEvent(LoginRedirect redirect, int mask, DefaultArgsMarker marker) {
      // With mask 1 the passed redirect is ignored, so a null redirect is accepted here but not by
      // the one-argument constructor.
      this((mask & 1) != 0 ? (LoginRedirect)(new LoginRedirect.Default()) : redirect);
   }

   public ShowRegistrationEvent() {
      this(null, 1, null);
   }

   public ShowRegistrationEvent(LoginRedirect redirect) {
      Intrinsics.checkParameterIsNotNull(redirect, "redirect");
      this.redirect = redirect;
   }
}
