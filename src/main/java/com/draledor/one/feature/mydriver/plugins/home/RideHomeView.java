/*
 * Contract for the ride home screen: loading state, title and subtitle, visibility of search,
 * my-rides and migration message, snackbars, refresh, and the map needle location.
 */
package com.draledor.one.feature.mydriver.plugins.home;

import com.google.android.gms.maps.model.LatLng;

public interface RideHomeView {
    void hideLoading();

    LatLng getNeedleLocationOnMap();

    void refreshView();

    void setMigrationMessageVisibility(boolean z);

    void setMyRidesButtonVisibility(boolean z);

    void setSearchVisibility(boolean z);

    void setSubtitle(CharSequence charSequence);

    void showLoading();

    void showRideHome();

    void showSnackbar(CharSequence charSequence, int typeFace, int i);

    void showTitle(String str);
}
