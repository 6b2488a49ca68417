/*
 * Maps zone type strings for Gson; UNKNOWN has no explicit serialized name.
 */
package com.draledor.app.kit.one.manager.sac.model;

import com.google.gson.annotations.SerializedName;

public enum SoZoneType {
  @SerializedName("BusinessArea") BUSINESS_AREA,
  @SerializedName("Constrained") FORBIDDEN_AREA,
  UNKNOWN
}
