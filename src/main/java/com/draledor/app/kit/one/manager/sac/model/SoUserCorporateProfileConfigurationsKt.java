/*
 * Converts corporate profile configurations into a SoProfile. The profile name, email address,
 * invoicing address with its required, editable and info-message values, and payment instrument
 * are copied across. A CorporateRate built from the given id, the profile name and the given
 * password is attached.
 */
package com.draledor.app.kit.one.manager.sac.model;

import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument;

import kotlin.jvm.internal.Intrinsics;

public final class SoUserCorporateProfileConfigurationsKt {
  public static final SoProfile toProfile(SoUserCorporateProfileConfigurations $this$toProfile, String id, String password) {
    Intrinsics.checkParameterIsNotNull($this$toProfile, "$this$toProfile");
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(password, "password");
    String profileName = $this$toProfile.getProfileName();
    CorporateRate rate = new CorporateRate(id, profileName, password);
    String name = $this$toProfile.getProfileName();
    String emailAddress = $this$toProfile.getEmailAddress();
    SoUserAddress invoicingAddress = $this$toProfile.getInvoicingAddress();
    Boolean invoicingAddressRequired = $this$toProfile.isInvoicingAddressRequired();
    Boolean invoicingAddressEditable = $this$toProfile.isInvoicingAddressEditable();
    String invoicingAddressInfoMessage = $this$toProfile.getInvoicingAddressInfoMessage();
    SoPaymentInstrument paymentInstrument = $this$toProfile.getPaymentInstrument();
    // Slots not taken from the configurations are passed as null or false; the trailing int and
    // null are handed to SoProfile's constructor as they stand.
    return new SoProfile(null, name, invoicingAddress, invoicingAddressRequired, invoicingAddressEditable, invoicingAddressInfoMessage, paymentInstrument, null, emailAddress, false, null, null, rate, 3713, null);
  }
}
