/*
 * Company option states, mapped by Gson to the lowercase strings disabled, optional and mandatory.
 */
package com.draledor.app.kit.mydriver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents states of company options.
 */
public enum MdCompanyOptionStatus {
    @SerializedName("disabled")
    DISABLED,
    @SerializedName("optional")
    OPTIONAL,
    @SerializedName("mandatory")
    MANDATORY
}
