/*
 * Stores a new pin together with a drivers license number and exposes both through getters;
 * SoUserManager.resetPin builds it, and execute sends an object of this same type as the reset pin
 * argument.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/** Resetting the pin of the user. */
public final class SoUserResetPinRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    @NotNull
    private final String pin;
    @NotNull
    private final String driversLicenseNumber;

    public SoUserResetPinRequest(@NotNull String pin, @NotNull String driversLicenseNumber) {
        this.pin = pin;
        this.driversLicenseNumber = driversLicenseNumber;
    }

    @NotNull public final String getDriversLicenseNumber() {
        return driversLicenseNumber;
    }

    @NotNull public final String getPin() {
        return pin;
    }

    @Override
    public Call<ResponseBody> execute(@NotNull SoApiEndpoint endpoint) {
        // A new instance with the same two values is built on each execute call, so the object
        // passed to the endpoint is never this one.
        return endpoint.resetPin(new SoUserResetPinRequest(pin, driversLicenseNumber));
    }
}
