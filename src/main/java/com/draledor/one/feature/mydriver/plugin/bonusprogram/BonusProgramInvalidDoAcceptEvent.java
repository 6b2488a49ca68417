package com.draledor.one.feature.mydriver.plugin.bonusprogram;

import java.io.Serializable;

import unnamed.d40;

public final class BonusProgramInvalidDoAcceptEvent implements Serializable {
    private final String bonusCardCode;

    public BonusProgramInvalidDoAcceptEvent(String bonusCardCode) {
        d40.b(bonusCardCode, "bonusCardCode");
        this.bonusCardCode = bonusCardCode;
    }

    public final String getBonusCardCode() {
        return this.bonusCardCode;
    }
}
