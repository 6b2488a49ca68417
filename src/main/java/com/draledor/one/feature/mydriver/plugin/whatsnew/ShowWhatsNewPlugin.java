/*
 * Opens the what's-new screen whenever a ShowWhatsNewEvent is posted on the event bus. The
 * subscriber hands the event to the base EventPlugin's handleEvent, and the two overrides supply
 * what that path needs: a fresh WhatsNewFragment and a vertical new layer to place it on.
 */
package com.draledor.one.feature.mydriver.plugin.whatsnew;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

public final class ShowWhatsNewPlugin extends EventPlugin<ShowWhatsNewEvent, WhatsNewFragment> {

    public ShowWhatsNewPlugin() {
        super(WhatsNewFragment.class);
    }

    @Override
    protected WhatsNewFragment createFragment(final ShowWhatsNewEvent event) {
        // A new fragment each time, since the event carries nothing to configure it.
        return WhatsNewFragment.factory.createFragment();
    }

    @Override
    protected LayerPosition getLayerPosition(final ShowWhatsNewEvent event) {
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public final void onEvent(final ShowWhatsNewEvent event) {
        super.handleEvent(event);
    }
}
