/*
 * Immutable event wrapping the program a list row was built for; BonusProgramItemFactory attaches
 * one to each row it creates.
 */
package com.draledor.one.feature.mydriver.plugin.bonusprogramslist;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;

import unnamed.Intrinsics;

/**
 * Notifies that bonus program was selected.
 */
public final class BonusProgramSelectedEvent {

    private final MdBonusProgram bonusProgram;

    /**
     * checkParameterIsNotNull rejects a null program.
     */
    public BonusProgramSelectedEvent(MdBonusProgram bonusProgram) {
        Intrinsics.checkParameterIsNotNull(bonusProgram, "bonusProgram");
        this.bonusProgram = bonusProgram;
    }

    public final MdBonusProgram getBonusProgram() {
        return bonusProgram;
    }

}
