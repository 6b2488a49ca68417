package com.draledor.paymentsdk.threeds

import android.net.Uri
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.adyen.checkout.base.model.payments.response.Threeds2ChallengeAction
import com.adyen.checkout.base.model.payments.response.Threeds2FingerprintAction
import com.draledor.paymentsdk.threeds.model.RedirectResult
import com.draledor.paymentsdk.threeds.model.ThreeDSRequest
import com.draledor.paymentsdk.threeds.model.ThreeDSResult
import com.draledor.paymentsdk.threeds.model.ThreeDSType
import unnamed.ActionComponentData
import unnamed.ComponentError
import unnamed.RedirectComponent

/**
 * Manager that handles the 3DS flows.
 *
 * @param activity the activity in which the 3DS flows will be displayed.
 */
class ThreeDSManager(private val activity: AppCompatActivity) {

    companion object {
        const val CHALLENGE_KEY = "threeds2.challengeResult"
        const val DETAILS_KEY = "details"
        const val FINGERPRINT_KEY = "threeds2.fingerprint"
        const val MERCHANT_DATA_KEY = "MD"
        const val PAYMENT_RESULT_KEY = "PaRes"
    }

    private val threeDSComponent = Adyen3DS2Component(activity.application).apply {
        /**
         * Observe Adyen 3DS result and convert it to [ThreeDSResult].
         */
        observe(activity, Observer {
            handleResult(it)
        })

        /**
         * Observe Adyen 3DS errors and convert it to on Failed callbacks.
         */
        observeErrors(activity, Observer {
            handleError(it)
        })
    }

    private val redirectComponent = RedirectComponent(activity.application).apply {
        /**
         * Listen for Adyen 3DS redirect result and convert it to [ThreeDSResult].
         */
        observe(activity, Observer {
            handleResult(it)
        })

        /**
         * Listen for Adyen 3DS redirect errors and convert it to on Failed callbacks.
         */
        observeErrors(activity, Observer {
            handleError(it)
        })
    }

    private val threeDS1AdditionalErrorObserver = ErrorObserver()

    private var paymentData: ThreeDSRequest? = null
    private var paymentListener: ThreeDSListener? = null
    private var waitingThreeDS1Result = false

    private fun handleResult(componentData: ActionComponentData?) {
        // details is null when componentData or its details are null, and that case falls to the
        // failure branch below.
        val details = componentData?.details?.getJSONObject(DETAILS_KEY)
        details?.run {
            val fingerPrint = optString(FINGERPRINT_KEY)
            val challengeResult = optString(CHALLENGE_KEY)
            val paymentResult = optString(PAYMENT_RESULT_KEY)
            val merchantData = optString(MERCHANT_DATA_KEY)

            // Order sets priority. A fingerprint wins over a challenge result, and the redirect
            // branch needs both PaRes and MD. If none match, no callback fires, but reset still
            // clears the listener.
            when {
                !fingerPrint.isNullOrEmpty() -> {
                    paymentListener?.onIdentifySuccess(
                        ThreeDSResult(
                            type = ThreeDSType.IDENTIFY_SHOPPER,
                            flowResult = fingerPrint,
                            data = paymentData?.data
                        )
                    )
                }
                !challengeResult.isNullOrEmpty() -> {
                    paymentListener?.onChallengeSuccess(
                        ThreeDSResult(
                            type = ThreeDSType.CHALLENGE_SHOPPER,
                            flowResult = challengeResult,
                            data = paymentData?.data
                        )
                    )
                }
                // A redirect result is reported through onChallengeSuccess, marked by type
                // REDIRECT_SHOPPER.
                !paymentResult.isNullOrEmpty() && !merchantData.isNullOrEmpty() -> {
                    paymentListener?.onChallengeSuccess(
                        ThreeDSResult(
                            type = ThreeDSType.REDIRECT_SHOPPER,
                            redirect = RedirectResult(paymentResult, merchantData),
                            data = paymentData?.data
                        )
                    )
                }
            }

            // Runs after any parsed result, so later component events find no listener.
            reset()
        }

        if (details == null) {
            paymentListener?.onFailed()
            reset()
        }
    }

    private fun handleError(componentError: ComponentError?) {
        // The listener is called before reset, because reset nulls it.
        paymentListener?.onFailed()
        reset()
    }

