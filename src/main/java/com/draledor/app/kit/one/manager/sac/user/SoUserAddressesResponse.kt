/*
 * Wraps the user's address list, which may be null.
 */
package com.draledor.app.kit.one.manager.sac.user

import com.draledor.app.kit.one.manager.sac.model.SoUserAddress

data class SoUserAddressesResponse(val addresses: List<SoUserAddress>?)
