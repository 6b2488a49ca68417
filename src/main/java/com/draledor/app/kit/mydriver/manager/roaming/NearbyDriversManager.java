/*
 * Starts a nearby-drivers lookup around a point; the result goes to the callback, and the returned
 * Call lets the caller cancel it.
 */
package com.draledor.app.kit.mydriver.manager.roaming;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdNearbyDriversResponse;
import com.draledor.common.restservice.RequestCallback;

import retrofit2.Call;

public interface NearbyDriversManager {
    Call<?> fetchNearbyDrivers(LatLng latLng, int radius, RequestCallback<MdNearbyDriversResponse> requestCallback);
}
