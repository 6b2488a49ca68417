/*
 * Data-free event that asks BonusProgramPlugin to show the bonus program screen.
 */
package com.draledor.one.feature.mydriver.plugin.bonusprogram;

public final class ShowBonusProgramEvent {
    public ShowBonusProgramEvent() {
    }
}
