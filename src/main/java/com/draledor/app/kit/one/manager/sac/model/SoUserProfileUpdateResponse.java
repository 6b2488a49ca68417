/*
 * Carries the result of a profile update: a name, an invoicing address as a string-to-string map,
 * a payment instrument id and an email address. Every field is nullable and has a setter, and
 * neither constructor checks its arguments.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SoUserProfileUpdateResponse {
  private String name;
  /**
   * The getter hands back this map itself, so changes made through it show in the response.
   */
  private HashMap<String, String> invoicingAddress;
  private String paymentInstrumentId;
  private String emailAddress;

  public SoUserProfileUpdateResponse(String name, HashMap<String, String> invoicingAddress, String paymentInstrumentId, String emailAddress) {
    this.name = name;
    this.invoicingAddress = invoicingAddress;
    this.paymentInstrumentId = paymentInstrumentId;
    this.emailAddress = emailAddress;
  }

  public final String getEmailAddress() {
    return this.emailAddress;
  }

  public final HashMap<String, String> getInvoicingAddress() {
    return this.invoicingAddress;
  }

  public final String getName() {
    return this.name;
  }

  public final String getPaymentInstrumentId() {
    return this.paymentInstrumentId;
  }

  public final void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public final void setInvoicingAddress(HashMap<String, String> invoicingAddress) {
    this.invoicingAddress = invoicingAddress;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setPaymentInstrumentId(String paymentInstrumentId) {
    this.paymentInstrumentId = paymentInstrumentId;
  }

  // Each set bit in mask replaces the matching argument with null.
  public SoUserProfileUpdateResponse(String name, HashMap invoicingAddress, String paymentInstrumentId, String emailAddress, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : invoicingAddress, (mask & 4) != 0 ? null : paymentInstrumentId, (mask & 8) != 0 ? null : emailAddress);
  }

  /**
   * Mask 15 sets all four bits, so every field starts as null whatever arguments are passed
   * alongside.
   */
  public SoUserProfileUpdateResponse() {
    this(null, null, null, null, 15, null);
  }
}
