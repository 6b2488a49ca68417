/*
 * Drives adding a credit card as a chain of event-bus requests and replies. addCreditCard encrypts
 * the card with a key taken from the environment and posts an add request. When the card is added,
 * the presenter asks for a refresh of the payment-method list. It then finds the new card in that
 * list and asks for it to become the default. When the default is updated, it refreshes the list
 * again, shows success and detaches the view. Two pieces of state are shared: the environment,
 * which must arrive through the sticky event before a card is added, and the last card submitted,
 * which is kept for matching.
 */
package com.draledor.one.feature.mydriver.plugin.creditcard

import com.draledor.app.kit.mydriver.model.MdAppEnvironment
import com.draledor.app.kit.mydriver.model.MdCreditCard
import com.draledor.app.kit.mydriver.model.MdPaymentMethod
import com.draledor.one.feature.mydriver.plugincontroller.AppEnvironmentUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.DefaultPaymentMethodDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.DefaultPaymentMethodDoUpdateFailureEvent
import com.draledor.one.feature.mydriver.plugincontroller.DefaultPaymentMethodUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodAddFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodAddedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodDoAddEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsUpdateFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsUpdatedEvent
import com.draledor.one.feature.mydriver.util.payment.CardEncryptionHelper

import org.greenrobot.eventbus.Subscribe

import unnamed.BasePresenter
import unnamed.Card as CreditCard

class AddCreditCardPresenter(private val view: CreditCardView, private val requestId: Int) : BasePresenter() {

    /**
     * It is set only by the sticky AppEnvironmentUpdatedEvent; reading it earlier throws, and that
     * read sits inside buildPaymentMethod's try.
     */
    private lateinit var environment: MdAppEnvironment
    /**
     * The last card passed to addCreditCard, kept so the refreshed list can be searched for it.
     */
    private var creditCard: CreditCard? = null

    //region Exit
    override fun stop() {
        view.hideProgress()
        unregister()
    }
    //endregion

    //region Credit Card
    private fun buildPaymentMethod(creditCard: CreditCard): MdPaymentMethod? {
        // Any exception here, such as the environment not being set yet or a number shorter than
        // four digits, makes substring throw; it leads to showError and a null result, so nothing
        // is posted.
        return try {
            val encryptedCard = CardEncryptionHelper.encryptCard(creditCard, CardEncryptionHelper.getPublicKey(environment))
            MdPaymentMethod(
                    type = MdPaymentMethod.PaymentType.CC,
                    card = MdCreditCard(
                            creditCard.number.substring(creditCard.number.length - 4).toInt(),
                            creditCard.expiryMonth.toInt(),
                            creditCard.expiryYear.toInt(),
                            creditCard.cardHolderName,
                            null,
                            adyenEncryptedCard = encryptedCard,
                            variant = CardEncryptionHelper.getCardVariant(creditCard.number)),
                    profileId = requestId.toLong())
        } catch (e: Exception) {
            view.showError()
            null
        }
    }

    private fun String?.takeLastFour(): String {
        if (this == null) return ""
        // "4111111111111111" gives "1111", "123" stays "123", and null gives "", which can't equal
        // a padded card number.
        return if (this.length > 4) this.substring(this.length - 4) else this
    }

    fun addCreditCard(creditCard: CreditCard) {
        this.creditCard = creditCard
        view.showProgress()
        val paymentMethod: MdPaymentMethod? = buildPaymentMethod(creditCard)
        // An add request is posted only if the card could be built.
        paymentMethod?.also { post(PaymentMethodDoAddEvent(it)) }
    }

    fun onRetry() {
        // Registering again lets the presenter receive events after stop has unregistered it.
        register()
    }
    //endregion

    //region Events
    @Subscribe(sticky = true)
    fun onEvent(event: AppEnvironmentUpdatedEvent) {
        environment = event.environment
    }

    @Subscribe
    fun onEvent(event: PaymentMethodAddedEvent) {
        // A successful add doesn't return the new method's id, so the list is refreshed to find
        // it.
        post(PaymentMethodsDoUpdateEvent(requestId))
    }

    @Subscribe
    fun onEvent(event: PaymentMethodAddFailedEvent) {
        view.hideProgress()
    }

    @Subscribe
    fun onEvent(event: PaymentMethodsUpdatedEvent) {
        val creditCard = this.creditCard
        // A method matches when its stored last four digits equal the card's last four and the
        // holder names are equal. For example, 123 is padded to "0123" and matches a number ending
        // "0123". find takes the first match.
        val paymentMethod = event.paymentMethods?.find { paymentMethod ->
            // the stored number is an int, so leading zeros of the last four digits are restored
            val lastCardNumber = paymentMethod.card?.cardNumber?.toString()?.padStart(4, '0')
            val takeLastFour = creditCard?.number.takeLastFour()

            lastCardNumber == takeLastFour && paymentMethod.card?.cardHolderName == creditCard?.cardHolderName
        }
        if (paymentMethod != null) {
            post(DefaultPaymentMethodDoUpdateEvent(requestId, paymentMethod.id))
        } else {
            // If no method matches, the flow ends without a default update.
            view.hideProgress()
            view.detachFragment()
        }

    }

    @Subscribe
    fun onEvent(event: PaymentMethodsUpdateFailedEvent) {
        view.hideProgress()
        view.detachFragment()
    }

    @Subscribe
    fun onEvent(event: DefaultPaymentMethodUpdatedEvent) {
        // Unregistering first means the PaymentMethodsUpdatedEvent from this second refresh no
        // longer reaches this presenter, so it can't request another default update.
        unregister()
        post(PaymentMethodsDoUpdateEvent(requestId))
        view.showSuccessMessage()
        view.detachFragment()
    }

    @Subscribe
    fun onEvent(event: DefaultPaymentMethodDoUpdateFailureEvent) {
        view.showSuccessMessage()
        view.detachFragment()
    }
    //endregion
}
