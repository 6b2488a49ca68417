/*
 * Fieldless signal on which HomePresenter clears the map banner view.
 */
package com.draledor.one.base.plugin.home;

public final class HomeMapBannerViewDoDetachEvent {
}
