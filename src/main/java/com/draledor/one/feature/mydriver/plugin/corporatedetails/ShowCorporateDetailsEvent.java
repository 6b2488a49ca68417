/*
 * Immutable event naming the profile whose corporate details should be shown, plus an optional
 * source object. equals, hashCode and toString all use both fields, so two events with the same
 * profile and source behave as the same key.
 */
package com.draledor.one.feature.mydriver.plugin.corporatedetails;

import com.draledor.app.kit.mydriver.model.MdProfile;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class ShowCorporateDetailsEvent {

    private final MdProfile profile;

    private final Object source;

    public ShowCorporateDetailsEvent(MdProfile profile, Object obj) {
        Intrinsics.b(profile, "profile");
        this.profile = profile;
        this.source = obj;
    }

    public final MdProfile getProfile() {
        return this.profile;
    }

    public final Object getSource() {
        return this.source;
    }

    // Default-arguments constructor: bit 1 of the mask leaves the source unset.
    public ShowCorporateDetailsEvent(MdProfile mdProfile, Object obj, int i, DefaultArgsMarker defaultArgsMarker) {
        // Example: a mask of 2 gives a null source whatever obj is, while a mask of 0 keeps obj.
        this(mdProfile, (i & 2) != 0 ? null : obj);
    }

    @Override
    public boolean equals(Object o) {
        // Identical references return true at once; otherwise the profile and the source must both
        // compare equal.
        if (this != o) {
            if (o instanceof ShowCorporateDetailsEvent) {
                ShowCorporateDetailsEvent event = (ShowCorporateDetailsEvent) o;
                if (Intrinsics.a(this.profile, event.profile) && Intrinsics.a(this.source, event.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MdProfile profile = this.profile;
        // Null fields count as 0. For example, a profile hash of 1 and a null source give 1 * 31 +
        // 0 = 31.
        int result = (profile != null ? profile.hashCode() : 0) * 31;
        Object source = this.source;
        return result + (source != null ? source.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShowCorporateDetailsEvent(profile=" + this.profile + ", source=" + this.source + ")";
    }

}
