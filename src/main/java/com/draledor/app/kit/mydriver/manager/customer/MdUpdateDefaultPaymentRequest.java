/*
 * Sets a profile's default payment method. The profile id is passed as its own endpoint argument,
 * and the payment method id is turned into its decimal string and wrapped in an
 * MdDefaultPaymentDTO body.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.dto.MdDefaultPaymentDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class MdUpdateDefaultPaymentRequest extends SxBaseRetrofitRequest<SoApiEndpoint,ResponseBody> {
   private final long paymentMethodId;
   private final long profileId;

   public MdUpdateDefaultPaymentRequest(long profileId, long paymentMethodId) {
      this.profileId = profileId;
      this.paymentMethodId = paymentMethodId;
   }

   @Override
   public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
      // For example, payment method id 42 is sent as the string "42".
      Call<ResponseBody> call = endpoint.updateMdDefaultPayment(this.profileId, new MdDefaultPaymentDTO(String.valueOf(this.paymentMethodId)));
      return call;
   }
}
