/*
 * Serializable event carrying a non-null bonus card code. It is posted as the accept action of the
 * invalid-bonus-program dialog, and its handler saves that code.
 */
package com.draledor.one.feature.mydriver.plugin.bonusprogram;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BonusProgramInvalidDoAcceptEvent implements Serializable {
    private final String bonusCardCode;

    public BonusProgramInvalidDoAcceptEvent(String bonusCardCode) {
        Intrinsics.checkParameterIsNotNull(bonusCardCode, "bonusCardCode");
        this.bonusCardCode = bonusCardCode;
    }

    public final String getBonusCardCode() {
        return this.bonusCardCode;
    }
}
