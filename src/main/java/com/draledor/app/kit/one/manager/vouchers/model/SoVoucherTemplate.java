/*
 * Immutable template held by a voucher response, giving a name, description, purpose and discount
 * type. flatten reads the description, purpose and type but not the name.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

import com.google.gson.annotations.SerializedName;

public final class SoVoucherTemplate {
    private final String name;
    private final String description;
    private final SoVoucherPurpose purpose;
    /**
     * Gson reads the JSON key voucher_type into this field.
     */
    @SerializedName("voucher_type")
    private final SoVoucherType type;

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final SoVoucherPurpose getPurpose() {
        return purpose;
    }

    public final SoVoucherType getType() {
        return type;
    }

    public SoVoucherTemplate(String name, String description, SoVoucherPurpose purpose, SoVoucherType type) {
        super();
        this.name = name;
        this.description = description;
        this.purpose = purpose;
        this.type = type;
    }
}
