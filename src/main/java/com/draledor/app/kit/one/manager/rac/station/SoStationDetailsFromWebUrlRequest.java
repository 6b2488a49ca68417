package com.draledor.app.kit.one.manager.rac.station;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.Locale;

import retrofit2.Call;

/**
 * This request queries the backend for details about a specific station on the basis of its
 * web URL.
 */ 

public final class SoStationDetailsFromWebUrlRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, SoStation> {


    // region Member Variables

    private String url;
    private final String profileId;

    // endregion Member Variables

    // region Constructor

    /**
     * Instantiates a new objects of this class.
     *
     * @param url          the URL of the web content; may not be null
     * @param profileId the mobile profile id
     */
    public SoStationDetailsFromWebUrlRequest(String url,
                                             String profileId) {
        // Checked here so a null URL fails as soon as the request is built, not later inside the
        // endpoint call. profileId gets no such check and may be null.
        if (url == null) {
            throw new NullPointerException(
                    "Expected parameter 'url' may not be null.");
        }

        this.url = url;
        this.profileId = profileId;
    }

    // endregion Constructor

    // region Overrides / Implements SxBaseRetrofitRequestImpl

    @Override
    public Call<SoStation> execute(SoApiEndpoint service) {
        // The language is read from the device's default locale when the request executes, not
        // when it is built, so a locale change in between is picked up.
        return service.getStationByWebUrl(url, profileId, Locale.getDefault().getLanguage());
    }

    // endregion Overrides / Implements SxBaseRetrofitRequestImpl
}
