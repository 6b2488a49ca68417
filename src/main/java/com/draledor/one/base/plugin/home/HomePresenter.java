/*
 * Drives a HomeView from event-bus events: internet connectivity, map banner attach and detach,
 * foreign view attach, and bottom navigation changes. start() posts a request to begin location
 * updates under a fixed tag and registers for events; stop() posts the matching stop request and
 * unregisters, so the two calls belong in pairs. Handlers marked sticky also receive the last
 * posted event of their type when registered with a greenrobot EventBus.
 */
package com.draledor.one.base.plugin.home;

import android.content.Context;

import com.draledor.common.eventbus.plugincontroller.InternetConnectivityUpdatedEvent;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationItem;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationSelectionUpdatedEvent;
import com.draledor.one.base.plugincontroller.LocationUpdatesDoStartEvent;
import com.draledor.one.base.plugincontroller.LocationUpdatesDoStopEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.EventBus2;
import unnamed.Intrinsics;

public final class HomePresenter extends BasePresenter {

	private final HomeView view;

	/**
	 * start and stop use the same tag, so the stop request targets the updates that start began.
	 */
	private final String locationTag;

	/**
	 * Null until the first selection event, so the first event always differs from it and clears
	 * the foreign view.
	 */
	private BottomNavigationItem selectedItem;

	public HomePresenter(Context context, HomeView view) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(view, "view");
		this.view = view;
		this.locationTag = "locationUpdatesTagMap";
	}

	public final void start() {
		postEvent(new LocationUpdatesDoStartEvent(this.locationTag));
		register();
	}

	/**
	 * Priority 100 makes this handler run before default-priority subscribers of the same event.
	 */
	@Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
	public final void onEvent(BottomNavigationSelectionUpdatedEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Selecting the same item again changes nothing and keeps the current foreign view.
		if (this.selectedItem == event.getItem()) return;
		this.selectedItem = event.getItem();
		// Removing the sticky event stops a later registration from replaying the old foreign view
		// after the tab has changed.
		EventBus2.removeStickyEvent(HomeForeignViewDoAttachEvent.class);
		this.view.setForeignView(null);
	}

	public final void stop() {
		postEvent(new LocationUpdatesDoStopEvent(this.locationTag));
		unregister();
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public final void onEvent(HomeMapBannerViewDoAttachEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		this.view.setMapBannerView(event.getViewFactory());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(HomeMapBannerViewDoDetachEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		this.view.setMapBannerView(null);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public final void onEvent(HomeForeignViewDoAttachEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		this.view.setForeignView(event.getViewFactory());
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public final void onEvent(InternetConnectivityUpdatedEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Inverts connectivity: a disconnected update shows the no-internet state.
		this.view.setNoInternet(!event.isConnected());
	}
}
