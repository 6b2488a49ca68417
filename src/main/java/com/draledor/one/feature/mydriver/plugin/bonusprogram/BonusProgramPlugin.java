/*
 * Shows the bonus program fragment whenever a ShowBonusProgramEvent arrives. The event carries no
 * data, so createFragment builds the fragment with no arguments. The layer position is left to
 * EventPlugin.
 */
package com.draledor.one.feature.mydriver.plugin.bonusprogram;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

public final class BonusProgramPlugin extends EventPlugin<ShowBonusProgramEvent, BonusProgramFragment> {
    public BonusProgramPlugin() {
        super(BonusProgramFragment.class);
    }

    @Override
    protected BonusProgramFragment createFragment(ShowBonusProgramEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return BonusProgramFragment.Companion.newInstance();
    }

    @Subscribe
    public final void onEvent(ShowBonusProgramEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.show(event);
    }
}
