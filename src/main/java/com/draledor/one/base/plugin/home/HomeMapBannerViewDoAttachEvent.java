/*
 * Event whose factory HomePresenter passes to setMapBannerView; the getter may return null.
 */
package com.draledor.one.base.plugin.home;

public final class HomeMapBannerViewDoAttachEvent {

	private HomeViewFactory viewFactory;

	public final HomeViewFactory getViewFactory() {
		return this.viewFactory;
	}
}
