/*
 * Wraps a list of share areas in a single serializable object.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoShareAreas(val areas: List<SoShareArea>) : Serializable
