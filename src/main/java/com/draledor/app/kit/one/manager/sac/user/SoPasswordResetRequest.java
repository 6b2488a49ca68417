/*
 * Password reset request that stores an email, a last name and a confirmation-mail flag. execute
 * wraps them in a MessageBody sent through requestPasswordReset, expecting an
 * SoPasswordResetResponse. A second constructor takes a defaults mask and a marker and resolves
 * the flag before delegating to the first.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import retrofit2.Call;

import unnamed.DefaultArgsMarker;

public final class SoPasswordResetRequest extends SoBaseRequest<SoApiEndpoint, SoPasswordResetResponse> {

    private final String email;

    private final String lastName;

    private final boolean sendPasswordConfirmationEmail;

    public SoPasswordResetRequest(String email, String lastName, boolean sendPasswordConfirmationEmail) {
        this.email = email;
        this.lastName = lastName;
        this.sendPasswordConfirmationEmail = sendPasswordConfirmationEmail;
    }

    // Bit 4 of defaultsMask selects the default (false) for sendPasswordConfirmationEmail
    public SoPasswordResetRequest(String email, String lastName, boolean sendPasswordConfirmationEmail, int defaultsMask, DefaultArgsMarker marker) {
        // The marker is ignored. With defaultsMask 4, or any mask with that bit set such as 5, the
        // flag becomes false whatever was passed; with 0 the passed flag is kept.
        this(email, lastName, (defaultsMask & 4) != 0 ? false : sendPasswordConfirmationEmail);
    }

    @Override
    public Call<SoPasswordResetResponse> execute(SoApiEndpoint endpoint) {
        // The stored email becomes the body's username, and a fresh body is built on every execute
        // call.
        return endpoint.requestPasswordReset(new MessageBody(this.email, this.lastName, this.sendPasswordConfirmationEmail));
    }

    public static final class MessageBody {
        private final String lastName;
        private final boolean sendPasswordConfirmationEmail;
        private final String username;

        public MessageBody(String username, String lastName, boolean sendPasswordConfirmationEmail) {
            this.username = username;
            this.lastName = lastName;
            this.sendPasswordConfirmationEmail = sendPasswordConfirmationEmail;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final boolean getSendPasswordConfirmationEmail() {
            return this.sendPasswordConfirmationEmail;
        }

        public final String getUsername() {
            return this.username;
        }
    }
}
