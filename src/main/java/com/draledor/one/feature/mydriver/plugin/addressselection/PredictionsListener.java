/*
 * Receives a list of location predictions together with the location type they were requested for.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import java.util.List;

public interface PredictionsListener {
	void onPredictionsLoaded(List<MdLocationSearchPrediction> predictions, LocationType type);
}
