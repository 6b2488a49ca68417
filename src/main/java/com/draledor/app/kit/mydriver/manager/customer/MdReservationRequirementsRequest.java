/*
 * Fetches the reservation requirements for one profile. The int profile id is stored at
 * construction and passed unchanged to the endpoint each time execute builds a Call, so the same
 * request object always asks for the same profile.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdReservationRequirements;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdReservationRequirementsRequest extends SxBaseRetrofitRequest<SoApiEndpoint,MdReservationRequirements> {
   private final int profileId;

   public MdReservationRequirementsRequest(int profileId) {
      this.profileId = profileId;
   }

   @Override
   public Call<MdReservationRequirements> execute(SoApiEndpoint endpoint) {
      Call<MdReservationRequirements> call = endpoint.getMdReservationRequirements(this.profileId);
      return call;
   }
}
