/*
 * Fetches one page of journey activities: execute passes the stored page number unchanged to
 * SoApiEndpoint.getJourneyActivities and returns its Call.
 */
package com.draledor.app.kit.one.manager.journeyactivity

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivityList
import com.draledor.common.restservice.SxBaseRetrofitRequest
import retrofit2.Call

internal class SoGetJourneyActivitiesRequest(
    private val page: Int
) : SxBaseRetrofitRequest<SoApiEndpoint, SoJourneyActivityList>() {

    override fun execute(endpoint: SoApiEndpoint): Call<SoJourneyActivityList> {
        return endpoint.getJourneyActivities(page)
    }
}
