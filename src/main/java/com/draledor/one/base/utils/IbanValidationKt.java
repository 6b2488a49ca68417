/*
 * Reports whether an IBAN string starts with the Austrian country code "AT".
 */
package com.draledor.one.base.utils;

import unnamed.Intrinsics;
import unnamed.NumberParser;

public final class IbanValidationKt {

public static final boolean isAustrianIban(CharSequence $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "ibanCode");
    boolean z = false;
    // An input shorter than two characters becomes null here, so the result is false without
    // calling startsWith.
    CharSequence charSequence = ($receiver.length() >= 2 ? $receiver : null);
    if ((charSequence != null) ? NumberParser.startsWith(charSequence, "AT", true) : false) {
        z = true;
    }
    return z;
}
}
