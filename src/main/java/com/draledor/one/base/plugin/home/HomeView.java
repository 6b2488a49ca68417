/*
 * Display operations that HomePresenter calls; it passes a null factory to clear the banner or
 * foreign view.
 */
package com.draledor.one.base.plugin.home;

public interface HomeView {

	void setNoInternet(boolean show);

	void setMapBannerView(HomeViewFactory viewFactory);

	void setForeignView(HomeViewFactory viewFactory);
}
