package com.draledor.app.kit.one.manager.sac.model;

import com.google.gson.annotations.SerializedName;

/**
 * Lists reasons, mapped by Gson to JSON strings. EMAIL_CONFIRMATION travels as
 * "EmailAddressConfirmationMissing", a string that differs from its constant name.
 */
public enum ReasonCode {
    @SerializedName("MinimalDriversAge")
    MINIMAL_DRIVERS_AGE,
    @SerializedName("DocumentsDeclined")
    DOCUMENTS_DECLINED,
    @SerializedName("DocumentsInReview")
    DOCUMENTS_IN_REVIEW,
    @SerializedName("EmailAddressConfirmationMissing")
    EMAIL_CONFIRMATION,
}
