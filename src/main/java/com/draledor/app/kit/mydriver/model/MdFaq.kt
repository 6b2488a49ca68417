/*
 * Wraps a FaqData value in a single non-null data field.
 */
package com.draledor.app.kit.mydriver.model

data class MdFaq(
    val data: FaqData
)
