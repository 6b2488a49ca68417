/*
 * Immutable record holding a content item's numeric id, body text and title.
 */
package com.draledor.app.kit.mydriver.model

data class Content(val id: Long, val body: String, val title: String)
