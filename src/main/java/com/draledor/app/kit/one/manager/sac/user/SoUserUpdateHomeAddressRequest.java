/*
 * Gathers every property/value input of a home-address template into one flat map and submits it
 * through the endpoint's updateHomeAddress call. The template sits in this class's own mutable
 * field, which setForm can replace before execute runs. execute reads only that field.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;

/**
 * Request that updates the user's home address.
 */
public final class SoUserUpdateHomeAddressRequest extends SoUserUpdateAddressRequest {

    private SoUserAddressTemplate form;

    public final SoUserAddressTemplate getForm() {
        return this.form;
    }

    public final void setForm(SoUserAddressTemplate form) {
        this.form = form;
    }

    public SoUserUpdateHomeAddressRequest(SoUserAddressTemplate form) {
        // The parent receives an empty profile id. This class's execute calls updateHomeAddress,
        // which takes no profile id.
        super(form, "");
        this.form = form;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        HashMap<String, String> requestParam = new HashMap<>();
        SoUserAddressTemplate form = this.form;
        // A null form or null lines leave the map empty, and the endpoint is still called with no
        // parameters.
        if (form != null) {
            Iterable<SoUserAddressTemplate.Line> lines = form.getLines();
            if (lines != null) {
                // Flatten all lines into a single list of inputs.
                ArrayList<SoUserAddressTemplate.Input> inputs = new ArrayList<>();
                for (SoUserAddressTemplate.Line line : lines) {
                    CollectionUtils.addAll((Collection) inputs, line);
                }

                for (SoUserAddressTemplate.Input input : inputs) {
                    String property = input.getProperty();
                    String value = input.getValue();
                    // A null value is sent as an empty string. When two inputs share a property,
                    // the later one wins because put overwrites the earlier entry.
                    if (value == null) {
                        value = "";
                    }
                    requestParam.put(property, value);
                }
            }
        }

        return endpoint.updateHomeAddress(requestParam);
    }
}
