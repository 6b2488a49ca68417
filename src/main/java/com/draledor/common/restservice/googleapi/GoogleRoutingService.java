/*
 * Holds a Google API service and sends directions requests one at a time. Each requestRoute call
 * cancels the call it made before. It then builds a route request from the two points, travel
 * mode, language and key, and hands it with the callback to the service's executeRequest. The Call
 * that comes back is kept for the next cancellation and also returned, so the caller can cancel it
 * too.
 */
package com.draledor.common.restservice.googleapi;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.common.restservice.ServiceHolder;
import com.draledor.common.restservice.googleapi.routing.GoogleGetRouteFromLatLngRequest;
import com.draledor.common.restservice.googleapi.routing.model.GoogleRoute;
import com.draledor.common.restservice.googleapi.routing.model.GoogleRouteList;

import retrofit2.Call;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class GoogleRoutingService extends ServiceHolder<GoogleApiEndpoint, GoogleApiServiceConfig, GoogleApiService<GoogleApiEndpoint>> {
    /**
     * Most recent call from requestRoute; null until the first request.
     */
    private Call<?> call;

    @Override
    protected GoogleApiService<GoogleApiEndpoint> createService(GoogleApiServiceConfig serviceConfig) {
        Intrinsics.checkNotNullParameter(serviceConfig, "serviceConfig");
        GoogleApiService.Companion companion = GoogleApiService.companion;
        Class<GoogleApiEndpoint> endpointClass = this.endpointClass;
        Intrinsics.checkNotNullExpressionValue(endpointClass, "endpoint");
        return new GoogleApiService<>(endpointClass, serviceConfig);
    }

    public final Call<?> requestRoute(
            LatLng origin,
            LatLng destination,
            GoogleRoute.Mode mode,
            String language,
            String apiKey,
            RequestCallback<GoogleRouteList> resultListener) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(resultListener, "resultListener");
        // Cancels the previous route call before starting a new one; cancelCall skips a null or
        // already cancelled call.
        this.cancelCall(this.call);
        GoogleApiService service = (GoogleApiService) this.service;
        GoogleGetRouteFromLatLngRequest request = new GoogleGetRouteFromLatLngRequest(origin, destination, mode, language, apiKey);
        this.call = service.executeRequest(request, resultListener);
        Call<?> newCall = this.call;
        Intrinsics.checkNotNullExpressionValue(newCall, "call");
        return newCall;
    }

    private final void cancelCall(Call<?> call) {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }

    }

    public GoogleRoutingService(GoogleApiServiceConfig serviceConfig) {
        super(GoogleApiEndpoint.class, serviceConfig);
        Intrinsics.checkNotNullParameter(serviceConfig, "serviceConfig");
    }

    public GoogleRoutingService(Context context) {
        // Passes a null baseUrl with mask 2, so the config uses the system property or the
        // built-in default URL instead.
        this(new GoogleApiServiceConfig(context, (String)null, 2, (DefaultArgsMarker)null));
        Intrinsics.checkNotNullParameter(context, "context");
    }


}
