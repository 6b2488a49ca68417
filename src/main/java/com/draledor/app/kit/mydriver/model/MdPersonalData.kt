/*
 * Holds a person's contact and sign-up details, each nullable and defaulting to null. The bonus
 * program and its member id are mutable, so they can be set after the object is built.
 */
package com.draledor.app.kit.mydriver.model

/**
 * The secondary constructor maps mask bits to arguments in declaration order, from 1 for
 * salutation up to 256 for milesprogramMemberId. For example, mask 3 nulls salutation and
 * firstName, while the other seven arguments keep the values passed in.
 */
data class MdPersonalData(val salutation: String? = null,
                          val firstName: String? = null,
                          val lastName: String? = null,
                          val countryCode: String? = null,
                          val phoneNumber: String? = null,
                          val email: String? = null,
                          val password: String? = null,
                          var milesprogram: MdBonusProgram? = null,
                          var milesprogramMemberId: String? = null) {

    /** For Java callers: each set bit of [mask] leaves that argument at its default (null). */
    constructor(salutation: String?, firstName: String?, lastName: String?, countryCode: String?, phoneNumber: String?,
                email: String?, password: String?, milesprogram: MdBonusProgram?, milesprogramMemberId: String?,
                mask: Int, marker: unnamed.DefaultConstructorMarker?) :
        this(salutation.takeIf { mask and 1 == 0 }, firstName.takeIf { mask and 2 == 0 }, lastName.takeIf { mask and 4 == 0 },
            countryCode.takeIf { mask and 8 == 0 }, phoneNumber.takeIf { mask and 16 == 0 }, email.takeIf { mask and 32 == 0 },
            password.takeIf { mask and 64 == 0 }, milesprogram.takeIf { mask and 128 == 0 },
            milesprogramMemberId.takeIf { mask and 256 == 0 })
}
