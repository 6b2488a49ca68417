/*
 * Marks one billing address as the default by sending a single patch that sets /defaultAddress to
 * true. The address id goes to the endpoint as its own argument, and the profile id is sent
 * separately in a one-entry parameter map under the key "profileId".
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.dto.MdPatchFieldDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class MdUpdateDefaultBillingAddressRequest extends SxBaseRetrofitRequest<SoApiEndpoint,ResponseBody> {
   private final long billingAddressId;
   private final long profileId;

   public MdUpdateDefaultBillingAddressRequest(long profileId, long billingAddressId) {
      this.profileId = profileId;
      this.billingAddressId = billingAddressId;
   }

   @Override
   public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
      // Both the map and the one-element patch list come from Kotlin's mapOf and listOf and are
      // built anew on each execute.
      Map params = MapsKt.mapOf(new Pair<>("profileId", Long.valueOf(this.profileId)));
      List<MdPatchFieldDTO> patches = CollectionsKt.listOf(new MdPatchFieldDTO(Boolean.valueOf(true), MdPatchFieldDTO.Operation.REPLACE, "/defaultAddress"));
      Call<ResponseBody> call = endpoint.updateMdDefaultBillingAddress(this.billingAddressId, params, patches);
      return call;
   }
}
