/*
 * Turns an edited billing-address form into an update call. execute reads the group and address
 * ids from the form as the endpoint's id arguments, and copies the form's fields into an
 * MdBillingAddressDTO body.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBillingAddressForm;
import com.draledor.app.kit.mydriver.model.dto.MdBillingAddressDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class MdUpdateBillingAddressRequest extends SxBaseRetrofitRequest<SoApiEndpoint,MdBillingAddress> {
   private final MdBillingAddressForm billingAddressForm;

   public MdUpdateBillingAddressRequest(MdBillingAddressForm billingAddressForm) {
      super();
      this.billingAddressForm = billingAddressForm;
   }

   @Override
   public Call<MdBillingAddress> execute(SoApiEndpoint endpoint) {
      long groupId = this.billingAddressForm.getGroupId();
      Long addressId = this.billingAddressForm.getAddressId();
      // An address without an id cannot be updated: a null id makes Kotlin's Intrinsics.throwNpe
      // throw a NullPointerException before any DTO or Call is built.
      if(addressId == null) {
         Intrinsics.throwNpe();
      }

      String country = this.billingAddressForm.getCountry();
      String countryCode = this.billingAddressForm.getCountryCode();
      // The group id goes in twice, once boxed and once as a primitive, one slot is filled with
      // null, and a missing country or country code becomes an empty string, so those two DTO
      // fields are never null.
      MdBillingAddressDTO dto = new MdBillingAddressDTO(this.billingAddressForm.getAddressId(), Long.valueOf(this.billingAddressForm.getGroupId()), this.billingAddressForm.getGroupId(), this.billingAddressForm.getGroup(), this.billingAddressForm.getCompanyName(), this.billingAddressForm.getSalutation(), this.billingAddressForm.getFirstName(), this.billingAddressForm.getLastName(), this.billingAddressForm.getAddress1(), null, this.billingAddressForm.getZip(), this.billingAddressForm.getCity(), this.billingAddressForm.getState(), country != null ? country : "", countryCode != null ? countryCode : "");
      Call<MdBillingAddress> call = endpoint.updateMdBillingAddress(groupId, addressId, dto);
      return call;
   }
}
