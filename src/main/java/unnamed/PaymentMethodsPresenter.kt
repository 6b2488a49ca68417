package unnamed

import com.draledor.app.kit.mydriver.model.MdPaymentMethodList
import com.draledor.app.kit.mydriver.model.MdProfile
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.creditcard.ShowCreditCardAddEvent
import com.draledor.one.feature.mydriver.plugin.profiledetails.PaymentMethodFormatter
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase
import com.draledor.one.feature.mydriver.plugincontroller.DefaultPaymentMethodDoUpdateFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.DefaultPaymentMethodDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodAddedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodDeleteFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodDeletedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodDoDeleteEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsUpdateFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsUpdatedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The profile's payment methods: lists them (the default one checked, the others can be made the default or deleted), adds a card. */
class PaymentMethodsPresenter(
    private val view: PaymentMethodsView,
    private val profile: MdProfile,
    private val paymentMethodFormatter: PaymentMethodFormatter,
    private val rideUseCase: ProfileUseCase
) : BasePresenter() {

    private var paymentMethods: MdPaymentMethodList? = null

    fun loadPaymentMethods() {
        register()
        reload()
    }

    private fun reload() {
        view.showPaymentsProgress()
        post(PaymentMethodsDoUpdateEvent(profile.profileId))
    }

    fun addPaymentMethod() = post(ShowCreditCardAddEvent(profile.profileId, rideUseCase))

    fun selectPaymentMethod(id: Long) {
        view.showPaymentsProgress()
        post(DefaultPaymentMethodDoUpdateEvent(profile.profileId, id))
    }

    fun deletePaymentMethod(id: Long) {
        view.showPaymentsProgress()
        post(PaymentMethodDoDeleteEvent(id))
    }

    private fun render() {
        view.clearPayments()
        paymentMethods?.forEach {
            view.addPayment(paymentMethodFormatter.formatPaymentMethod(it, it.id != profile.defaultPaymentMethodId))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentMethodsUpdatedEvent) {
        if (event.profileId == profile.profileId) {
            paymentMethods = event.paymentMethods
            view.hidePaymentsProgress()
            render()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentMethodsUpdateFailedEvent) = view.hidePaymentsProgress()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomerUpdatedEvent) {
        event.customer.profiles.firstOrNull { it.profileId == profile.profileId }?.let {
            profile.defaultPaymentMethodId = it.defaultPaymentMethodId
        }
        view.hidePaymentsProgress()
        render()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentMethodAddedEvent) = reload()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentMethodDeletedEvent) {
        view.hidePaymentsProgress()
        paymentMethods?.removeAll { it.id == event.paymentId }
        view.removePayment(event.paymentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentMethodDeleteFailureEvent) = view.hidePaymentsProgress()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DefaultPaymentMethodDoUpdateFailureEvent) = view.hidePaymentsProgress()
}
