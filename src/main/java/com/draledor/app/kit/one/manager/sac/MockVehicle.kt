package com.draledor.app.kit.one.manager.sac

import com.draledor.app.kit.one.manager.sac.model.SoSixtVehicle

/** A vehicle of the mock responses: display make, its manufacturer key, model, model key and picture. */
data class MockVehicle(val make: String, val keyMake: SoSixtVehicle.Manufacturer, val model: String, val keyModel: String, val image: String)
