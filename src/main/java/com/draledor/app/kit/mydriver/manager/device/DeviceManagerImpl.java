/*
 * Implements DeviceManager by wrapping the device in an MdDeviceUpdateRequest and running it on
 * the shared API client, whose callback receives the raw response body.
 */
package com.draledor.app.kit.mydriver.manager.device;

import com.draledor.app.kit.mydriver.model.MdDevice;
import com.draledor.common.restservice.RequestCallback;

import okhttp3.ResponseBody;

import unnamed.MyDriverApiService;
import unnamed.BaseApiService;
import unnamed.Intrinsics;

public final class DeviceManagerImpl extends BaseApiService implements DeviceManager {
    public DeviceManagerImpl(MyDriverApiService apiClient) {
        super(apiClient);
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
    }

    @Override
    public void updateDevice(MdDevice device, RequestCallback<ResponseBody> listener) {
        Intrinsics.checkParameterIsNotNull(device, "device");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The device's fields are read when the request's execute method runs, not at this point.
        getApiClient().executeRequest(new MdDeviceUpdateRequest(device), listener);
    }
}
