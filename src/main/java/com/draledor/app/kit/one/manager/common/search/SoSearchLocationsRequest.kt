/*
 * Wraps one location search call on SoApiEndpoint as a request object. The constructor keeps the
 * query, optional place type, position, optional profile id and vehicle type. execute turns them
 * into the endpoint's arguments, and onResponse adjusts the parsed results afterwards.
 */
package com.draledor.app.kit.one.manager.common.search

import com.google.android.gms.maps.model.LatLng
import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.model.SoLocationSearchPrediction
import com.draledor.app.kit.one.manager.model.SoLocationSearchResults
import com.draledor.app.kit.one.manager.model.SoPlace
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer
import com.draledor.common.restservice.SxBaseRetrofitRequest
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

internal class SoSearchLocationsRequest(
    private val query: String,
    type: SoPlace.Type?,
    private val location: LatLng,
    private val profileId: String?,
    val vehicleType: SoRentalOffer.VehicleType?
) : SxBaseRetrofitRequest<SoApiEndpoint, SoLocationSearchResults>() {

    /**
     * Computed once at construction from the enum name, lowercased; a null type stays null and is
     * passed on as null.
     */
    private val filterType: String? = type?.name?.toLowerCase()

    override fun execute(endpoint: SoApiEndpoint): Call<SoLocationSearchResults> {
        val latitude = location.latitude
        val longitude = location.longitude
        // Lowercased with Locale.US; null when no vehicle type was given.
        val vehicleTypeName = vehicleType?.name?.toLowerCase(Locale.US)
        return endpoint.getSearchResults(
            query = query,
            type = filterType,
            latitude = latitude,
            longitude = longitude,
            profileId = profileId,
            vehicleType = vehicleTypeName
        )
    }

    override fun onResponse(response: Response<SoLocationSearchResults>) {
        // A null body is left alone; otherwise every result gets a fresh AppProperties, replacing
        // whatever parsing left there.
        response.body()?.let { results ->
            results.forEach {
                it.appProperties = SoLocationSearchPrediction.AppProperties()
            }
        }
    }
}
