/*
 * Maps vehicle body style strings in JSON to a small set of keys. Gson accepts each alternate on
 * reading but writes the primary value, so VAN writes "van" and SEDAN writes "Sedan". UNKNOWN has
 * no annotation, so Gson uses its constant name.
 */
package com.draledor.app.kit.one.manager.rac.model;

import com.google.gson.annotations.SerializedName;

public enum SoVehicleBodyStyleKey {
  @SerializedName("Convertible") CONVERTIBLE, @SerializedName("Coupe") COUPE, @SerializedName(
          "Pickup") PICKUP, @SerializedName("Off Road") SUV, @SerializedName(value = "Sedan", alternate = "Limousine") SEDAN, @SerializedName(
          "Estate") STATIONWAGON, @SerializedName(value = "van", alternate = {"Van", "Mulitseater", "Multiseater 5", "Multiseater 7", "Multiseater 8/9", "Bus 15/17"}) VAN,
  //small truck
  @SerializedName(value = "small-truck", alternate = {"delivery-van", "medium-truck"}) TRANSPORTER,
  //big truck
  @SerializedName(value = "Tipper", alternate = {"large-truck", "larger-truck", "big-truck", "other-truck", "Other Fmod (V&T)", "Other Fmod (C&B)", "Box"}) TRUCK, UNKNOWN
}
