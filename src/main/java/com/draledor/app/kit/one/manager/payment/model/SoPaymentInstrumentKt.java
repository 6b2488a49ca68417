/*
 * Holds the wallet source string; the payment requests' default owner source uses the same
 * literal.
 */
package com.draledor.app.kit.one.manager.payment.model;

public final class SoPaymentInstrumentKt {

    public static final String WALLET_SOURCE = "sixt-one";
}
