package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument;
import com.draledor.app.kit.one.manager.sac.model.SoProfile;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddress;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate;
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileUpdateResponse;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

import unnamed.Intrinsics;
import unnamed.CollectionUtils;

/**
 * Adds a profile through addProfile. The body set up by the superclass constructor is replaced by
 * setMessageBody before this constructor returns.
 */
public final class SoUserAddProfileRequest extends SoUserUpdateProfileRequest {
    public SoUserAddProfileRequest(SoProfile profile) {
        super(profile.getId(), profile.getName(), profile.getEmailAddress());

        Intrinsics.checkParameterIsNotNull(profile, "profile");
        HashMap<String, String> invoicingAddressMap = new HashMap<>();
        SoUserAddress invoicingAddress = profile.getInvoicingAddress();
        // A null address or template leaves the invoicing map empty.
        SoUserAddressTemplate addressTemplate = invoicingAddress != null ? invoicingAddress.getAddressTemplate() : null;

        if (invoicingAddress != null && addressTemplate != null) {
            Iterable lines = addressTemplate.getLines();

            if (lines != null) {
                ArrayList allLines = new ArrayList();
                // Flattens the template's rows, each an Iterable of inputs, into one ordered list.
                for (Object element : lines) {
                    CollectionUtils.addAll(allLines, (Iterable) element);
                }

                for (Object obj : allLines) {
                    SoUserAddressTemplate.Input input = (SoUserAddressTemplate.Input) obj;
                    String property = input.getProperty();
                    String value = input.getValue();

                    // A null value becomes "". For a duplicate property the later input wins.
                    invoicingAddressMap.put(property, value != null ? value : "");
                }
            }
        }

        String name = profile.getName();
        SoPaymentInstrument paymentInstrument = profile.getPaymentInstrument();
        String paymentInstrumentId = paymentInstrument != null ? paymentInstrument.getId() : null;

        // Empty map is sent as null, and a missing payment instrument id as "".
        MessageBody messageBody = new MessageBody(name,
                invoicingAddressMap.size() == 0 ? null : invoicingAddressMap,
                paymentInstrumentId != null ? paymentInstrumentId : "",
                profile.getEmailAddress()
        );

        setMessageBody(messageBody);
    }

    @Override
    public Call<SoUserProfileUpdateResponse> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.addProfile(this.getMessageBody());
    }
}
