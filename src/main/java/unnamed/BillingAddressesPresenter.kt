package unnamed

import com.draledor.app.kit.mydriver.model.MdBillingAddress
import com.draledor.app.kit.mydriver.model.MdBillingAddressList
import com.draledor.app.kit.mydriver.model.MdCustomer
import com.draledor.app.kit.mydriver.model.MdProfile
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.billingaddress.ShowBillingAddressFormEvent
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressCreatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDeleteFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDeletedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressDoDeleteEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressesDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressesDoUpdateFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressesUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.DefaultBillingAddressDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.DefaultBillingAddressDoUpdateFailureEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The profile's billing addresses: lists them (the default one checked), adds, edits, deletes, makes one the default. */
class BillingAddressesPresenter(
    private val view: BillingAddressesView,
    private val profile: MdProfile,
    private val customer: MdCustomer,
    private val useCase: ProfileUseCase
) : BasePresenter() {

    private var addresses: MdBillingAddressList? = null

    fun loadAddresses() {
        register()
        view.showAddressesProgress()
        post(BillingAddressesDoUpdateEvent(profile.profileId))
    }

    fun addAddress() = post(ShowBillingAddressFormEvent(customer.customerId, profile.profileId, null, useCase))

    fun editAddress(id: Long) {
        addresses?.getById(id)?.let { post(ShowBillingAddressFormEvent(customer.customerId, profile.profileId, it, useCase)) }
    }

    fun selectAddress(id: Long) {
        view.showAddressesProgress()
        post(DefaultBillingAddressDoUpdateEvent(profile.profileId, id))
    }

    fun deleteAddress(id: Long) {
        view.showAddressesProgress()
        post(BillingAddressDoDeleteEvent(id))
    }

    private fun render() {
        view.clearAddresses()
        addresses?.forEach { view.addAddress(it.addressId, title(it), details(it), it.addressId == profile.defaultInvoiceAddressId) }
    }

    private fun title(address: MdBillingAddress): String =
        if (!address.companyName.isNullOrEmpty()) address.companyName!!
        else listOfNotNull(address.firstName, address.lastName).joinToString(" ")

    private fun details(address: MdBillingAddress): String =
        listOfNotNull(address.address1, listOfNotNull(address.zip, address.city).joinToString(" "), address.country)
            .filter { it.isNotBlank() }.joinToString(", ")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BillingAddressesUpdatedEvent) {
        if (event.profileId == profile.profileId) {
            addresses = event.addresses
            view.hideAddressesProgress()
            render()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BillingAddressesDoUpdateFailureEvent) = view.hideAddressesProgress()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomerUpdatedEvent) {
        event.customer.profiles.firstOrNull { it.profileId == profile.profileId }?.let {
            profile.defaultInvoiceAddressId = it.defaultInvoiceAddressId
        }
        view.hideAddressesProgress()
        render()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BillingAddressCreatedEvent) = post(BillingAddressesDoUpdateEvent(profile.profileId))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BillingAddressUpdatedEvent) = post(BillingAddressesDoUpdateEvent(profile.profileId))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BillingAddressDeletedEvent) {
        view.hideAddressesProgress()
        addresses?.removeAll { it.addressId == event.addressId }
        view.removeAddress(event.addressId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BillingAddressDeleteFailureEvent) = view.hideAddressesProgress()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DefaultBillingAddressDoUpdateFailureEvent) = view.hideAddressesProgress()
}
