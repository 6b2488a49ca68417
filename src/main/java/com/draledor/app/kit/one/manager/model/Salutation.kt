package com.draledor.app.kit.one.manager.model

/** A Sixt One customer's salutation, as the SEPA form offers it. */
enum class Salutation {
    MR, MRS
}
