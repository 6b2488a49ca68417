package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import unnamed.d40;

public final class SoUserCredentials implements Serializable {
  private final String username;
  private final String password;

  public SoUserCredentials(String username, String password) {
    d40.b(username, "username");
    d40.b(password, "password");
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
