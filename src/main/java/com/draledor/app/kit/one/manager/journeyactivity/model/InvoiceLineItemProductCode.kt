package com.draledor.app.kit.one.manager.journeyactivity.model

// What a line of a journey invoice charges for; codes the app does not know read as UNKNOWN.
enum class InvoiceLineItemProductCode {
    EXTENDED_RESERVATION,
    UNKNOWN
}
