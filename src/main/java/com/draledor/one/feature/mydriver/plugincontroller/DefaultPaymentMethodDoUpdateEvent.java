/*
 * Immutable request event pairing a profile id with a payment method id. Both primitive fields
 * drive equality, hashing and the text form, so two requests with the same pair are
 * interchangeable as keys.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class DefaultPaymentMethodDoUpdateEvent {
private final int profileId;
private final long paymentMethodId;

public final int getProfileId() {
    return profileId;
}

public final long getPaymentMethodId() {
    return paymentMethodId;
}

public DefaultPaymentMethodDoUpdateEvent(int profileId, long paymentMethodId) {
    super();
    this.profileId = profileId;
    this.paymentMethodId = paymentMethodId;
}

@Override
public boolean equals(Object o) {
    // Equal only for the same instance, or for another instance whose profileId and
    // paymentMethodId both match.
    if (this != o)
        if (o instanceof DefaultPaymentMethodDoUpdateEvent)
            if (profileId == ((DefaultPaymentMethodDoUpdateEvent) o).profileId)
                if (paymentMethodId == ((DefaultPaymentMethodDoUpdateEvent) o).paymentMethodId)
                    return true;
                else
                    return false;
            else
                return false;
        else
            return false;
    else
        return true;
}

@Override
public int hashCode() {
    // Long.hashCode folds the high and low 32 bits together, and int arithmetic wraps on overflow.
    // For example, profileId 2 and paymentMethodId 5 give 2*31+5 = 67.
    return ((profileId * 31) + ((Long) paymentMethodId).hashCode());
}

@Override
public String toString() {
    return "DefaultPaymentMethodDoUpdateEvent(profileId=" + profileId + ", paymentMethodId=" + paymentMethodId + ")";
}


}
