/*
 * Wraps the deletion of one payment method: the numeric id fixed at construction goes straight to
 * the endpoint's remove call, and the reply comes back as a raw ResponseBody.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class MdRemovePaymentMethodRequest extends SxBaseRetrofitRequest<SoApiEndpoint,ResponseBody> {
   private final long paymentId;

   public MdRemovePaymentMethodRequest(long paymentId) {
      this.paymentId = paymentId;
   }

   @Override
   public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
      Call<ResponseBody> call = endpoint.removeMdPaymentMethod(this.paymentId);
      return call;
   }
}
