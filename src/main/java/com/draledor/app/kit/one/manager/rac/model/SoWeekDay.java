/*
 * Maps weekday names to constants. Gson reads both short and full lowercase names, such as "mon"
 * or "monday", and writes the short form; "holidays" is an extra value.
 */
package com.draledor.app.kit.one.manager.rac.model;

import com.google.gson.annotations.SerializedName;

public enum SoWeekDay {
  @SerializedName(value = "mon", alternate = "monday") MON, @SerializedName(value = "tue", alternate = "tuesday") TUE, @SerializedName(value = "wed", alternate = "wednesday") WED, @SerializedName(
          value = "thu", alternate = "thursday") THU, @SerializedName(value = "fri", alternate = "friday") FRI, @SerializedName(value = "sat", alternate = "saturday") SAT, @SerializedName(
          value = "sun", alternate = "sunday") SUN, @SerializedName("holidays") HOLIDAYS
}
