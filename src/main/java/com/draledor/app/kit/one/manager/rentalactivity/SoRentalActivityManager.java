package com.draledor.app.kit.one.manager.rentalactivity;

import androidx.annotation.NonNull;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.model.SoRentalActivity;
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle;
import com.draledor.common.restservice.RequestCallback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Allows querying the user's rental activities
 */
public class SoRentalActivityManager extends SoManager {


    // region Constructor

    public SoRentalActivityManager(SoApiClient apiClient) {
        super(apiClient);
    }

    // endregion Constructor


    // region Public Methods

    /**
     * Fetches a list of all rental activities.
     *
     * @param requestCacheOnly  whether or not only fetch data from cache; may not be null
     * @param responseListener  the response listener, called on the UI-thread; may not be null
     *
     * @return  the call
     */
    public Call getRentalActivities(Boolean requestCacheOnly,
                                    @NonNull RequestCallback<ArrayList<SoRentalActivity>>
                                            responseListener) {
        // requestCacheOnly is a Boolean but the request takes a primitive boolean. A null value
        // therefore throws NullPointerException here from unboxing, before any request is made.
        SoGetRentalActivitiesRequest request = new SoGetRentalActivitiesRequest(requestCacheOnly);

        // None of the calls in this manager is tracked or cancelled by it. Concurrent calls all
        // run, and the returned call is the caller's only handle for cancelling one.
        return getApiClient().executeRequest(request, responseListener);
    }

    /**
     * Fetches the details of a rental activity
     *
     * @param requestCacheOnly  whether or not only fetch data from cache; may not be null
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID
     * @param responseListener  the response listener, called on the UI-thread; may not be null
     *
     * @return  the call
     */
    public Call getRentalDetails(Boolean requestCacheOnly,
                                 @NonNull String securityToken,
                                 @NonNull String reservationId,
                                 @NonNull RequestCallback<SoRentalActivity> responseListener) {
        // The same unboxing applies here: a null requestCacheOnly throws NullPointerException
        // before the token or reservation ID are used.
        SoRentalDetailsRequest rentalDetailsRequest =
                new SoRentalDetailsRequest(requestCacheOnly, securityToken, reservationId);

        return getApiClient().executeRequest(rentalDetailsRequest, responseListener);
    }

    /**
     * Fetches the rental details of a user's rental.
     *
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID
     * @param responseListener  the response listener, called on the UI-thread; may not be null
     *
     * @return  the call
     */
    public Call getUserRentalDetails(@NonNull String securityToken,
                                     @NonNull String reservationId,
                                 @NonNull RequestCallback<SoRentalActivity> responseListener) {
        // Unlike getRentalDetails, this takes no cache flag. The @NonNull annotations are not
        // checked at runtime on this path, so a null token or ID is passed on as is.
        SoUserRentalDetailsRequest request =
                new SoUserRentalDetailsRequest(securityToken, reservationId);

        return getApiClient().executeRequest(request, responseListener);
    }

    /**
     * Fetches contract information of a rental.
     *
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID
     * @param responseListener  the response listener, called on the UI-thread; may not be null
     *
     * @return  the call
     */
    public Call getRentalContract(@NonNull String securityToken,
                                  @NonNull String reservationId,
                                  @NonNull RequestCallback<ResponseBody> responseListener) {
        // The contract comes back as a raw ResponseBody, not a parsed model. The callback receives
        // the body exactly as the endpoint returns it.
        SoRentalContractRequest request =
                new SoRentalContractRequest(securityToken, reservationId);

        return getApiClient().executeRequest(request, responseListener);
    }

    /**
     * Fetches the invoice data of a rental.
     *
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID
     * @param responseListener  the response listener, called on the UI-thread; may not be null
     *
     * @return  the call
     */
    public Call getRentalInvoice(@NonNull String securityToken,
                                  @NonNull String reservationId,
                                  @NonNull RequestCallback<ResponseBody> responseListener) {
        // Like the contract, the invoice is delivered as a raw ResponseBody, not as a parsed
        // model.
        SoRentalInvoiceRequest request =
                new SoRentalInvoiceRequest(securityToken, reservationId);

        return getApiClient().executeRequest(request, responseListener);
    }

    /**
     * Fetches a list of the vehicles available for a particular rental
     *
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID
     * @param responseListener  the response listener, called on the UI-thread; may not be null
     *
     * @return  the call
     */
    public Call getRentalVehicleList(@NonNull String securityToken,
                                     @NonNull String reservationId,
                                     @NonNull RequestCallback<ArrayList<SoRentalVehicle>>
                                             responseListener) {
        SoRentalVehicleListRequest request =
                new SoRentalVehicleListRequest(securityToken, reservationId);

        return getApiClient().executeRequest(request, responseListener);
    }

    /**
     * Cancels a rental.
     *
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID.
     * @param responseListener  the response listener, called on the UI-thread; may not be null
     *
     * @return  the call
     */
    public Call cancelRentalActivity(@NonNull String securityToken,
                                  @NonNull String reservationId,
                                  @NonNull RequestCallback<ResponseBody> responseListener) {
        // This manager keeps no rental state, so nothing here is updated or re-fetched after the
        // cancellation completes.
        SoRentalCancelRequest request = new SoRentalCancelRequest(securityToken, reservationId);

        return getApiClient().executeRequest(request, responseListener);
    }

    /**
     * Reserves a vehicle for a specific rental.
     *
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID
     * @param vehicleId         the vehicle ID
     * @param responseListener  the response listener, called on the UI-thread; may not be null
     *
     * @return  the call
     */
    public Call reserveRentalVehicle(@NonNull String securityToken,
                                               @NonNull String reservationId,
                                               long vehicleId,
                                            @NonNull RequestCallback<ResponseBody> responseListener) {
        // vehicleId is a primitive long and cannot be null. Only the token and reservation ID rely
        // on the caller for non-null values.
        SoRentalVehicleReserveRequest request =
                new SoRentalVehicleReserveRequest(securityToken, reservationId, vehicleId);

        return getApiClient().executeRequest(request, responseListener);
    }

    // endregion Public Methods
}
