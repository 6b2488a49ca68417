/*
 * Event carrying the MdProfile that results from an employee id update; the whole profile is the
 * payload, and equals and hashCode rest on MdProfile's own versions of them.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdProfile;

import unnamed.Intrinsics;

public final class ProfileEmployeeIdUpdatedEvent {
    private final MdProfile profile;

    public ProfileEmployeeIdUpdatedEvent(MdProfile profile) {
        Intrinsics.checkParameterIsNotNull(profile, "profile");
        // Kept by reference, so receivers get the same MdProfile object the poster built and see
        // any later change to it.
        this.profile = profile;
    }

    public final MdProfile getProfile() {
        return this.profile;
    }


    @Override
    public String toString() {
        return "ProfileEmployeeIdUpdatedEvent(profile=" + this.profile + ")";
    }

    @Override
    public int hashCode() {
        MdProfile profile = this.profile;
        return profile != null ? profile.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileEmployeeIdUpdatedEvent) {
                ProfileEmployeeIdUpdatedEvent event = (ProfileEmployeeIdUpdatedEvent) obj;
                // Equality is exactly MdProfile equality; the event adds no fields of its own.
                if (Intrinsics.areEqual(this.profile, event.profile)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
