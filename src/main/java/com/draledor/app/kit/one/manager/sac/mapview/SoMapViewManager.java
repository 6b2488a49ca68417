package com.draledor.app.kit.one.manager.sac.mapview;

import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.sac.model.SoShareAreas;
import com.draledor.app.kit.one.manager.sac.model.SoShareMapElements;
import com.draledor.app.kit.one.manager.sac.model.SoThirdPartyZoneProviders;
import com.draledor.app.kit.one.manager.sac.model.SoZones;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.SoThirdPartyMapElements;
import com.draledor.common.restservice.ResponseCallback;

import retrofit2.Call;

public class SoMapViewManager extends SoManager {

	public SoMapViewManager(SoApiClient apiClient) {
		super(apiClient);
	}

	/**
	 * Gets vehicles (spots) and free floating vehicles data
	 */
	public Call getMapElements(LatLngBounds bounds, String fbr, boolean fuelStations,
							   final ResponseCallback<SoShareMapElements> callback) {
		SoShareMapElementRequest request = new SoShareMapElementRequest(bounds,fbr, fuelStations);
		return getApiClient().executeRequest(request, callback);
	}

	/**
	 * Gets share areas
	 */
	public Call getShareAreas(final ResponseCallback<SoShareAreas> callback) {
		SoShareAreaRequest request = new SoShareAreaRequest();
		return getApiClient().executeRequest(request, callback);
	}

	/**
	 * Gets third party vehicles data
	 */
	public Call getThirdPartyMapElements(LatLngBounds bounds, final ResponseCallback<SoThirdPartyMapElements> callback) {
		SoThirdPartyMapElementsRequest request = new SoThirdPartyMapElementsRequest(bounds);
		return getApiClient().executeRequest(request, callback);
	}

	/**
	 * Gets third party zone data
	 */
	public Call getThirdPartyZones(LatLngBounds bounds, final ResponseCallback<SoThirdPartyZoneProviders> callback) {
		SoThirdPartyZonesRequest request = new SoThirdPartyZonesRequest(bounds);
		return getApiClient().executeRequest(request, callback);
	}

	/**
	 * Gets zone data
	 */
	public Call getZones(LatLngBounds bounds, final ResponseCallback<SoZones> callback) {
		SoZonesRequest request = new SoZonesRequest(bounds);
		return getApiClient().executeRequest(request, callback);
	}
}
