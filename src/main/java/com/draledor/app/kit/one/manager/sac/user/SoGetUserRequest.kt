/*
 * Fetches the user from the endpoint, optionally cache-only, and normalizes the body in place:
 * fresh app properties, non-null payment and profile lists, and blocked profiles removed.
 */
package com.draledor.app.kit.one.manager.sac.user

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.SoBaseRequest
import com.draledor.app.kit.one.manager.sac.model.SoProfile
import com.draledor.app.kit.one.manager.sac.model.SoUser
import retrofit2.Call
import retrofit2.Response

class SoGetUserRequest(private val requestCacheOnly: Boolean = false) : SoBaseRequest<SoApiEndpoint, SoUser>() {

    override fun execute(endpoint: SoApiEndpoint): Call<SoUser> =
        endpoint.getUser(requestCacheOnly)

    override fun onResponse(response: Response<SoUser>) {
        response.body()?.let {
            it.appProperties = SoUser.AppProperties()
            if (it.paymentInstruments == null) {
                it.paymentInstruments = arrayListOf()
            }
            // The empty default comes before the cast below, so removeAll never runs on a null
            // list.
            if (it.profiles == null) {
                it.profiles = arrayListOf()
            }
            (it.profiles as MutableList<SoProfile>).removeAll {

                // Only profiles with isBlocked exactly true are dropped; a null isBlocked keeps
                // the profile.
                it.isBlocked == true
            }

        }
    }

}
