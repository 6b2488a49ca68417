/*
 * Gson reads and writes the codes "0" and "1" as PRIVATE and BUSINESS.
 */
package com.draledor.app.kit.one.manager.rac.model;

import com.google.gson.annotations.SerializedName;

public enum BillingAddressType {
  @SerializedName("0") PRIVATE, @SerializedName("1") BUSINESS
}
