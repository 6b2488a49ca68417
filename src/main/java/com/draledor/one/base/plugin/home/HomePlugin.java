/*
 * Shows the home screen fragment in response to ShowHomeEvent, through the EventViewPlugin base
 * class. Each event creates a new HomeFragment and places it in the layer-zero main container
 * without a back-stack entry. After that, the plugin attaches itself to the default event bus.
 */
package com.draledor.one.base.plugin.home;

import com.draledor.one.base.plugin.view.EventViewPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.ResourceIds;

public final class HomePlugin extends EventViewPlugin<ShowHomeEvent, HomeFragment> {

	public HomePlugin() {
		super(HomeFragment.class);
	}

	@Override
	protected HomeFragment createFragment(ShowHomeEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return HomeFragment.Companion.newInstance();
	}

	@Override
	public int getContainerId(ShowHomeEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return ResourceIds.activityMainContainerLayerZero;
	}

	@Subscribe
	public final void onEvent(ShowHomeEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		super.handleEvent(event);
		// Runs after handleEvent, so the fragment is handled before the bus is attached.
		this.attachEventBus(EventBus2.getDefault());
	}

	@Override
	protected boolean shouldAddToBackStack(ShowHomeEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		return false;
	}
}
