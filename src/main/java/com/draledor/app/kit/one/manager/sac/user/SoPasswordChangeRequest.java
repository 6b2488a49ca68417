/*
 * Password change request: the constructor packs the email, old password and new password into a
 * MessageBody once. execute sends that same body through changePassword on every call, expecting a
 * raw ResponseBody.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import lombok.Data;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SoPasswordChangeRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final MessageBody messageBody;

    public SoPasswordChangeRequest(final String eMailAddress, final String oldPassword, final String newPassword) {
        this.messageBody = new MessageBody(eMailAddress, oldPassword, newPassword);
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        return endpoint.changePassword(messageBody);
    }

    @Data
    public static class MessageBody {
        private final String emailAddress;
        private final String newPassword;
        private final String oldPassword;

        /**
         * Takes the old password before the new one, unlike the field order; both are strings, so
         * a swapped call still compiles.
         */
        public MessageBody(final String emailAddress, final String oldPassword, final String newPassword) {
            this.emailAddress = emailAddress;
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }
    }
}
