package com.draledor.one.base.plugin.userprofileselection;

import java.io.Serializable;

/** Told of the profile picked in the user profile picker. */
public interface UserProfileSelectionCallback extends Serializable {
}
