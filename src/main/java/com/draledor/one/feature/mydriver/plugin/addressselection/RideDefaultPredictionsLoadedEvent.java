/*
 * Reply event carrying loaded default predictions and the location type they belong to, so a
 * receiver can tell pickup results from destination results.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RideDefaultPredictionsLoadedEvent {
	private final List<MdLocationSearchPrediction> predictions;
	private final LocationType type;

	public final List<MdLocationSearchPrediction> getPredictions() {
		return this.predictions;
	}

	public final LocationType getType() {
		return this.type;
	}

	/**
	 * Both values are required; null for either one throws at construction.
	 */
	public RideDefaultPredictionsLoadedEvent(List<MdLocationSearchPrediction> predictions, LocationType type) {
		Intrinsics.checkParameterIsNotNull(predictions, "predictions");
		Intrinsics.checkParameterIsNotNull(type, "type");

		this.predictions = predictions;
		this.type = type;
	}
}
