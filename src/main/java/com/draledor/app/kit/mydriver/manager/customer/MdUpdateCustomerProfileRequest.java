/*
 * Switches the customer's active profile by sending the int profile id inside an
 * MdActiveProfileDTO, and replaces the base class's retry policy for this one call.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.dto.MdActiveProfileDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.RetryPolicy;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdUpdateCustomerProfileRequest extends SxBaseRetrofitRequest<SoApiEndpoint,MdCustomer> {
   private final int RETRY_COUNT = 3;
   private final int profileId;

   public MdUpdateCustomerProfileRequest(int profileId) {
      this.profileId = profileId;
   }

   @Override
   public RetryPolicy getRetryPolicy() {
      // Allows RETRY_COUNT (3) retries, with no delay between attempts, and retries on any error,
      // because shouldRetry ignores both the throwable and the attempt number.
      return new RetryPolicy() {
         @Override
         public long getDelayBeforeRetry(int retryCount) {
            return 0L;
         }

         @Override
         public int getRetryCount() {
            return MdUpdateCustomerProfileRequest.this.RETRY_COUNT;
         }

         @Override
         public boolean shouldRetry(Throwable throwable, int retryCount) {
            return true;
         }
      };
   }

   @Override
   public Call<MdCustomer> execute(SoApiEndpoint endpoint) {
      Call<MdCustomer> call = endpoint.updateMdActiveProfile(new MdActiveProfileDTO(this.profileId));
      return call;
   }
}