    /**
     * Restore manager to use it again from scratch.
     */
    private fun reset() {
        // Removing an observer that was never added is a no-op, so reset is safe for every flow
        // type.
        activity.lifecycle.removeObserver(threeDS1AdditionalErrorObserver)
        paymentListener = null
        paymentData = null
        waitingThreeDS1Result = false
    }

    /**
     * Request the result for incoming 3DS action.
     * This function will route and display the proper 3DS flow automatically.
     * Awaits to having valid [data] and a callback [listener] to receive the [ThreeDSResult].
     */
    fun handleAction(
        data: ThreeDSRequest,
        listener: ThreeDSListener,
        customization: ThreeDSCustomization? = null
    ) {
        threeDSComponent.a(customization?.let { ThreeDSCustomizationKt.getAdyenModel(it) })

        // A new request replaces the previous listener and data, so an unfinished earlier request
        // is never answered.
        paymentListener = listener
        paymentData = data

        when (data.type) {
            /**
             * Start a 3D Auth challenge to user (WebForm/Activity).
             */
            ThreeDSType.REDIRECT_SHOPPER -> {
                val redirectAction = RedirectAction().apply {
                    type = "redirect"
                    // REDIRECT_SHOPPER requires data.redirect. A null redirect throws here, after
                    // the listener was already stored.
                    url = data.redirect!!.url
                }

                redirectComponent.handleAction(activity, redirectAction)
                // Added after the redirect starts, so the pause caused by leaving for the redirect
                // arms the wait flag.
                activity.lifecycle.addObserver(threeDS1AdditionalErrorObserver)
            }

            /**
             * Start a 3DS Device Identification (Silence).
             * This action will silently collect information of the user device to evaluate the payment transaction.
             */
            ThreeDSType.IDENTIFY_SHOPPER -> {
                val action = Threeds2FingerprintAction().apply {
                    // IDENTIFY_SHOPPER and CHALLENGE_SHOPPER take their input from data.token. The
                    // redirect field is ignored.
                    token = data.token
                    type = "threeDS2Fingerprint"
                }
                threeDSComponent.handleAction(activity, action)
            }

            /**
             * Start a 3DS Challenge (Popup/Modal).
             */
            ThreeDSType.CHALLENGE_SHOPPER -> {
                val action = Threeds2ChallengeAction().apply {
                    token = data.token
                    type = "threeDS2Challenge"
                }
                threeDSComponent.handleAction(activity, action)
            }
            else -> {
            }
        }
    }

    /**
     * Pass intent data of redirect 3dS.
     * This function is meant only when user come back to the app from the 3D Auth challenge (WebForm).
     */
    fun handleRedirectResult(data: Uri) {
        // Cleared first, so a delayed check already posted by onResume sees no pending wait and
        // raises no error.
        waitingThreeDS1Result = false
        redirectComponent.handleRedirectResponse(data)
        activity.lifecycle.removeObserver(threeDS1AdditionalErrorObserver)
    }

    /**
     * Observer that listen onPause/onResume to detect incoming redirection.
     * If user returns to the manager activity after a 3DS Auth and no result come up,
     * that means the 3D Auth flow was closed/error.
     * In such case, an error is handle to allow the hosting activity/fragment handle it manually.
     */
    private inner class ErrorObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            // Indicates the manager to expect an incoming 3DS redirection.
            if (paymentData?.type == ThreeDSType.REDIRECT_SHOPPER && paymentData?.redirect != null)
                // Only a redirect flow with a redirect request expects a return through
                // handleRedirectResult.
                waitingThreeDS1Result = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // If app detect that is on 3DS flow, delay process to detect if result is coming.
            if (waitingThreeDS1Result) {
                // The delay gives handleRedirectResult 1000 ms after resume to arrive. The flag is
                // read again when the check runs, not when it is posted.
                Handler().postDelayed({
                    if (waitingThreeDS1Result) {
                        // If it keeps waiting for the 3DS Redirection after the delay, trigger an error.
                        if (paymentData?.type == ThreeDSType.REDIRECT_SHOPPER && paymentData?.redirect != null) {
                            // handleError also resets, so paymentData is null and the flag is
                            // already false afterwards.
                            handleError(null)
                            waitingThreeDS1Result = false
                        }
                    }
                }, 1000)
            }
        }
    }
}
