/*
 * Voucher states; SoVouchersGetListRequest passes one to the endpoint's getVouchersList call.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

public enum SoVoucherStatus {
    NOT_SET,
    ISSUED,
    DRAFT,
    REDEEMED,
    EXPIRED,
    DEACTIVATED

}
