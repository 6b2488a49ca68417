package com.draledor.one.base.plugin.userprofileselection;

/** The user asks to remove the voucher code. */
public final class VoucherDoClearEvent {
}
