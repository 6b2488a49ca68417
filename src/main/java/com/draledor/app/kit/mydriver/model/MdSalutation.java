/*
 * Lists three salutations. Each one carries a one-letter code that is used both as its Gson
 * SerializedName and as its `serializedName` field.
 */
package com.draledor.app.kit.mydriver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum MdSalutation implements Serializable {
    @SerializedName("m")
    MALE("m"),
    @SerializedName("f")
    FEMALE("f"),
    @SerializedName("c")
    COMPANY("c");
    
    private final String serializedName;

    private MdSalutation(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the same code Gson writes; MyDriverBookingBillingAddress stores this string in place
     * of the enum.
     */
    public final String getSerializedName() {
        return this.serializedName;
    }
}
