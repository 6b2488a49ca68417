/*
 * Sends a user's date of birth. The constructor stores a non-null LocalDate, and execute wraps it
 * in a MessageBody passed to setUserBirthDate, returning the raw ResponseBody.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import org.threeten.bp.LocalDate;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserBirthDateRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final LocalDate dateOfBirth;

    public SoUserBirthDateRequest(LocalDate dateOfBirth) {
        Intrinsics.checkParameterIsNotNull(dateOfBirth, "dateOfBirth");
        this.dateOfBirth = dateOfBirth;
    }

    public final LocalDate getDateOfBirth() {
        return this.dateOfBirth;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // A new MessageBody is built on each call, always from the same stored date.
        return endpoint.setUserBirthDate(new SoUserBirthDateRequest.MessageBody(this.dateOfBirth));
    }

    /**
     * Payload holding only the date; its constructor repeats the null check, so it cannot be built
     * without one.
     */
    public static final class MessageBody {
        private final LocalDate dateOfBirth;

        public final LocalDate getDateOfBirth() {
            return this.dateOfBirth;
        }

        public MessageBody(LocalDate dateOfBirth) {
            Intrinsics.checkParameterIsNotNull(dateOfBirth, "dateOfBirth");
            this.dateOfBirth = dateOfBirth;
        }

    }
}
