package com.draledor.app.kit.one.manager.rac.station;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.model.SoPlaceList;
import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.common.restservice.RequestCallback;

import java.util.Locale;

import retrofit2.Call;

/**
 * Allows to search for stations and to query their details
 */
public final class SoStationManager extends SoManager {


    // region Member Variables

    private Call<?> currentStationListUpdateCall;

    // endregion Member Variables


    // region Constructor

    public SoStationManager(@NonNull SoApiClient apiClient) {
        super(apiClient);
    }

    // endregion Constructor


    // region Public Methods

    /**
     * Queries the backend for details about a specific station.
     *
     * @param stationId          the ID of the station; may not be null
     * @param profileId          the profile id
     * @param responseListener   the response listener; may not be null; called on the UI thread
     *
     * @return  the request
     */
    public final Call<?> getStation(@NonNull String stationId,
                              String profileId,
                              @NonNull RequestCallback<SoStation> responseListener) {
        // Station detail calls are not tracked, so several can run at once and none cancels
        // another. Only getStationsNearby replaces its previous call.
        SoStationDetailsRequest request =
                new SoStationDetailsRequest(stationId, profileId);

        return getApiClient().executeRequest(request, responseListener);
    }

    /**
     * Queries the backend for details about a specific station on the basis of its web URL.
     *
     * @param stationWebUrl      the URL of the station's web content; may not be null
     * @param profileId          the profile id
     * @param responseListener   the response listener; may not be null; called on the UI thread
     *
     * @return  the request
     */
    public final Call<?> getStationByWebUrl(@NonNull String stationWebUrl,
                                      String profileId,
                                      @NonNull RequestCallback<SoStation> responseListener) {
        SoStationDetailsFromWebUrlRequest detailRequest =
                new SoStationDetailsFromWebUrlRequest(stationWebUrl,
                        profileId);

        return getApiClient().executeRequest(detailRequest, responseListener);
    }

    /**
     * Queries the backend for a list of relevant stations near the specified location.
     * <p/>
     * The results are returned to the specified listener. Only one request is allowed at a time.
     * Any new request automatically cancels the previous one, if one is currently in run.
     *
     * @param location          the location; may not be null
     * @param locale            the locale the results should be in; may not be null
     * @param profileId         the profile id
     * @param responseListener  the response listener; called on the UI thread
     *
     * @return  the request
     */
    public final Call<?> getStationsNearby(@NonNull LatLng location,
                                     @NonNull Locale locale,
                                     String profileId,
                                     @NonNull RequestCallback<SoPlaceList> responseListener) {
        // Cancelling the earlier nearby lookup keeps one station list request active at a time, so
        // the latest location's request is the only one left running.
        if (currentStationListUpdateCall != null) {
            currentStationListUpdateCall.cancel();
        }

        SoStationsNearbyRequest request =
                new SoStationsNearbyRequest(location, locale, profileId);
        // Stored before returning so the next call to this method can cancel it. The field is
        // never cleared, so it may still hold a call that has already finished.
        currentStationListUpdateCall = getApiClient().executeRequest(request, responseListener);
        return currentStationListUpdateCall;
    }

    // endregion Public Methods
}
