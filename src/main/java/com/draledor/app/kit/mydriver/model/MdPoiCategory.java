/*
 * Gson reads airport and trainstation; HISTORY and NEARBY_POI use their constant names.
 */
package com.draledor.app.kit.mydriver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Category of recent searches
 */

public enum MdPoiCategory {
	@SerializedName("airport") AIRPORT,
	@SerializedName("trainstation") TRAIN_STATION,
	HISTORY, NEARBY_POI
}
