/*
 * Requests a profile reassignment by customer card. execute passes the card number to
 * requestProfileReassignment as a separate argument and sends only the last name inside a
 * MessageBody, expecting an SoSixtCustomerResponse.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import retrofit2.Call;

public final class SoSixtCustomerCardRequest extends SoBaseRequest<SoApiEndpoint, SoSixtCustomerResponse> {

    private final String cardNumber;

    private final String lastName;

    /**
     * The card number comes first and the last name second; both are strings, so the compiler does
     * not catch a swap.
     */
    public SoSixtCustomerCardRequest(String cardNumber, String lastName) {
        this.cardNumber = cardNumber;
        this.lastName = lastName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public Call<SoSixtCustomerResponse> execute(SoApiEndpoint endpoint) {
        return endpoint.requestProfileReassignment(this.cardNumber, new MessageBody(this.lastName));
    }

    public static final class MessageBody {
        private final String lastName;

        public MessageBody(String lastName) {
            this.lastName = lastName;
        }

        public final String getLastName() {
            return this.lastName;
        }
    }
}
