/*
 * Sets the employee id on one profile: execute passes the profile id to the endpoint and wraps the
 * employee id string in an MdProfileDTO body, and the reply is typed as MdProfile.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.app.kit.mydriver.model.dto.MdProfileDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdUpdateEmployeeIdRequest extends SxBaseRetrofitRequest<SoApiEndpoint,MdProfile> {
   private final String employeeId;
   private final long profileId;

   public MdUpdateEmployeeIdRequest(long profileId, String employeeId) {
      super();
      this.profileId = profileId;
      this.employeeId = employeeId;
   }

   @Override
   public Call<MdProfile> execute(SoApiEndpoint endpoint) {
      // The employee id goes into the DTO as given; nothing here checks it for null or blank.
      Call<MdProfile> call = endpoint.updateMdProfile(this.profileId, new MdProfileDTO(this.employeeId));
      return call;
   }
}
