package com.draledor.app.kit.one.manager.sac.model;

import unnamed.b40;

public abstract class SoVehicle {
  private SoVehicle() {
  }

  // Entry point for subclasses, since the no-argument constructor is private.
  public SoVehicle(b40 marker) {
    this();
  }

  public abstract boolean isKeyless();

  public abstract String getModel();

  public abstract String getMake();

  public abstract String getId();

  public abstract String getLicensePlate();

  public abstract String getImageUrl();

  public abstract int getSeats();

  public abstract int getDoors();

  public abstract String getLuggageCapacity();

  public abstract String getTransmission();

  public abstract String getBodyStyle();

  public abstract double getOdometer();

  public abstract String getColor();

  public abstract SoFuelTank getPrimaryFuelTank();

  public abstract SoFuelTank getSecondaryFuelTank();
}
