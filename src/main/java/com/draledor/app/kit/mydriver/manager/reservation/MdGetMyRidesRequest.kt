/*
 * Builds the request that lists the customer's rides for one status string. It chooses between the
 * limited and unlimited endpoint variants and supplies its own retry policy.
 */
package com.draledor.app.kit.mydriver.manager.reservation

import com.draledor.app.kit.mydriver.model.MdMyRides
import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.common.restservice.RetryPolicy
import com.draledor.common.restservice.SxBaseRetrofitRequest
import retrofit2.Call

internal class MdGetMyRidesRequest(private val status: String,
                                   private val limit: Int? = null,
                                   val requestCacheOnly: Boolean = false) : SxBaseRetrofitRequest<SoApiEndpoint, MdMyRides>() {

  override fun execute(endpoint: SoApiEndpoint): Call<MdMyRides> {
    // A null limit selects the endpoint variant with no limit parameter. requestCacheOnly is
    // passed on unchanged in both branches.
    return if (limit != null) {
      endpoint.getMdCustomerReservationsWithLimit(status, limit, requestCacheOnly = requestCacheOnly)
    } else {
      endpoint.getMdCustomerReservations(status, requestCacheOnly = requestCacheOnly)
    }
  }

  /**
   * Reports a retry count of 3 and treats every error as retryable, including a null one. It asks
   * for zero delay before each retry.
   */
  override fun getRetryPolicy(): RetryPolicy {
    return object : RetryPolicy {
      override fun getRetryCount(): Int = RETRY_COUNT

      override fun shouldRetry(error: Throwable?, retryCount: Int): Boolean = true

      override fun getDelayBeforeRetry(retryCount: Int): Long = 0
    }
  }

  companion object {
    private const val RETRY_COUNT = 3
  }
}
