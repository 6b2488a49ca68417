/*
 * Declares UNKNOWN_DISTANCE, a long constant fixed at -1.
 */
package com.draledor.app.kit.one.manager.sac.model;

public final class SoVehicleKt {
  public static final long UNKNOWN_DISTANCE = -1L;
}
