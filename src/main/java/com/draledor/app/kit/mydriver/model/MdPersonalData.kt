package com.draledor.app.kit.mydriver.model

data class MdPersonalData(val salutation: String? = null,
                          val firstName: String? = null,
                          val lastName: String? = null,
                          val countryCode: String? = null,
                          val phoneNumber: String? = null,
                          val email: String? = null,
                          val password: String? = null,
                          var milesprogram: MdBonusProgram? = null,
                          var milesprogramMemberId: String? = null)
