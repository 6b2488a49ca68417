/*
 * Carries only the total number of pages a paged response reports.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

data class Pagination(
        val pagesTotal: Int
)
