/*
 * Typed geometry whose coordinates nest three list levels down to Double values.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class Geometry(var type: GeoDataType,
                    var coordinates: List<List<List<Double>>>):  Serializable
