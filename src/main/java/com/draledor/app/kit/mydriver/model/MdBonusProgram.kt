// A bonus (miles) program in which the customer may collect miles for rides.
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdBonusProgram(
    val id: Int? = null,
    val name: String? = null
) : Serializable
