/*
 * Updates the profile identified by id, sending a MessageBody built from the name and e-mail
 * address. The constructor builds that body once, and setMessageBody can swap in a different one
 * before execute. execute passes the id and whichever body is current to the endpoint's
 * updateProfile. MessageBody also has invoicing-address and payment-instrument fields, which the
 * default body leaves null.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileUpdateResponse;

import java.util.HashMap;

import retrofit2.Call;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

/**
 * Request that updates the user's profile.
 */
public class SoUserUpdateProfileRequest extends SoBaseRequest<SoApiEndpoint, SoUserProfileUpdateResponse> {

    private final String emailAddress;

    private final String id;

    /**
     * This is the only mutable field, so execute sends whatever body is set at the time of the
     * call.
     */
    private MessageBody messageBody;

    private final String name;

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final String getId() {
        return this.id;
    }

    public final MessageBody getMessageBody() {
        return this.messageBody;
    }

    public final String getName() {
        return this.name;
    }

    public final void setMessageBody(MessageBody messageBody) {
        // A null body is rejected here, so execute always has a body to send.
        Intrinsics.checkParameterIsNotNull(messageBody, "<set-?>");
        this.messageBody = messageBody;
    }

    public SoUserUpdateProfileRequest(String id, String name, String emailAddress) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.emailAddress = emailAddress;
        // Mask 6 sets bits 2 and 4, which null the invoicing address and the payment instrument.
        // Those arguments are already null, so the body holds just the name and the e-mail
        // address.
        this.messageBody = new MessageBody(this.name, null, null, this.emailAddress, 6, (DefaultArgsMarker) null);
    }
    public Call<SoUserProfileUpdateResponse> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.updateProfile(this.id, this.messageBody);
    }

    /**
     * Payload for updateProfile. Only the name is required, and every field is fixed at
     * construction.
     */
    public static final class MessageBody {
        private final String emailAddress;

        private final HashMap<String, String> invoicingAddress;

        private final String name;

        private final String paymentInstrumentId;

        public final String getEmailAddress() {
            return this.emailAddress;
        }

        public final HashMap<String, String> getInvoicingAddress() {
            return this.invoicingAddress;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPaymentInstrumentId() {
            return this.paymentInstrumentId;
        }

        public MessageBody(String name, HashMap<String, String> invoicingAddress, String paymentInstrumentId, String emailAddress) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.name = name;
            this.invoicingAddress = invoicingAddress;
            this.paymentInstrumentId = paymentInstrumentId;
            this.emailAddress = emailAddress;
        }

        // Default-arguments bridge: each set bit in the mask replaces the matching argument with null.
        public MessageBody(String name, HashMap<String, String> invoicingAddress, String paymentInstrumentId, String emailAddress, int mask, DefaultArgsMarker marker) {
            // Only bits 2 and 4 are read, so the name and e-mail address always pass through as
            // given. For example, mask 2 nulls just the invoicing address and keeps the payment
            // instrument.
            this(name, (mask & 2) != 0 ? null : invoicingAddress, (mask & 4) != 0 ? null : paymentInstrumentId, emailAddress);
        }
    }
}
