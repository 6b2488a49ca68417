/*
 * Template purpose categories, passed unchanged by flatten into each built voucher.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

public enum SoVoucherPurpose {
    UNDEFINED,
    GOODWILL,
    MARKETING,
    FUELING,
    INVITED

}
