/*
 * Reverse-geocoding request for one coordinate, run against GoogleApiEndpoint. execute turns the
 * location into a text coordinate, adds an optional result-type filter and the API key, and
 * returns the not-yet-executed Retrofit call from getAddressForLocation. The filter comes from the
 * optional list of PlaceResultType values given to the constructor. Location and key are required,
 * while the list may be null.
 */
package com.draledor.common.restservice.googleapi.geocode;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.common.restservice.SxBaseRetrofitRequest;
import com.draledor.common.restservice.googleapi.GoogleApiEndpoint;
import com.draledor.common.restservice.googleapi.geocode.model.AddressForLocationResponse;
import com.draledor.common.restservice.googleapi.geocode.model.PlaceResultType;

import java.util.List;

import retrofit2.Call;

import unnamed.CollectionUtils;
import unnamed.LatLngUtils;
import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class GoogleGetAddressForLocationRequest
        extends SxBaseRetrofitRequest<GoogleApiEndpoint, AddressForLocationResponse> {

    /**
     * Separator placed between result type API names in the result_type query value.
     */
    private static final String RESULT_TYPE_SEPARATOR = "|";
    private final LatLng location;
    private final List<PlaceResultType> resultTypes;
    private final String apiKey;
    public static final GoogleGetAddressForLocationRequest.Companion Companion = new GoogleGetAddressForLocationRequest.Companion((DefaultArgsMarker)null);

    @Override
    public Call<AddressForLocationResponse> execute(GoogleApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        LatLng location = this.location;
        // LatLngUtils formats the pair, and the string becomes the latlng query parameter.
        String latLng = LatLngUtils.getStringValue(location.latitude, location.longitude);
        Intrinsics.checkNotNullExpressionValue(latLng, "getStringValue(location.\u2026tude, location.longitude)");
        return endpoint.getAddressForLocation(latLng, this.getResultType(), this.apiKey);
    }

    private final String getResultType() {
        // A null or empty list returns null, and Retrofit drops a query parameter whose value is
        // null, so no result_type filter is sent.
        if (this.resultTypes != null && !this.resultTypes.isEmpty()) {
            List<PlaceResultType> types = this.resultTypes;
            String separator = RESULT_TYPE_SEPARATOR;

            // Passes the list, the separator and a mapper from each type to its getApiName value;
            // the remaining arguments are left to the helper.
            return CollectionUtils.joinToString$default(
                    types,
                    separator,
                    null,
                    null,
                    0,
                    null,
                    it ->
                        {
                            Intrinsics.checkNotNullParameter(it, "it");
                            return ((PlaceResultType) it).getApiName();
                        },
                    30,
                    (Object) null
            );
        } else {
            return null;
        }
    }

    public GoogleGetAddressForLocationRequest(
            LatLng location,
            List<? extends PlaceResultType> resultTypes,
            String apiKey
    ) {
        super();
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");

        this.location = location;
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in the next execute call.
        this.resultTypes = (List<PlaceResultType>) resultTypes;
        this.apiKey = apiKey;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }

}
