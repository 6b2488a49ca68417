/*
 * Updates the customer's personal data as a list of patch operations, not a whole object. execute
 * reads the fields of MdPersonalData in a fixed order and adds one REPLACE entry for each non-null
 * field, so only the values the caller set are sent. The list goes to updateMdPersonalData as the
 * body; if every field is null, an empty list is still sent.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdPersonalData;
import com.draledor.app.kit.mydriver.model.dto.MdPatchFieldDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class MdUpdateCustomerRequest extends SxBaseRetrofitRequest<SoApiEndpoint,MdCustomer> {
   /**
    * Companion has no members and a private constructor, so this field holds its only instance.
    */
   public static final MdUpdateCustomerRequest.Companion Companion = new MdUpdateCustomerRequest.Companion();
   private static final String PATCH_PATH_EMAIL = "/email";
   private static final String PATCH_PATH_FIRST_NAME = "/firstName";
   private static final String PATCH_PATH_LAST_NAME = "/lastName";
   private static final String PATCH_PATH_MILESPROGRAM = "/milesprogram/id";
   private static final String PATCH_PATH_MILESPROGRAM_MEMBER_ID = "/milesprogramMemberId";
   private static final String PATCH_PATH_PASSWORD = "/password";
   private static final String PATCH_PATH_PHONE = "/phone";
   private static final String PATCH_PATH_SALUTATION = "/salutation";
   private final MdPersonalData personalData;

   public MdUpdateCustomerRequest(MdPersonalData personalData) {
      super();
      this.personalData = personalData;
   }

   @Override
   public Call<MdCustomer> execute(SoApiEndpoint endpoint) {
      // Entries appear in the order of the checks below: salutation, first name, last name, email
      // and password, phone, miles program id, then member id.
      List<MdPatchFieldDTO> patches = new ArrayList<>();
      String value = this.personalData.getSalutation();
      if(value != null) {
         patches.add(new MdPatchFieldDTO(value, MdPatchFieldDTO.Operation.REPLACE, "/salutation"));
      }

      value = this.personalData.getFirstName();
      if(value != null) {
         patches.add(new MdPatchFieldDTO(value, MdPatchFieldDTO.Operation.REPLACE, "/firstName"));
      }

      value = this.personalData.getLastName();
      if(value != null) {
         patches.add(new MdPatchFieldDTO(value, MdPatchFieldDTO.Operation.REPLACE, "/lastName"));
      }

      // An email change also sends the password as a second patch, taken as it is even when null;
      // with no email, no password patch is sent.
      value = this.personalData.getEmail();
      if(value != null) {
         patches.add(new MdPatchFieldDTO(value, MdPatchFieldDTO.Operation.REPLACE, "/email"));
         patches.add(new MdPatchFieldDTO(this.personalData.getPassword(), MdPatchFieldDTO.Operation.REPLACE, "/password"));
      }

      // Example: a country code of "+49" and a number of "1701234" give the value "+491701234".
      // When the phone number is null, the country code is not sent at all.
      value = this.personalData.getPhoneNumber();
      if(value != null) {
         // The phone patch carries the country code prefixed to the number.
         patches.add(new MdPatchFieldDTO(this.personalData.getCountryCode() + value, MdPatchFieldDTO.Operation.REPLACE, "/phone"));
      }

      // The miles program is sent only by its id, narrowed to an int through intValue. A program
      // whose id is null adds no entry.
      MdBonusProgram milesprogram = this.personalData.getMilesprogram();
      if(milesprogram != null) {
         Number id = milesprogram.getId();
         if(id != null) {
            int milesprogramId = id.intValue();
            patches.add(new MdPatchFieldDTO(Integer.valueOf(milesprogramId), MdPatchFieldDTO.Operation.REPLACE, "/milesprogram/id"));
         }
      }

      value = this.personalData.getMilesprogramMemberId();
      if(value != null) {
         patches.add(new MdPatchFieldDTO(value, MdPatchFieldDTO.Operation.REPLACE, "/milesprogramMemberId"));
      }

      Call<MdCustomer> call = endpoint.updateMdPersonalData(patches);
      return call;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
