/*
 * Holds the customer and the highlighted profile for the profile selection sheet, and talks to the
 * rest of the app only through event bus posts. A sticky PaymentMethodsAllUpdatedEvent rebuilds
 * the list by pairing each profile with its default payment method, and CustomerUpdatedEvent swaps
 * the customer used by later rebuilds. Clearing a voucher shows a progress overlay and requests a
 * ride offer refresh, and the result events hide the overlay again. start() must run once the view
 * is bound, and stop() unsubscribes.
 */
package com.draledor.one.feature.mydriver.plugin.profileselection

import com.draledor.app.kit.mydriver.model.MdCustomer
import com.draledor.app.kit.mydriver.model.MdPaymentMethod
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList
import com.draledor.app.kit.mydriver.model.MdProfile
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.feature.mydriver.R
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.profiledetails.PaymentTextFormatter
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase
import com.draledor.one.feature.mydriver.plugin.profiledetails.ShowProfileDetailsEvent
import com.draledor.one.feature.mydriver.plugin.vouchercode.ShowVoucherCodeEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationMode
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsAllUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.ProfileSelectionDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationVoucherCodeDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsEditProfileButtonClick
import com.draledor.one.feature.mydriver.util.payment.PaymentCardResources
import com.draledor.one.feature.mydriver.util.payment.getMaskedCreditCardNumber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BasePresenter

class ProfileSelectionPresenter(
    private val view: ProfileSelectionView,
    private var customer: MdCustomer,
    private val formattedVoucherAmountText: String?,
    private var profileDetailsFormatter: PaymentTextFormatter
) : BasePresenter() {

    /**
     * Starts as the customer's active profile and changes only through setActiveProfile; a
     * CustomerUpdatedEvent does not reset it.
     */
    private var activeProfile: MdProfile = customer.activeProfile

    fun openVoucherCode() {
        // The sheet closes before the voucher screen is requested.
        view.closeScreen()
        postEvent(ShowVoucherCodeEvent())
    }

    fun handleBackPress(): Boolean {
        view.closeScreen()
        return true
    }

    fun submitVoucherCode() {
        postEvent(ShowProgressOverlayEvent(
            ProfileSelectionPresenter::class.java.simpleName
        ))

        // A sticky TripUpdatedEvent must already exist. The booking customer may be absent and is
        // then passed as null. This local customer shadows the field.
        val trip = getStickyEvent(TripUpdatedEvent::class.java).trip
        val customer = getStickyEvent(BookingCustomerUpdatedEvent::class.java)?.customer
        postEvent(
            RideOfferListDoUpdateEvent(
                trip,
                customer,
                null,
                RideOfferListDoUpdateEvent.Source.VOUCHER_CODE
            )
        )

        val voucherCodeUpdateEvent = ReservationVoucherCodeDoUpdateEvent(null)
        postEvent(voucherCodeUpdateEvent)
    }

    fun openEditProfile() {

        // Analytics records whether the edited profile is corporate.
        postEvent(AnalyticsEditProfileButtonClick(activeProfile.isCorporateProfile))
        postEvent(
            ShowProfileDetailsEvent(
                activeProfile,
                customer,
                ProfileSelectionView::class.java.name,
                ProfileUseCase.BOOKING
            )
        )
    }

    fun selectProfile() {
        // The highlighted profile is committed only here, with LocationMode.MANUAL, and then the
        // sheet closes.
        postEvent(
            ProfileSelectionDoUpdateEvent(
                activeProfile.profileId,
                LocationMode.MANUAL,
                ProfileSelectionPresenter::class.java.name
            )
        )
        view.closeScreen()
    }

    fun start() {
        subscribe()

        // Voucher text given: the text is shown and the add button hidden; otherwise the reverse.
        if (formattedVoucherAmountText != null) {
            view.showVoucherAmount(formattedVoucherAmountText)
            view.hideAddVoucherButton()
        } else {
            view.hideVoucherAmount()
            view.showAddVoucherButton()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomerUpdatedEvent) {
        // Only the field is replaced; the list is not rebuilt until the next
        // PaymentMethodsAllUpdatedEvent.
        this.customer = event.customer
    }

    override fun stop() {
        unsubscribe()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentMethodsAllUpdatedEvent) {
        //This handles right profile values for potentially cached payment methods
        val profilesUpdated: List<ProfileItem> = customer.profiles.map { mdProfile ->
            buildProfileItem(mdProfile, event.paymentsMap[mdProfile.profileId])
        }

        view.showProfiles(profilesUpdated)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListUpdatedEvent) {
        // On success the overlay is hidden and the voucher area returns to the add-button state.
        postEvent(HideProgressOverlayEvent(ProfileSelectionPresenter::class.java.simpleName))
        view.hideVoucherAmount()
        view.showAddVoucherButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListUpdateFailedEvent) {
        // On failure only the overlay is hidden, and the voucher views stay as they were.
        postEvent(HideProgressOverlayEvent(ProfileSelectionPresenter::class.java.simpleName))
    }

    /**
     * BULK gives the suitcase icon, a card gives its coloured variant icon, and a non-bulk method
     * without a card gives 0.
     */
    private fun getCardIconRes(paymentMethod: MdPaymentMethod): Int {
        if (paymentMethod.type == MdPaymentMethod.PaymentType.BULK) {
            return R.drawable.ico_suitcase

        } else {
            paymentMethod.card?.let {
                return PaymentCardResources.getColouredCardIcon(it.variant)
            }
        }
        return 0
    }

    private fun buildProfileItem(
        profile: MdProfile,
        paymentMethodList: MdPaymentMethodList?
    ): ProfileItem {
        // If the default method is found, details and icon come from it. Otherwise details are the
        // trimmed full name, so "Ana" with an empty last name gives "Ana", and corporate profiles
        // get the suitcase icon.
        val paymentMethod = paymentMethodList?.getById(profile.defaultPaymentMethodId)
        var title = profile.name
        var details: String? = null
        var iconResId = 0
        if (paymentMethod != null) {
            details = paymentSummary(paymentMethod)
            iconResId = getCardIconRes(paymentMethod)
        } else {
            details = "${customer.firstName} ${customer.lastName}".trim()
            iconResId = if (profile.isCorporateProfile) R.drawable.ico_suitcase else R.drawable.ico_profile
        }
        return ProfileItem(
            title = title,
            details = details,
            iconResId = iconResId,
            isActive = profile.profileId == activeProfile.profileId,
            mdProfile = profile
        )
    }

    fun setActiveProfile(profile: MdProfile) {
        activeProfile = profile
    }

    /**
     * Returns the bulk label, or "<variant label> - <masked number>" for a card. It returns "" for
     * null or for a non-bulk method with no card.
     */
    private fun paymentSummary(paymentMethod: MdPaymentMethod?): String {
        paymentMethod?.let {
            if (paymentMethod.type == MdPaymentMethod.PaymentType.BULK) {
                return profileDetailsFormatter.getBulkPaymentLabel()
            } else {
                paymentMethod.card?.let {
                    return profileDetailsFormatter.getVariantLabel(it.variant) + " - " + it.getMaskedCreditCardNumber()
                }
            }
        }
        return ""
    }
}
