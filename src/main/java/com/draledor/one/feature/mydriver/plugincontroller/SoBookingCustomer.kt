/*
 * Adapts an SoUser to the MdBookingCustomer interface used in booking. The profile and payment
 * getters derive their results from user through ProfileMappingKt, combining its profiles with the
 * optional paymentInstrument and selectedProfileId. Name, email and phone fall back to empty
 * strings when missing. Because user is lateinit, every getter that reads it throws until user has
 * been assigned.
 */
package com.draledor.one.feature.mydriver.plugincontroller

import com.draledor.app.kit.mydriver.manager.reservation.CardBrand
import com.draledor.app.kit.mydriver.model.MdBonusProgram
import com.draledor.app.kit.mydriver.model.MdBookingCustomer
import com.draledor.app.kit.mydriver.model.MdBookingProfile
import com.draledor.app.kit.mydriver.model.MdPaymentMethod
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument
import com.draledor.app.kit.one.manager.sac.model.SoProfile
import com.draledor.app.kit.one.manager.sac.model.SoUser

class SoBookingCustomer : MdBookingCustomer() {

    private var customerId: Long? = null
    private var profileId: Int? = null

    private var milesProgram: MdBonusProgram? = null
    private var milesProgramMemberId: String? = null
    override fun getMilesProgram() = milesProgram
    override fun getMilesProgramMemberId() = milesProgramMemberId

    private lateinit var user: SoUser
    private var selectedProfileId: String? = null
    private var paymentInstrument: SoPaymentInstrument? = null
    private var employeeIdRequired = false

    /**
     * Profiles are mapped anew on every call and each is given paymentInstrument, so the list
     * always reflects the current fields.
     */
    override fun getProfiles(): List<MdBookingProfile> = ProfileMappingKt.toBookingProfiles(ProfileMappingKt.getProfiles(user), user, paymentInstrument) as List<MdBookingProfile>

    fun getSoProfiles() = ProfileMappingKt.getProfiles(user) as List<SoProfile>

    /**
     * Looks up the profile matching selectedProfileId and returns a copy, attaching
     * paymentInstrument to that copy only when both exist. Returns null when no profile matches.
     */
    fun getSelectedSoProfile(): SoProfile? {
        val selectedProfile = ProfileMappingKt.findProfile(user, selectedProfileId)?.copy()
        if (paymentInstrument != null && selectedProfile != null) {
            selectedProfile.paymentInstrument = paymentInstrument
        }
        return selectedProfile
    }

    /**
     * True if any of the user's instruments maps to a known CardBrand. False when the user has no
     * instruments or every brand is UNKNOWN.
     */
    fun hasSupportedPaymentInstrument(): Boolean {
        val isSupportedPaymentInstrument = { paymentInstrument: SoPaymentInstrument ->
            CardBrand.companion.fromLegacyBrand(paymentInstrument.paymentSystem) != CardBrand.UNKNOWN
        }
        return user.paymentInstruments?.any(isSupportedPaymentInstrument) ?: false
    }

    override fun getSelectedProfile(): MdBookingProfile? = ProfileMappingKt.findProfile(user, selectedProfileId)?.let { ProfileMappingKt.toBookingProfile(it, user, paymentInstrument) }

    override fun getEmail(): String = user.emailAddress ?: ""

    override fun isEmployeeIdRequired(): Boolean = employeeIdRequired

    /**
     * Prefers the selected profile's own payment method. Otherwise it wraps the first instrument
     * with a recognised brand as an SX_PAYMENT method. For example, instruments [UNKNOWN brand,
     * recognised brand] yield a method for the second. With neither option available, it returns
     * null.
     */
    override fun getFallBackPaymentMethod(): MdPaymentMethod? {
            selectedProfile?.let { profile ->
                profile.selectedPaymentMethod?.let { return it }
            }

            return user.paymentInstruments?.let { instruments ->
                instruments.find {
                    CardBrand.companion.fromLegacyBrand(it.paymentSystem) != CardBrand.UNKNOWN
                }?.let { instrument ->
                    MdPaymentMethod(0L, MdPaymentMethod.PaymentType.SX_PAYMENT, null, instrument, -1L)
                }
            }
        }

    override fun getFirstName(): String = user.firstName ?: ""

    override fun getLastName(): String = user.lastName ?: ""

    override fun getMdCustomerId(): Long? = customerId

    override fun getMdProfileId(): Int? = profileId

    /**
     * Joins country code and national number with no separator, and a missing part adds an empty
     * string. For example, "44" and "7700900123" give "447700900123".
     */
    override fun getPhoneNumber(): String = (user.phoneNumber?.countryCode ?: "") + (user.phoneNumber?.nationalNumber ?: "")
}
