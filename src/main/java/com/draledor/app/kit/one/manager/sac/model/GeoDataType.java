/*
 * Names the GeoJSON object types. Each SerializedName gives the exact string Gson writes and
 * accepts for that constant.
 */
package com.draledor.app.kit.one.manager.sac.model;

import com.google.gson.annotations.SerializedName;

public enum GeoDataType {
    @SerializedName("FeatureCollection")
    FEATURE_COLLECTION,
    @SerializedName("Feature")
    FEATURE,
    @SerializedName("MultiPolygon")
    MULTIPOLYGON,
    @SerializedName("Polygon")
    POLYGON,
    @SerializedName("Point")
    POINT
}
