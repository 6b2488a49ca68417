/*
 * Shows the ride-rating screen when a ShowRateARideEvent arrives. It builds a RateARideFragment
 * from the event's ride and rating and puts it on a new vertical layer.
 */
package com.draledor.one.feature.mydriver.plugin.ratearide;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent;

import org.greenrobot.eventbus.Subscribe;

public final class RateARidePlugin extends EventPlugin<ShowRateARideEvent, RateARideFragment> {
    public RateARidePlugin() {
        super(RateARideFragment.class);
    }

    @Override
    protected RateARideFragment createFragment(final ShowRateARideEvent e) {
        return RateARideFragment.FACTORY.newInstance(e.getRide(), e.getRating());
    }

    @Override
    protected LayerPosition getLayerPosition(final ShowRateARideEvent e) {
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public final void onEvent(final ShowRateARideEvent e) {
        super.show(e);
        // Posted only after super.show has handled the event, so the placeholder event follows the
        // fragment request.
        post(new EmptyPlaceholderEvent());
    }
}
