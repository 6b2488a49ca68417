/*
 * Maps each group key to the list of RideCity entries in that group.
 */
package com.draledor.app.kit.mydriver.model

import java.util.HashMap

data class RideCountryGroup(val groups: HashMap<String, List<RideCity>>)
