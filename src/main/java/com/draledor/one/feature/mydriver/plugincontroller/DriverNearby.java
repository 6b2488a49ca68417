/*
 * Holds one nearby driver for the map as an immutable value: id, position, bearing and image set,
 * with equality and hashing over all four fields.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdImageSet;

import unnamed.Intrinsics;

public final class DriverNearby {
    private final String id;
    private final LatLng latLng;
    private final float bearing;
    private final MdImageSet imageSet;

    public final String getId() {
        return this.id;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final float getBearing() {
        return this.bearing;
    }

    public final MdImageSet getImageSet() {
        return this.imageSet;
    }

    /**
     * Id, position and image set are rejected when null; bearing accepts any float.
     */
    public DriverNearby(String id, LatLng latLng, float bearing, MdImageSet imageSet) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");
        Intrinsics.checkParameterIsNotNull(imageSet, "imageSet");
        this.id = id;
        this.latLng = latLng;
        this.bearing = bearing;
        this.imageSet = imageSet;
    }

    @Override
    public String toString() {
        return "DriverNearby(id=" + this.id + ", latLng=" + this.latLng + ", bearing=" + this.bearing + ", imageSet=" + this.imageSet + ")";
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Each field is added and multiplied by 31 in turn; for an id hash of 1 and all other
        // parts 0 this gives 1*31 = 31, then 961, then 29791, plus 0 for the image set.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        LatLng latLng = this.latLng;
        int latLngHash = (idHash + (latLng != null ? latLng.hashCode() : 0)) * 31;
        int bearingHash = (latLngHash + Float.floatToIntBits(this.bearing)) * 31;
        MdImageSet imageSet = this.imageSet;
        return bearingHash + (imageSet != null ? imageSet.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DriverNearby) {
                DriverNearby driver = (DriverNearby) other;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, the
                // same as floatToIntBits in hashCode, so equal drivers always hash alike.
                if (Intrinsics.areEqual((Object) this.id, (Object) driver.id) && Intrinsics.areEqual(this.latLng, driver.latLng) && Float.compare(this.bearing, driver.bearing) == 0 && Intrinsics.areEqual(this.imageSet, driver.imageSet)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
