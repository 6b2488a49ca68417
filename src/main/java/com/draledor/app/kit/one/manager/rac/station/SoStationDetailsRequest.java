package com.draledor.app.kit.one.manager.rac.station;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.Locale;

import retrofit2.Call;

/**
 * This request queries the backend for details about a specific station.
 */

public final class SoStationDetailsRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, SoStation> {


    // region Member Variables

    private String stationId;
    private final String profileId;

    // endregion Member Variables

    // region Constructor

    /**
     * Instantiates a new objects of this class.
     *
     * @param stationId          the ID of the station; may not be null
     * @param profileId the profile id
     */
    public SoStationDetailsRequest(String stationId,
                                   String profileId) {
        // A null ID fails as soon as the request is built. An empty ID passes this check and is
        // later sent as "S_".
        if (stationId == null) {
            throw new NullPointerException(
                    "Expected parameter 'stationId' may not be null.");
        }

        this.stationId = stationId;
        this.profileId = profileId;
    }

    // endregion Constructor

    // region Overrides / Implements SxBaseRetrofitRequestImpl

    @Override
    public Call<SoStation> execute(SoApiEndpoint service) {
        // make sure the station ID carries the "S_" prefix
        if (!stationId.startsWith("S_")) {
            // The prefixed ID is written back to the field, so executing the same request again
            // finds the prefix and does not add it twice. For example "123" is sent as "S_123",
            // while "S_123" is sent unchanged.
            this.stationId = "S_" + stationId;
        }

        return service.getStation(stationId, profileId, Locale.getDefault().getLanguage());
    }

    // endregion Overrides / Implements SxBaseRetrofitRequestImpl
}
