package com.draledor.one.base.plugin.userprofileselection;

import com.draledor.app.kit.one.manager.sac.model.SoProfile;
import com.draledor.common.eventbus.plugincontroller.PluginController;

import java.io.Serializable;
import java.util.List;

/** The presenter of a {@link UserProfileSelectionTextView}: the profiles to choose from, the selected one, and what a choice does. */
public abstract class BaseUserProfileSelectionPlugin extends PluginController {
    public abstract void onProfileSelected(SoProfile profile);

    public abstract String getProfileId();

    public abstract List<SoProfile> getProfiles();

    public abstract SoProfile getSelectedProfile();

    public abstract Serializable createShowPickerEvent();

    public void showPicker() {
        postEvent(createShowPickerEvent());
    }
}
