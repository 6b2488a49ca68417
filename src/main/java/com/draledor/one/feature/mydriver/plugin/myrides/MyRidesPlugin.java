/*
 * Shows the rides screen when a ShowMyRidesEvent arrives: onEvent hands the event to
 * EventPlugin.show, and createFragment supplies a new MyRidesFragment without reading the event's
 * content.
 */
package com.draledor.one.feature.mydriver.plugin.myrides;

import org.greenrobot.eventbus.Subscribe;

import com.draledor.one.base.plugin.view.EventPlugin;

import unnamed.NullChecks;

public final class MyRidesPlugin extends EventPlugin<ShowMyRidesEvent, MyRidesFragment> {
    @Override
    protected MyRidesFragment createFragment(ShowMyRidesEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        return MyRidesFragment.factory.create();
    }

    @Subscribe
    public final void onEvent(ShowMyRidesEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        super.show(event);
    }

    /**
     * Passes the fragment class this plugin shows to EventPlugin.
     */
    public MyRidesPlugin() {
        super(MyRidesFragment.class);
    }
}
