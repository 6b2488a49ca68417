package com.draledor.one.base.plugin.userprofileselection;

/** The user asks to add a voucher code. */
public final class VoucherDoAddEvent {
}
