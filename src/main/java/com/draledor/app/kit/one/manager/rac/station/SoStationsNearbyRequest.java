package com.draledor.app.kit.one.manager.rac.station;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.model.SoPlaceList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This request queries the backend for a list of relevant stations near the specified location.
 */

public final class SoStationsNearbyRequest
        extends SoBaseRequest<SoApiEndpoint, SoPlaceList> {


    // region Member Variables

    private final LatLng location;
    private final Locale locale;
    private final String profileId;

    // endregion Member Variables

    // region Constructor

    /**
     * Instantiates a new objects of this class.
     *
     * @param location          the location; may not be null
     * @param locale            the locale the results should be in; may not be null
     * @param profileId         the profile id
     */
    public SoStationsNearbyRequest(@NonNull LatLng location,
                                   @NonNull Locale locale,
                                   String profileId) {
        super();

        this.location = location;
        this.locale = locale;
        this.profileId = profileId;
    }

    // endregion Constructor


    // region Overrides / Implements SxBaseRetrofitRequestImpl

    @Override
    public Call<SoPlaceList> execute(@NonNull SoApiEndpoint service) {
        // Coordinates are rounded before sending, so locations within the same step produce
        // identical request parameters and can share a cached response. The exact location stays
        // in the field for onResponse.
        double cachedLatitude = roundToPrecisionForCaching(location.latitude);
        double cachedLongitude = roundToPrecisionForCaching(location.longitude);

        return service.getStationsNearby(cachedLatitude,
                cachedLongitude,
                locale.toString(),
                profileId);
    }

    /**
     * Fixes the {@link SoPlaceList}'s fake location data we are sending for caching purposes.
     *
     * @param response  the response; never null
     */
    @Override
    public void onResponse(@NonNull Response<SoPlaceList> response) throws Throwable {
        SoPlaceList placeList = response.body();
        if (placeList != null) {
            // The backend only saw the rounded coordinates. This puts the caller's exact location
            // back on the list. An empty body is left as it is.
            placeList.setLocation(location);
        }
    }
    // endregion Overrides / Implements SxBaseRetrofitRequestImpl

    // region Private Methods

    /**
     * Rounds the specified GPS coordinate value to a precision that makes network response caching
     * easier/possible.
     *
     * @param value     the value
     * @return  the rounded value
     */
    private double roundToPrecisionForCaching(double value) {
        // round the magnitude of the fractional part to steps of 0.2
        String fractionalPartString = String.valueOf(Math.abs(value) % 1 / 2);

        // Halving, rounding to one decimal and doubling gives steps of 0.2. Parsing the string
        // makes BigDecimal round the printed decimal, not the full binary expansion of the double.
        // For 52.37: 0.37 / 2 ≈ 0.185, which rounds to 0.2 and doubles to 0.4, giving 52.4. A tie
        // rounds half-even: 0.5 / 2 = 0.25 becomes 0.2, so x.5 becomes x.4. A fraction of 0.95
        // reaches 1.0, so 52.95 becomes 53.0.
        double fractionalPart = new BigDecimal(fractionalPartString).
                setScale(1, RoundingMode.HALF_EVEN).
                doubleValue();
        fractionalPart *= 2;

        // The cast truncates toward zero, so the rounded fraction is added for positive values and
        // subtracted for negative ones. For -13.37 that gives -13 - 0.4 = -13.4. Zero takes the
        // else branch and stays 0.
        if (value > 0) {
            return ((long)value + fractionalPart);
        }
        else {
            return ((long)value - fractionalPart);
        }
    }

    // endregion Private Methods
}
