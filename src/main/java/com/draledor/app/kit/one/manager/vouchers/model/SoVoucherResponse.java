/*
 * Immutable voucher as read from the API, holding its code, status, template and validity window.
 * flatten turns it into a SoVoucher, taking description, purpose and discount from the template
 * and copying the code and validity times; the status and template name are not carried over.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public final class SoVoucherResponse {
    private final String code;
    private final SoVoucherStatus status;
    /**
     * Gson maps the JSON keys voucher_template, valid_from and valid_to onto these camel-case
     * fields.
     */
    @SerializedName("voucher_template")
    private final SoVoucherTemplate template;
    @SerializedName("valid_from")
    private final ZonedDateTime validFrom;
    @SerializedName("valid_to")
    private final ZonedDateTime validTo;

    public final String getCode() {
        return code;
    }

    public final SoVoucherStatus getStatus() {
        return status;
    }

    public final SoVoucherTemplate getTemplate() {
        return template;
    }

    public final ZonedDateTime getValidFrom() {
        return validFrom;
    }

    public final ZonedDateTime getValidTo() {
        return validTo;
    }

    public SoVoucherResponse(String code, SoVoucherStatus status, SoVoucherTemplate template, ZonedDateTime validFrom, ZonedDateTime validTo) {
        super();
        this.code = code;
        this.status = status;
        this.template = template;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }
}
