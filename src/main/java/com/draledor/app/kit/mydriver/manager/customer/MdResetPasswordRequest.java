/*
 * Asks for a password reset for the account given by an email address. The address is kept as
 * given and, on each execute, wrapped in a new MdResetPasswordDTO that becomes the request body;
 * getEmail returns it to callers.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.dto.MdResetPasswordDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class MdResetPasswordRequest extends SxBaseRetrofitRequest<SoApiEndpoint,ResponseBody> {
   private final String email;

   public MdResetPasswordRequest(String email) {
      super();
      this.email = email;
   }

   public final String getEmail() {
      return this.email;
   }

   @Override
   public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
      Call<ResponseBody> call = endpoint.resetMdPassword(new MdResetPasswordDTO(this.email));
      return call;
   }
}
