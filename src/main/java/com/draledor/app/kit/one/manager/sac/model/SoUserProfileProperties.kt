/*
 * Holds per-user profile flags; the only flag defaults to false.
 */
package com.draledor.app.kit.one.manager.sac.model

data class SoUserProfileProperties(
  val isTriplinkUser: Boolean = false
)
