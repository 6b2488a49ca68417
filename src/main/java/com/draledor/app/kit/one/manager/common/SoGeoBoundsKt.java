/*
 * Holds three fixed latitude/longitude rectangles, one for Germany and one each for Munich and
 * Rome. They are built once when the class loads, and static getters hand them out unchanged.
 */
package com.draledor.app.kit.one.manager.common;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class SoGeoBoundsKt {
    /**
     * Corners go south-west first and north-east second, so Germany spans latitude 47.51 to 55.07
     * and longitude 5.34 to 14.74.
     */
    private static final LatLngBounds BOUNDS_GERMANY = new LatLngBounds(new LatLng(47.51d, 5.34d), new LatLng(55.07d, 14.74d));
    private static final LatLngBounds BOUNDS_MUNICH = new LatLngBounds(new LatLng(48.07d, 11.43d), new LatLng(48.2d, 11.65d));
    private static final LatLngBounds BOUNDS_ROME = new LatLngBounds(new LatLng(41.78d, 12.35d), new LatLng(42.0d, 12.62d));

    public static final LatLngBounds getBOUNDS_GERMANY() {
        return BOUNDS_GERMANY;
    }

    public static final LatLngBounds getBOUNDS_MUNICH() {
        return BOUNDS_MUNICH;
    }

    public static final LatLngBounds getBOUNDS_ROME() {
        return BOUNDS_ROME;
    }
}
