/*
 * Models a customer account whose profiles are looked up by id, with activeProfileId choosing the
 * active one.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdCustomer(
        val customerId: Long,
        var salutation: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String?,
        val phone: String?,
        val billingAddress: MdBillingAddress?,
        val profiles: List<MdProfile>,
        var activeProfileId: Int,
        val company: MdCompany?,
        val milesprogram: MdBonusProgram? = null,
        val milesprogramMemberId: String? = null
)
    : Serializable {

    /**
     * Recomputed on every read; throws NoSuchElementException if no profile id equals
     * activeProfileId.
     */
    val activeProfile: MdProfile
        get() = profiles.first { it.profileId == activeProfileId }

    /**
     * The Long is narrowed with toInt, so 4294967297 matches profile id 1; returns null when
     * nothing matches.
     */
    fun getProfile(profileId: Long): MdProfile? = profiles.firstOrNull { it.profileId == profileId.toInt() }
    fun hasMultipleProfiles(): Boolean = profiles.size > 1

}
