/*
 * Card brand constants, with UNKNOWN as the last value.
 */
package com.draledor.paymentsdk.api.model;

public enum Brand {
    VISA,
    AMEX,
    DINERS,
    AIRPLUS,
    JCB,
    MASTERCARD,
    DISCOVER,
    MASTERPASS,
    VISACHECKOUT,
    MAESTRO,
    VPAY,
    CUP,
    UNKNOWN
}
