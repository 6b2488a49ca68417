/*
 * Request event that selects a profile for a given LocationMode, with an optional source object
 * telling who asked; all three fields enter equals and hashCode, so two requests from different
 * sources are distinct even with the same profile and mode.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

/**
 * This event is used to trigger the profile selection on the api according to the currently selected LocationMode.<br/>
 * This is a request event.
 *
 */
public final class ProfileSelectionDoUpdateEvent {
    private final int selectedProfileId;
    private final LocationMode useCase;
    /**
     * May be null: the constructor does not check it, and the default-argument constructor can
     * force it to null.
     */
    private final Object source;

    public ProfileSelectionDoUpdateEvent(int selectedProfileId, LocationMode useCase, Object source) {
        Intrinsics.checkParameterIsNotNull(useCase, "useCase");
        this.selectedProfileId = selectedProfileId;
        this.useCase = useCase;
        this.source = source;
    }

    public final int getSelectedProfileId() {
        return this.selectedProfileId;
    }

    public final LocationMode getUseCase() {
        return this.useCase;
    }

    public final Object getSource() {
        return this.source;
    }


    @Override
    public String toString() {
        return "ProfileSelectionDoUpdateEvent(selectedProfileId=" + this.selectedProfileId + ", useCase=" + this.useCase + ", source=" + this.source + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded left to right with the 31 multiplier: id 2, a useCase hashing to 7 and
        // a null source give (2 * 31 + 7) * 31 + 0 = 69 * 31 = 2139.
        int result = this.selectedProfileId;
        LocationMode useCase = this.useCase;
        result = result * 31 + (useCase != null ? useCase.hashCode() : 0);
        Object source = this.source;
        result = result * 31 + (source != null ? source.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileSelectionDoUpdateEvent) {
                ProfileSelectionDoUpdateEvent event = (ProfileSelectionDoUpdateEvent) obj;
                // A different source object alone makes two otherwise identical requests unequal.
                if (this.selectedProfileId == event.selectedProfileId && Intrinsics.areEqual(this.useCase, event.useCase) && Intrinsics.areEqual(this.source, event.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Default-argument constructor: bit 4 of the mask leaves source as null.
    public ProfileSelectionDoUpdateEvent(int selectedProfileId, LocationMode useCase, Object source, int mask, DefaultArgsMarker marker) {
        // For example mask 4 or 5 drops the given source, while mask 0 or 2 keeps it; the other
        // bits have no effect in this class.
        this(selectedProfileId, useCase, (mask & 4) != 0 ? null : source);
    }
}
