package com.draledor.app.kit.one.manager.common.search;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.model.SoLocationSearchPrediction;
import com.draledor.app.kit.one.manager.model.SoPlace;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.d40;

public final class SoSearchLocationDetailsRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoPlace> {
    private final String locationId;
    private final String originalTitle;

    public SoSearchLocationDetailsRequest(SoLocationSearchPrediction searchResultPrediction) {
        d40.b(searchResultPrediction, "searchResultPrediction");
        this.locationId = searchResultPrediction.getId();
        this.originalTitle = searchResultPrediction.getTitle();
    }

    @Override
    public Call<SoPlace> execute(SoApiEndpoint endpoint) {
        d40.b(endpoint, "endpoint");
        return endpoint.getLocationSearchResultDetails(this.locationId);
    }

    // Keeps the title shown in the prediction on the resolved place.
    @Override
    public void onResponse(Response<SoPlace> response) throws Throwable {
        SoPlace body;
        d40.b(response, "response");
        if ((body = response.body()) != null) {
            body.setTitle(this.originalTitle);
        }
    }
}
