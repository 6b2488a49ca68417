/*
 * Event reporting a bonus miles program choice together with the member id given for it; both
 * values are optional, and equals and hashCode treat null as an ordinary value.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;

import unnamed.Intrinsics;

/**
 * Event used for notifying that a BonusProgram selection changed.
 */
public final class ReservationBonusMilesProgramSelectionChangedEvent {

    private final MdBonusProgram milesProgram;
    private final String milesProgramMemberId;

    /**
     * Neither argument is checked, so a null program, a null member id or both are stored as they
     * are.
     */
    public ReservationBonusMilesProgramSelectionChangedEvent(MdBonusProgram milesProgram, String milesProgramMemberId) {
        this.milesProgram = milesProgram;
        this.milesProgramMemberId = milesProgramMemberId;
    }

    public final MdBonusProgram getMilesProgram() {
        return this.milesProgram;
    }

    public final String getMilesProgramMemberId() {
        return this.milesProgramMemberId;
    }


    @Override
    public String toString() {
        return "ReservationBonusMilesProgramSelectionChangedEvent(milesProgram=" + this.milesProgram + ", milesProgramMemberId=" + this.milesProgramMemberId + ")";
    }

    @Override
    public int hashCode() {
        MdBonusProgram milesProgram = this.milesProgram;
        // A null program contributes 0, so a null program with member id "ab" yields 0 * 31 + 3105
        // = 3105, since "ab".hashCode() is 97 * 31 + 98.
        int result = milesProgram != null ? milesProgram.hashCode() : 0;
        String milesProgramMemberId = this.milesProgramMemberId;
        result = result * 31 + (milesProgramMemberId != null ? milesProgramMemberId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReservationBonusMilesProgramSelectionChangedEvent) {
                ReservationBonusMilesProgramSelectionChangedEvent event = (ReservationBonusMilesProgramSelectionChangedEvent) obj;
                // Both fields must match; the same program with a different member id counts as a
                // different selection.
                if (Intrinsics.areEqual(this.milesProgram, event.milesProgram) && Intrinsics.areEqual(this.milesProgramMemberId, event.milesProgramMemberId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
