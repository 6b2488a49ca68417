/*
 * Wraps an int profile id that is set once in the constructor and only read afterwards.
 */
package com.draledor.app.kit.mydriver.model.dto;

public final class MdReservationRequirementsDTO {
    private final int profileId;

    public final int getProfileId() {
        return profileId;
    }

    public MdReservationRequirementsDTO(int profileId) {
        this.profileId = profileId;
    }
}
