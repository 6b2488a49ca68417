package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Request that updates the invoicing address of the user's profile.
 */
public class SoUserUpdateAddressRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {

    private final SoUserAddressTemplate form;

    /**
     * Callers outside this package cannot construct this request directly.
     */
    private final String profileId;

    /**
     * Creates new instance for request that updates the user's invoicing address.
     *
     * @param form user's address structure, see {@link SoUserAddressTemplate}.
     * @param profileId user's profile ID.
     */
    SoUserUpdateAddressRequest(SoUserAddressTemplate form, String profileId) {
        this.form = form;
        this.profileId = profileId;
    }

    /**
     * form must be non-null because it is read without a check. Each input becomes one entry keyed
     * by its property, and a repeated property keeps the last value read. Null values are passed
     * through as null.
     */
    @Override public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        HashMap<String, String> requestParam = new HashMap<>();
        for (SoUserAddressTemplate.Line line : form.getLines()) {
            for (SoUserAddressTemplate.Input input : line) {
                requestParam.put(input.getProperty(), input.getValue());
            }
        }

        return endpoint.updateInvoicingAddress(profileId, requestParam);
    }
}
