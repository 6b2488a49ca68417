/*
 * Image kinds, read from JSON by Gson as black_car or taxi_car.
 */
package com.draledor.app.kit.mydriver.model;

import com.google.gson.annotations.SerializedName;

public enum ImageType {
	@SerializedName("black_car") BLACK_CAR,
	@SerializedName("taxi_car") TAXI_CAR
}
