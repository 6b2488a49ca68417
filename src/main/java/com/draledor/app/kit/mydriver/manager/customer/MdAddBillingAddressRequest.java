/*
 * Adds a billing address. The form given at construction is converted into an MdBillingAddressDTO
 * only when execute runs, so a form changed before then is sent with its later values, and the
 * endpoint's addMdBillingAddress receives the DTO.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBillingAddressForm;
import com.draledor.app.kit.mydriver.model.dto.MdBillingAddressDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdAddBillingAddressRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdBillingAddress> {
    private final MdBillingAddressForm billingAddressForm;

    public MdAddBillingAddressRequest(MdBillingAddressForm billingAddressForm) {
        super();
        this.billingAddressForm = billingAddressForm;
    }

    /**
     * The first, second, fourth and tenth DTO arguments are passed as null. The form's group id,
     * company, salutation, names, first address line, zip, city and state are copied in order,
     * followed by country and country code.
     */
    private final MdBillingAddressDTO createBillingAddressDTO(MdBillingAddressForm billingAddressForm) {
        String country = billingAddressForm.getCountry();
        // Country and country code are never sent as null: a missing value becomes an empty
        // string, while other missing form fields pass through as null.
        if (country == null) {
            country = "";
        }

        String countryCode = billingAddressForm.getCountryCode();
        if (countryCode == null) {
            countryCode = "";
        }

        // 523 is the bit mask of the arguments left at their defaults
        MdBillingAddressDTO dto = new MdBillingAddressDTO(null, null, billingAddressForm.getGroupId(), null, billingAddressForm.getCompanyName(), billingAddressForm.getSalutation(), billingAddressForm.getFirstName(), billingAddressForm.getLastName(), billingAddressForm.getAddress1(), null, billingAddressForm.getZip(), billingAddressForm.getCity(), billingAddressForm.getState(), country, countryCode);
        return dto;
    }

    @Override
    public Call<MdBillingAddress> execute(SoApiEndpoint endpoint) {
        return endpoint.addMdBillingAddress(createBillingAddressDTO(this.billingAddressForm));
    }
}
