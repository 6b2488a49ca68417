/*
 * Optional phone, invoice reference, comment and bonus-program details; every field defaults to
 * null, and only the two milesprogram fields are var, so they can change after construction.
 */
package com.draledor.app.kit.mydriver.model

data class MdAdditionalInfo(val phonePrefix: String? = null, val phoneNumber: String? = null,
                            val invoiceReference: String? = null, val comment: String? = null,
                            var milesprogram: MdBonusProgram? = null,
                            var milesprogramMemberId: String? = null)
