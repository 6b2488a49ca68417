/*
 * Request event holding the e-mail to reset and an optional sender tag; only the e-mail is checked
 * for null.
 */
package com.draledor.one.feature.mydriver.plugin.resetpassword;

import unnamed.Intrinsics;

public final class ResetPasswordEvent {
   private final String email;
   private final Object sender;

   public final String getEmail() {
      return this.email;
   }

   public final Object getSender() {
      return this.sender;
   }

   public ResetPasswordEvent(String email, Object sender) {
      Intrinsics.checkParameterIsNotNull(email, "email");
      this.email = email;
      this.sender = sender;
   }
}
