/*
 * Wraps a map from string keys to RideCountryGroup entries, held in data.
 */
package com.draledor.app.kit.mydriver.model

import java.util.HashMap

data class RideAvailableAreas(val data: HashMap<String, RideCountryGroup>)
