package com.draledor.one.base.plugin.userprofileselection;

import java.io.Serializable;

/** Asks for the user profile picker. */
public final class ShowUserProfilePickerDialogEvent implements Serializable {
    private final UserProfilePickerData data;
    private final UserProfileSelectionCallback callback;

    public ShowUserProfilePickerDialogEvent(UserProfilePickerData data, UserProfileSelectionCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    public UserProfilePickerData getData() {
        return data;
    }

    public UserProfileSelectionCallback getCallback() {
        return callback;
    }
}
