package com.draledor.one.base.plugin.home.map;

import unnamed.BasePresenter2;

/**
 * attach runs through onMapViewAttached, then onViewAttached; an override of either hook that
 * skips super never stores mapView.
 */
public abstract class BaseMapPresenter extends BasePresenter2<MapView2> {
    /** The map of the booking map handlers; attach hands on to their hooks onMapViewAttached and onViewAttached. */
    protected MapView2 mapView;

    @Override
    public void attach(MapView2 view) {
        onMapViewAttached(view);
    }

    public void onMapViewAttached(MapView2 view) {
        onViewAttached(view);
    }

    public void onViewAttached(MapView2 view) {
        mapView = view;
        super.attach(view);
    }
}
