/*
 * Lists three roaming types; Gson reads and writes each one as the lowercase string in its
 * SerializedName.
 */
package com.draledor.app.kit.mydriver.model;

import com.google.gson.annotations.SerializedName;

public enum MdRoamingType {
    @SerializedName("ride_hailing")
    RIDE_HAILING,
    @SerializedName("taxi")
    TAXI,
    @SerializedName("manual_dispatching")
    MANUAL_DISPATCHING
}
