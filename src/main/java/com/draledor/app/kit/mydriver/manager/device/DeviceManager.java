/*
 * Contract for sending a device's registration data to the backend, with the outcome reported to a
 * callback.
 */
package com.draledor.app.kit.mydriver.manager.device;

import com.draledor.app.kit.mydriver.model.MdDevice;
import com.draledor.common.restservice.RequestCallback;

import okhttp3.ResponseBody;

public interface DeviceManager {
    void updateDevice(MdDevice device, RequestCallback<ResponseBody> listener);
}
