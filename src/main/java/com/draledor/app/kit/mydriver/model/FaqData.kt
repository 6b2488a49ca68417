/*
 * Holds one optional list of FAQ categories per two-letter key; each defaults to null, so absent
 * entries stay null, not empty.
 */
package com.draledor.app.kit.mydriver.model

data class FaqData(
        val de: List<FaqCategory>? = null,
        val en: List<FaqCategory>? = null,
        val es: List<FaqCategory>? = null,
        val fr: List<FaqCategory>? = null,
        val it: List<FaqCategory>? = null,
        val nl: List<FaqCategory>? = null
)
