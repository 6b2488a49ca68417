/*
 * Carries the data for registering a user. First name, last name and email address are fixed at
 * construction and must be non-null. The password and a Serializable success event may be null and
 * can be replaced later through setters.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoUserRegisterMessage {
  private final String firstName;
  private final String lastName;
  private final String emailAddress;
  /**
   * Not final, unlike the name and email fields, so it can be set or cleared after construction.
   */
  private String password;
  private Serializable registerSuccessEvent;

  public SoUserRegisterMessage(String firstName, String lastName, String emailAddress, String password, Serializable registerSuccessEvent) {
    Intrinsics.checkParameterIsNotNull(firstName, "firstName");
    Intrinsics.checkParameterIsNotNull(lastName, "lastName");
    Intrinsics.checkParameterIsNotNull(emailAddress, "emailAddress");
    this.firstName = firstName;
    this.lastName = lastName;
    this.emailAddress = emailAddress;
    this.password = password;
    this.registerSuccessEvent = registerSuccessEvent;
  }

  public final String getEmailAddress() {
    return this.emailAddress;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getPassword() {
    return this.password;
  }

  public final Serializable getRegisterSuccessEvent() {
    return this.registerSuccessEvent;
  }

  public final void setPassword(String password) {
    this.password = password;
  }

  public final void setRegisterSuccessEvent(Serializable registerSuccessEvent) {
    this.registerSuccessEvent = registerSuccessEvent;
  }

  // Bit 0x10 in mask makes registerSuccessEvent default to null.
  public SoUserRegisterMessage(String firstName, String lastName, String emailAddress, String password, Serializable registerSuccessEvent, int mask, DefaultConstructorMarker marker) {
    // Only bit 0x10 is consulted; password and the three required values pass through as given, so
    // a null name still fails the non-null check in the main constructor.
    this(firstName, lastName, emailAddress, password, (mask & 0x10) != 0 ? null : registerSuccessEvent);
  }
}
