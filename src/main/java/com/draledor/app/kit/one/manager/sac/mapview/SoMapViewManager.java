/*
 * Fetches the data a map view needs. Each public method builds one request object from its
 * arguments and passes it, together with the caller's callback, to the API client inherited from
 * SoManager, then returns the Call that the client gives back. The request objects hold the
 * bounding box and the filters. Some of them also rework the response body in their onResponse
 * methods. Requests that take bounds reject null bounds in their constructors.
 */
package com.draledor.app.kit.one.manager.sac.mapview;

import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.sac.model.SoShareAreas;
import com.draledor.app.kit.one.manager.sac.model.SoShareMapElements;
import com.draledor.app.kit.one.manager.sac.model.SoThirdPartyZoneProviders;
import com.draledor.app.kit.one.manager.sac.model.SoZones;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.SoThirdPartyMapElements;
import com.draledor.common.restservice.RequestCallback;

import retrofit2.Call;

public class SoMapViewManager extends SoManager {

	public SoMapViewManager(SoApiClient apiClient) {
		super(apiClient);
	}

	/**
	 * Gets vehicles (spots) and free floating vehicles data
	 */
	public Call getMapElements(LatLngBounds bounds, String fbr, boolean fuelStations,
							   final RequestCallback<SoShareMapElements> callback) {
		// fbr is passed through unchanged as the request's profile id, and fuelStations becomes
		// its includeFuelStations flag.
		SoShareMapElementRequest request = new SoShareMapElementRequest(bounds,fbr, fuelStations);
		return getApiClient().executeRequest(request, callback);
	}

	/**
	 * Gets share areas
	 */
	public Call getShareAreas(final RequestCallback<SoShareAreas> callback) {
		// Share areas need no bounds, because the server returns every area. SoShareAreaRequest
		// then fills in each area's center and bounds from its GeoJSON.
		SoShareAreaRequest request = new SoShareAreaRequest();
		return getApiClient().executeRequest(request, callback);
	}

	/**
	 * Gets third party vehicles data
	 */
	public Call getThirdPartyMapElements(LatLngBounds bounds, final RequestCallback<SoThirdPartyMapElements> callback) {
		// Only the bounds are sent. The response's tier vehicles get fresh AppProperties in the
		// request's onResponse.
		SoThirdPartyMapElementsRequest request = new SoThirdPartyMapElementsRequest(bounds);
		return getApiClient().executeRequest(request, callback);
	}

	/**
	 * Gets third party zone data
	 */
	public Call getThirdPartyZones(LatLngBounds bounds, final RequestCallback<SoThirdPartyZoneProviders> callback) {
		// The bounds corners are sent as strings in a request model, and the response is not
		// post-processed.
		SoThirdPartyZonesRequest request = new SoThirdPartyZonesRequest(bounds);
		return getApiClient().executeRequest(request, callback);
	}

	/**
	 * Gets zone data
	 */
	public Call getZones(LatLngBounds bounds, final RequestCallback<SoZones> callback) {
		// Unlike the other bounded requests, this one sends the corners as raw doubles.
		SoZonesRequest request = new SoZonesRequest(bounds);
		return getApiClient().executeRequest(request, callback);
	}
}
