/*
 * Display contract a station details presenter drives: set the name and phone, add a map marker,
 * move the camera to bounds with or without animation, and fill the item and action lists.
 */
package com.draledor.one.base.plugin.stationdetails;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItem;

import java.util.List;

import unnamed.MigrationItem;

public interface StationDetailsView {

    void showStationName(String title);

    void moveCamera(LatLngBounds bounds, boolean animated);

    void addMarker(MarkerOptions marker);

    void showPhone(String phone);

    void showItems(List<? extends MigrationItem> items);

    void showActions(List<GenericListItem> actions);
}
