/*
 * Flattens a filled address template into a property-to-value map and sends it to the endpoint's
 * validateAddress call, which answers with an address object. The form is required and fixed at
 * construction.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddress;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate;

import java.util.HashMap;

import retrofit2.Call;

import unnamed.Intrinsics;

/**
 * Request that validates the address given by the filled address template.
 */
public final class SoUserValidateAddressRequest extends SoBaseRequest<SoApiEndpoint, SoUserAddress> {
    private final SoUserAddressTemplate form;

    public SoUserValidateAddressRequest(SoUserAddressTemplate form) {
        Intrinsics.checkParameterIsNotNull(form, "form");
        this.form = form;
    }

    public Call<SoUserAddress> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        HashMap<String, String> addressParameters = new HashMap<>();
        // Inputs are visited line by line. A property that appears twice keeps the value of the
        // last input visited.
        for (SoUserAddressTemplate.Line line : form.getLines()) {
            for (SoUserAddressTemplate.Input input : line) {
                String property = input.getProperty();
                String address = input.getValue();
                // A null value becomes an empty string, so every input's property still appears in
                // the map.
                if (address == null) {
                    address = "";
                }
                addressParameters.put(property, address);
            }
        }

        return endpoint.validateAddress(addressParameters);
    }
}
