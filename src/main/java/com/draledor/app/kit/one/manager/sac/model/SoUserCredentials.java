/*
 * Holds a username and password pair. Both must be non-null at construction and are final, with
 * getters but no setters, so a pair cannot change once built.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SoUserCredentials implements Serializable {
  private final String username;
  private final String password;

  public SoUserCredentials(String username, String password) {
    Intrinsics.checkParameterIsNotNull(username, "username");
    Intrinsics.checkParameterIsNotNull(password, "password");
    this.username = username;
    this.password = password;
  }

  public final String getPassword() {
    return this.password;
  }

  public final String getUsername() {
    return this.username;
  }
}
