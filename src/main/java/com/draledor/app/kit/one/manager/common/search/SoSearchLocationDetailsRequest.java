/*
 * Fetches the full place for one search prediction. The constructor takes the id and title from
 * the prediction, and execute asks the endpoint for the details of that id. Then onResponse writes
 * the saved title onto the returned place, replacing whatever title the server sent.
 */
package com.draledor.app.kit.one.manager.common.search;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.model.SoLocationSearchPrediction;
import com.draledor.app.kit.one.manager.model.SoPlace;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class SoSearchLocationDetailsRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoPlace> {
    private final String locationId;
    private final String originalTitle;

    public SoSearchLocationDetailsRequest(SoLocationSearchPrediction searchResultPrediction) {
        Intrinsics.checkParameterIsNotNull(searchResultPrediction, "searchResultPrediction");
        // Both values are read once here, so after construction the request no longer depends on
        // the prediction object.
        this.locationId = searchResultPrediction.getId();
        this.originalTitle = searchResultPrediction.getTitle();
    }

    @Override
    public Call<SoPlace> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.getLocationSearchResultDetails(this.locationId);
    }

    // Keeps the title shown in the prediction on the resolved place.
    @Override
    public void onResponse(Response<SoPlace> response) throws Throwable {
        SoPlace body;
        Intrinsics.checkParameterIsNotNull(response, "response");
        // A missing body leaves nothing to patch, so the title is only set when a place actually
        // came back.
        if ((body = response.body()) != null) {
            body.setTitle(this.originalTitle);
        }
    }
}
