/*
 * Holds one city entry, which carries only its link title.
 */
package com.draledor.app.kit.mydriver.model

data class RideCity(val linkTitle: String)
