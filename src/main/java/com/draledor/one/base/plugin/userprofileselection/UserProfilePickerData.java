package com.draledor.one.base.plugin.userprofileselection;

import com.draledor.app.kit.one.manager.sac.model.SoProfile;

import java.io.Serializable;
import java.util.List;

/** The profiles a user profile picker offers and the selected one. */
public final class UserProfilePickerData implements Serializable {
    private final List<SoProfile> profiles;
    private final SoProfile selectedProfile;

    public UserProfilePickerData(List<SoProfile> profiles, SoProfile selectedProfile) {
        this.profiles = profiles;
        this.selectedProfile = selectedProfile;
    }

    public List<SoProfile> getProfiles() {
        return profiles;
    }

    public SoProfile getSelectedProfile() {
        return selectedProfile;
    }
}
