/*
 * Wraps the StaticData payload of a static page.
 */
package com.draledor.app.kit.mydriver.model

data class MdStaticPage(
    val data: StaticData
)
