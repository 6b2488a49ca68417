// The stations near a position, as the Sixt One API lists them; center and location are set by the app, not sent.
package com.draledor.app.kit.one.manager.model

import com.google.android.gms.maps.model.LatLng

class SoPlaceList(var center: LatLng? = null) : ArrayList<SoPlace>() {

    /** The position the list was asked for (SoStationsNearbyRequest sends a rounded one for caching). */
    var location: LatLng? = null
}
