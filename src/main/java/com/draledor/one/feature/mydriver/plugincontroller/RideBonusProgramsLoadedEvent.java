/*
 * Immutable event carrying the list of MdBonusProgram entries that a load returned. The event is
 * compared and hashed by that list.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;

import java.util.List;

import unnamed.Intrinsics;

/**
 * Contains ride bonus programs info.
 *
 * @param bonusPrograms The bonus programs.
 */
public final class RideBonusProgramsLoadedEvent {

    private final List<MdBonusProgram> bonusPrograms;

    /**
     * The caller's list reference is kept as is, not copied. A caller that mutates the list
     * afterwards also changes what getBonusPrograms returns and the event's hash.
     */
    public RideBonusProgramsLoadedEvent(List<MdBonusProgram> bonusPrograms) {
        Intrinsics.checkParameterIsNotNull(bonusPrograms, "bonusPrograms");
        this.bonusPrograms = bonusPrograms;
    }

    public List<MdBonusProgram> getBonusPrograms() {
        return bonusPrograms;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideBonusProgramsLoadedEvent) {
                RideBonusProgramsLoadedEvent rideBonusProgramsLoadedEvent = (RideBonusProgramsLoadedEvent) o;
                if (Intrinsics.areEqual(this.bonusPrograms, rideBonusProgramsLoadedEvent.bonusPrograms)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<MdBonusProgram> list = this.bonusPrograms;
        // List hashing follows element order, so the same programs in a different order give a
        // different hash.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RideBonusProgramsLoadedEvent(bonusPrograms=" + this.bonusPrograms + ")";
    }
}
