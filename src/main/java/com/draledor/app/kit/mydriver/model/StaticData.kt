/*
 * Holds one optional translation per language code; any language not supplied defaults to null.
 */
package com.draledor.app.kit.mydriver.model

data class StaticData(
    val de: Translaton? = null,
    val en: Translaton? = null,
    val es: Translaton? = null,
    val fr: Translaton? = null,
    val it: Translaton? = null,
    val nl: Translaton? = null
)
