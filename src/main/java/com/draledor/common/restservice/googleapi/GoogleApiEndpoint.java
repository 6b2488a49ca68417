package com.draledor.common.restservice.googleapi;

import com.draledor.common.restservice.googleapi.geocode.model.AddressForLocationResponse;
import com.draledor.common.restservice.googleapi.places.model.PlaceAutocompleteResponse;
import com.draledor.common.restservice.googleapi.places.model.PlaceDetailsResponse;
import com.draledor.common.restservice.googleapi.routing.model.GoogleRouteList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths are relative and resolved against the configured base URL, which Retrofit requires to end
 * in '/'. Each method only builds a Call; nothing is sent until it is executed or enqueued. A null
 * query argument is left out of the URL, while an int such as radius is always sent. Every request
 * passes the API key as the key parameter.
 */
public interface GoogleApiEndpoint {

    /**
     * Requests place autocomplete predictions.
     *
     * @param input  - The text string on which to search.
     * @param apiKey – A valid google API key.
     * @return request.
     */
    @GET("place/autocomplete/json")
    Call<PlaceAutocompleteResponse> getPredictions(@Query("input") String input,
                                                   @Query("key") String apiKey);

    /**
     * Requests place autocomplete predictions around a location.
     *
     * @param input     The text string on which to search.
     * @param locations The latitude/longitude around which to retrieve place information.
     * @param radius    The radius around the location within which to look for results.
     * @param apiKey    – A valid google API key.
     * @return request.
     */
    @GET("place/autocomplete/json")
    Call<PlaceAutocompleteResponse> getPredictions(@Query("input") String input,
                                                   @Query("location") String locations,
                                                   @Query("radius") int radius,
                                                   @Query("key") String apiKey);


    /**
     * Requests the details of a place.
     *
     * @param placeId Id of the place.
     * @param apiKey  – A valid google API key.
     * @return request.
     */
    @GET("place/details/json")
    Call<PlaceDetailsResponse> getPlaceFromId(@Query("placeid") String placeId,
                                              @Query("key") String apiKey);


    /**
     * Requests directions between two points.
     *
     * @param pair1 – latitude / longitude pair describing the location of starting point.
     * @param pair2 – latitude / longitude pair describing the location of destination.
     * @return request.
     */
    @GET("directions/json")
    Call<GoogleRouteList> getRoute(@Query("origin") String pair1,
                                   @Query("destination") String pair2,
                                   @Query("units") String metric,
                                   @Query("mode") String drivingMode,
                                   @Query("language") String languageTag,
                                   @Query("key") String apiKey);

    /**
     * Requests directions between two points via waypoints.
     *
     * @param pair1 – latitude / longitude pair describing the location of starting point.
     * @param pair2 – latitude / longitude pair describing the location of destination.
     * @return request.
     */
    @GET("directions/json")
    Call<GoogleRouteList> getRoute(@Query("origin") String pair1,
                                   @Query("destination") String pair2,
                                   @Query("waypoints") String waypoints,
                                   @Query("units") String metric,
                                   @Query("mode") String drivingMode,
                                   @Query("language") String languageTag,
                                   @Query("key") String apiKey);

    // Reverse Geocoding
    @GET("geocode/json")
    Call<AddressForLocationResponse> getAddressForLocation(@Query("latlng") String location,
                                                           @Query("result_type") String resultType,
                                                           @Query("key") String apiKey);
}
