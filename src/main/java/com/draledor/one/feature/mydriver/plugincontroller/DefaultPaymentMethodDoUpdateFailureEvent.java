/*
 * Immutable event carrying the Throwable from a failed default payment method update. Its equals,
 * hashCode and toString use only that error.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class DefaultPaymentMethodDoUpdateFailureEvent {
private final Throwable error;

public DefaultPaymentMethodDoUpdateFailureEvent(Throwable error) {
    super();
    // The error goes through Intrinsics.checkParameterIsNotNull before it is stored, so
    // construction goes through this check every time.
    Intrinsics.checkParameterIsNotNull(error, "error");
    this.error = error;
}

@Override
public boolean equals(Object o) {
    if (this != o)
        if (o instanceof DefaultPaymentMethodDoUpdateFailureEvent)
            if (Intrinsics.areEqual(error, ((DefaultPaymentMethodDoUpdateFailureEvent) o).error))
                return true;
            else
                return false;
        else
            return false;
    else
        return true;
}

@Override
public int hashCode() {
    return error != null ? error.hashCode() : 0;
}

@Override
public String toString() {
    // Embeds the error's own toString, giving text such as
    // DefaultPaymentMethodDoUpdateFailureEvent(error=<error text>).
    return "DefaultPaymentMethodDoUpdateFailureEvent(error=" + error + ")";
}


}
