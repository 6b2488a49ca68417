/*
 * Holds one mutable long value, next to an Operation enum whose constants Gson writes and reads as
 * the lowercase names given in SerializedName.
 */
package com.draledor.app.kit.mydriver.model.dto;

import com.google.gson.annotations.SerializedName;

public final class MdDefaultBillingAddressDTO {
    public enum Operation {
        @SerializedName("replace") REPLACE,
        @SerializedName("add") ADD,
        @SerializedName("remove") REMOVE
    }

    private long value;

    public MdDefaultBillingAddressDTO(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }

    public final void setValue(long value) {
        this.value = value;
    }
}
