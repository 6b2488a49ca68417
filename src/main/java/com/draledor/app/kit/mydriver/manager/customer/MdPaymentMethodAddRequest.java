/*
 * Adds a payment method from an already encrypted card string. The string is stored at
 * construction and wrapped unchanged in a DTO whenever execute runs.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.dto.MdPaymentMethodDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdPaymentMethodAddRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdPaymentMethod> {
    private final String adyenEncryptedCard;

    public MdPaymentMethodAddRequest(String adyenEncryptedCard) {
        super();
        this.adyenEncryptedCard = adyenEncryptedCard;
    }

    /**
     * The string is neither checked nor changed; a new DTO is built for each call.
     */
    private final MdPaymentMethodDTO createPaymentMethodDTO() {
        return new MdPaymentMethodDTO(this.adyenEncryptedCard);
    }

    @Override
    public Call<MdPaymentMethod> execute(SoApiEndpoint endpoint) {
        return endpoint.createMdPaymentMethod(this.createPaymentMethodDTO());
    }
}
