/*
 * Wraps a list of MdProfile values in an event whose equality, hash and text form all come from
 * that one list, so two events built from equal lists compare equal and hash alike.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdProfile;

import java.util.List;

import unnamed.Intrinsics;

/**
 * This event is used to start updating payment methods for all profiles.<br/>
 * This is a request event.
 *
 */
public final class PaymentMethodsAllDoUpdateEvent {
    private final List<MdProfile> profiles;

    /**
     * The list is stored by reference without a copy, so later changes to the caller's list show
     * through getProfiles and change hashCode.
     */
    public PaymentMethodsAllDoUpdateEvent(List<MdProfile> profiles) {
        Intrinsics.checkParameterIsNotNull(profiles, "profiles");
        this.profiles = profiles;
    }

    public final List<MdProfile> getProfiles() {
        return this.profiles;
    }


    @Override
    public String toString() {
        return "PaymentMethodsAllDoUpdateEvent(profiles=" + this.profiles + ")";
    }

    @Override
    public int hashCode() {
        List<MdProfile> profiles = this.profiles;
        return profiles != null ? profiles.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first as a shortcut; otherwise only another
        // PaymentMethodsAllDoUpdateEvent with an equal list matches.
        if (this != obj) {
            if (obj instanceof PaymentMethodsAllDoUpdateEvent) {
                PaymentMethodsAllDoUpdateEvent event = (PaymentMethodsAllDoUpdateEvent) obj;
                if (Intrinsics.areEqual(this.profiles, event.profiles)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
