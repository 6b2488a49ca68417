/*
 * Request event asking for a profile's employee id to be changed, holding the target profile's int
 * id and the new id string; both feed equals, hashCode and toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * This event is used to trigger the employee id update on the api.<br/>
 * This is a request event.
 *
 */
public final class ProfileEmployeeIdDoUpdateEvent {
    private final int profileId;
    private final String employeeId;

    public ProfileEmployeeIdDoUpdateEvent(int profileId, String employeeId) {
        // The check covers null only; the string's length and format are not examined here.
        Intrinsics.checkParameterIsNotNull(employeeId, "employeeId");
        this.profileId = profileId;
        this.employeeId = employeeId;
    }

    public final int getProfileId() {
        return this.profileId;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }


    @Override
    public String toString() {
        return "ProfileEmployeeIdDoUpdateEvent(profileId=" + this.profileId + ", employeeId=" + this.employeeId + ")";
    }

    @Override
    public int hashCode() {
        int result = this.profileId;
        String employeeId = this.employeeId;
        // String.hashCode depends only on the characters, so two events for the same profile and
        // the same id text hash alike even when built from different String instances.
        result = result * 31 + (employeeId != null ? employeeId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileEmployeeIdDoUpdateEvent) {
                ProfileEmployeeIdDoUpdateEvent event = (ProfileEmployeeIdDoUpdateEvent) obj;
                if (this.profileId == event.profileId && Intrinsics.areEqual(this.employeeId, event.employeeId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
