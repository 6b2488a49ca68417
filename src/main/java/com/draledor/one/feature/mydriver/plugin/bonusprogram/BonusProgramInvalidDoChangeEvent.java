/*
 * Serializable event for the change action of the invalid-bonus-program dialog; it checks the card
 * code but does not keep it.
 */
package com.draledor.one.feature.mydriver.plugin.bonusprogram;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BonusProgramInvalidDoChangeEvent implements Serializable {
    public BonusProgramInvalidDoChangeEvent(String bonusCardCode) {
        Intrinsics.checkParameterIsNotNull(bonusCardCode, "bonusCardCode");
    }
}
