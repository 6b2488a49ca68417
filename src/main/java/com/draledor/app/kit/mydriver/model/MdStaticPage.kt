package com.draledor.app.kit.mydriver.model

internal data class MdStaticPage(
    val data: StaticData
)
