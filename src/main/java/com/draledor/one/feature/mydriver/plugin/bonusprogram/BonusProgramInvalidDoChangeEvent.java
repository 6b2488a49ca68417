package com.draledor.one.feature.mydriver.plugin.bonusprogram;

import java.io.Serializable;

import unnamed.d40;

public final class BonusProgramInvalidDoChangeEvent implements Serializable {
    public BonusProgramInvalidDoChangeEvent(String bonusCardCode) {
        d40.b(bonusCardCode, "bonusCardCode");
    }
}
