/*
 * Response event pairing the int id of the profile whose fetch failed with the Throwable that
 * caused it; both fields take part in equals and hashCode.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * This event is posted when retrieving payment methods response from server has failed.<br/>
 * This is a response event.
 *
 */
public final class PaymentMethodsUpdateFailedEvent {
    private final int profileId;
    private final Throwable error;

    public PaymentMethodsUpdateFailedEvent(int profileId, Throwable error) {
        // Only the error goes through the not-null check; any int value is accepted as the profile
        // id.
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.profileId = profileId;
        this.error = error;
    }


    @Override
    public String toString() {
        return "PaymentMethodsUpdateFailedEvent(profileId=" + this.profileId + ", error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        int result = this.profileId;
        Throwable error = this.error;
        // Standard 31-multiplier mix: profile 3 with an error hashing to 10 gives 3 * 31 + 10 =
        // 103, and large values wrap around in int arithmetic.
        result = result * 31 + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsUpdateFailedEvent) {
                PaymentMethodsUpdateFailedEvent event = (PaymentMethodsUpdateFailedEvent) obj;
                if (this.profileId == event.profileId && Intrinsics.areEqual(this.error, event.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
