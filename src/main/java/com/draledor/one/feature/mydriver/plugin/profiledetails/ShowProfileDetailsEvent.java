/*
 * Carries a profile, its customer, a serializable source and a ProfileUseCase to
 * ProfileDetailsPlugin. The plugin builds the fragment from the profile, customer and use case,
 * and picks the layer from the use case. Equality, hash code and toString all cover the four
 * fields.
 */
package com.draledor.one.feature.mydriver.plugin.profiledetails;

import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdProfile;

import java.io.Serializable;

import unnamed.Intrinsics;

/**
 * The show profile details event.
 *
 * The use case decides how the profile details are presented.
 */
public final class ShowProfileDetailsEvent {

    private final MdProfile profile;

    private final MdCustomer customer;

    private final Serializable source;

    private final ProfileUseCase useCase;

    public final MdProfile getProfile() {
        return this.profile;
    }

    public final MdCustomer getCustomer() {
        return this.customer;
    }

    public final Serializable getSource() {
        return this.source;
    }

    public final ProfileUseCase getUseCase() {
        return this.useCase;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the other object must be a
        // ShowProfileDetailsEvent, and all four fields are compared pair by pair with
        // Intrinsics.a.
        if(this != o) {
            if(o instanceof ShowProfileDetailsEvent) {
                ShowProfileDetailsEvent other = (ShowProfileDetailsEvent)o;
                if(Intrinsics.a(this.profile, other.profile) && Intrinsics.a(this.customer, other.customer) && Intrinsics.a(this.source, other.source) && Intrinsics.a(this.useCase, other.useCase)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        MdProfile profile = this.profile;
        // Each field's hash is added and multiplied by 31 in a fixed order, with a null field
        // adding 0. For example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        // Larger values wrap around in int arithmetic.
        int result = (profile != null?profile.hashCode():0) * 31;
        MdCustomer customer = this.customer;
        result = (result + (customer != null?customer.hashCode():0)) * 31;
        Serializable source = this.source;
        result = (result + (source != null?source.hashCode():0)) * 31;
        ProfileUseCase useCase = this.useCase;
        return result + (useCase != null?useCase.hashCode():0);
    }

    @Override
    public String toString() {
        // Lists all four fields in declaration order inside ShowProfileDetailsEvent(...).
        return "ShowProfileDetailsEvent(profile=" + this.profile + ", customer=" + this.customer + ", source=" + this.source + ", useCase=" + this.useCase + ")";
    }

    public ShowProfileDetailsEvent(MdProfile profile, MdCustomer customer, Serializable source, ProfileUseCase useCase) {
        Intrinsics.b(profile, "profile");
        Intrinsics.b(customer, "customer");
        Intrinsics.b(source, "source");
        Intrinsics.b(useCase, "useCase");
        this.profile = profile;
        this.customer = customer;
        this.source = source;
        this.useCase = useCase;
    }
}
