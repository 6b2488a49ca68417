/*
 * Holds one HomeViewFactory, checked for null on construction, in a final field returned by its
 * getter.
 */
package com.draledor.one.base.plugin.home;

import unnamed.Intrinsics;

public final class HomeMapBannerViewDoAttachEvent {

	private final HomeViewFactory viewFactory;

	public HomeMapBannerViewDoAttachEvent(HomeViewFactory viewFactory) {
		// The check runs before assignment, so the field is never set from an unchecked argument.
		Intrinsics.checkNotNullParameter(viewFactory, "viewFactory");
		this.viewFactory = viewFactory;
	}

	public final HomeViewFactory getViewFactory() {
		return this.viewFactory;
	}
}
