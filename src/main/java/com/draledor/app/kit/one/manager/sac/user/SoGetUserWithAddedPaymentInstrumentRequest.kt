/*
 * Fetches the user and treats the response as a failure until the payment instrument count differs
 * from the count given at construction, so the request keeps polling after a payment method is
 * added. Profiles are normalized as in a plain user fetch, but the payment list is not defaulted.
 */
package com.draledor.app.kit.one.manager.sac.user

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.SoBaseRequest
import com.draledor.app.kit.one.manager.sac.model.SoProfile
import com.draledor.app.kit.one.manager.sac.model.SoUser
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError
import com.draledor.common.restservice.RetryPolicy
import retrofit2.Call
import retrofit2.Response

class SoGetUserWithAddedPaymentInstrumentRequest(private val currentPaymentMethodCount: Int) :
    SoBaseRequest<SoApiEndpoint, SoUser>() {

    /**
     * Retries only on the backend error with the code that onResponse throws, with a delay of 3000
     * ms and a retry count of 10.
     */
    override fun getRetryPolicy() = object : RetryPolicy {

        override fun shouldRetry(error: Throwable, retries: Int) =
            error is SoBackendError && error.errorCode!!.contains("account_finalize_payment_not_added")

        override fun getDelayBeforeRetry(retries: Int) =
            3000L

        override fun getRetryCount() =
            10
    }

    override fun execute(endpoint: SoApiEndpoint) =
        endpoint.getUser()

    // Fails while the payment instrument count is unchanged, so the retry policy polls again
    @Throws(SoBackendError::class)
    override fun onResponse(response: Response<SoUser>) {
        response.body()?.let {
            it.appProperties = SoUser.AppProperties()
            if (it.profiles == null) {
                it.profiles = arrayListOf()
            }
            (it.profiles as MutableList<SoProfile>).removeAll { it.isBlocked == true }
            // A null list counts as zero. With currentPaymentMethodCount 2, a body with 2
            // instruments throws and one with 3 passes; any change, including a drop to 1, passes.
            if ((it.paymentInstruments?.size ?: 0) == currentPaymentMethodCount) {
                throw SoBackendError(
                    "account_finalize_payment_not_added",
                    "",
                    "",
                    false,
                    response.code(),
                    ""
                )
            }
        }
    }

}
