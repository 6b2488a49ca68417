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

    override var milesProgram: MdBonusProgram? = null
        private set
    override var milesProgramMemberId: String? = null
        private set

    private lateinit var user: SoUser
    private var selectedProfileId: String? = null
    private var paymentInstrument: SoPaymentInstrument? = null
    private var employeeIdRequired = false

    override val profiles: List<MdBookingProfile>
        get() = getProfiles(user).toBookingProfiles(user, paymentInstrument)

    fun getSoProfiles() = getProfiles(user)

    fun getSelectedSoProfile(): SoProfile? {
        val selectedProfile = findProfile(user, selectedProfileId)?.copy()
        if (paymentInstrument != null && selectedProfile != null) {
            selectedProfile.paymentInstrument = paymentInstrument
        }
        return selectedProfile
    }

    fun hasSupportedPaymentInstrument(): Boolean {
        val isSupportedPaymentInstrument = { paymentInstrument: SoPaymentInstrument ->
            CardBrand.fromPaymentSystem(paymentInstrument.paymentSystem) != CardBrand.UNKNOWN
        }
        return user.paymentInstruments?.any(isSupportedPaymentInstrument) ?: false
    }

    override val selectedProfile: MdBookingProfile?
        get() = findProfile(user, selectedProfileId)?.toBookingProfile(user, paymentInstrument)

    override val email: String
        get() = user.emailAddress ?: ""

    override val isEmployeeIdRequired: Boolean
        get() = employeeIdRequired

    override val fallBackPaymentMethod: MdPaymentMethod?
        get() {
            selectedProfile?.let { profile ->
                profile.selectedPaymentMethod?.let { return it }
            }

            return user.paymentInstruments?.let { instruments ->
                instruments.find {
                    CardBrand.fromPaymentSystem(it.paymentSystem) != CardBrand.UNKNOWN
                }?.let { instrument ->
                    MdPaymentMethod(0L, MdPaymentMethod.PaymentType.SX_PAYMENT, null, instrument, -1L)
                }
            }
        }

    override val firstName: String
        get() = user.firstName ?: ""

    override val lastName: String
        get() = user.lastName ?: ""

    override val mdCustomerId: Long?
        get() = customerId

    override val mdProfileId: Int?
        get() = profileId

    override val phoneNumber: String
        get() = (user.phoneNumber?.countryCode ?: "") + (user.phoneNumber?.nationalNumber ?: "")
}
