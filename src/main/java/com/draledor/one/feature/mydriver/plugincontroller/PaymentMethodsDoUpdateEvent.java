/*
 * Request event naming one profile by its int id; the id is the whole state, so it is used
 * directly as the hash code and is the only field compared in equals.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * This event is used to start updating payment methods for user profile.<br/>
 * This is a request event.
 *
 */
public final class PaymentMethodsDoUpdateEvent {
    private final int profileId;

    public PaymentMethodsDoUpdateEvent(int profileId) {
        this.profileId = profileId;
    }

    public final int getProfileId() {
        return this.profileId;
    }


    @Override
    public String toString() {
        return "PaymentMethodsDoUpdateEvent(profileId=" + this.profileId + ")";
    }

    @Override
    public int hashCode() {
        // An int is its own hash, so profile 42 hashes to 42, which keeps hashCode in step with
        // equals comparing ids with ==.
        return this.profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsDoUpdateEvent) {
                PaymentMethodsDoUpdateEvent event = (PaymentMethodsDoUpdateEvent) obj;
                if (this.profileId == event.profileId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
