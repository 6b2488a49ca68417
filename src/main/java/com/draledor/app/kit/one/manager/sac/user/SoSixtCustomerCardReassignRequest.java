/*
 * Reassigns a customer card. The card number is passed to reassignSixtCustomerCard as its own
 * argument, while the user id, hash and last name go into a MessageBody built anew on each execute
 * call. An SoSixtCustomerResponse is expected back.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import retrofit2.Call;

public final class SoSixtCustomerCardReassignRequest extends SoBaseRequest<SoApiEndpoint, SoSixtCustomerResponse> {

    private final String cardNumber;

    private final String hash;

    private final String lastName;

    private final String userId;

    /**
     * The argument order is userId, cardNumber, hash, lastName, all strings, so reordering them
     * compiles yet sends the wrong values.
     */
    public SoSixtCustomerCardReassignRequest(String userId, String cardNumber, String hash, String lastName) {
        this.userId = userId;
        this.cardNumber = cardNumber;
        this.hash = hash;
        this.lastName = lastName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public Call<SoSixtCustomerResponse> execute(SoApiEndpoint endpoint) {
        // The hash field is sent as the body's confirmationHash, and cardNumber stays out of the
        // body.
        return endpoint.reassignSixtCustomerCard(this.cardNumber, new MessageBody(this.userId, this.hash, this.lastName));
    }

    public static final class MessageBody {

        private final String confirmationHash;

        private final String lastName;

        private final String userId;

        /**
         * The order here differs from the outer constructor: userId, confirmationHash, lastName.
         */
        public MessageBody(String userId, String confirmationHash, String lastName) {
            this.userId = userId;
            this.confirmationHash = confirmationHash;
            this.lastName = lastName;
        }

        public final String getConfirmationHash() {
            return this.confirmationHash;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final String getUserId() {
            return this.userId;
        }
    }
}
