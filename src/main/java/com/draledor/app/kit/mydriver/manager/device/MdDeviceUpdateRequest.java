/*
 * A request object that, when the API client runs it against an SoApiEndpoint, converts the held
 * device into an MdDeviceDTO and returns the endpoint's updateMdDevice call. The device is kept by
 * reference and read only inside execute, so the DTO carries the device's values at that moment.
 */
package com.draledor.app.kit.mydriver.manager.device;

import com.draledor.app.kit.mydriver.model.MdDevice;
import com.draledor.app.kit.mydriver.model.dto.MdDeviceDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdDeviceUpdateRequest extends SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody> {
    private final MdDevice device;

    public MdDeviceUpdateRequest(MdDevice device) {
        Intrinsics.checkParameterIsNotNull(device, "device");
        this.device = device;
    }

    /**
     * The nine device fields are copied in the positional order of the DTO constructor, so adding
     * or reordering one must match that constructor.
     */
    private final MdDeviceDTO createDeviceDTO() {
        return new MdDeviceDTO(device.getToken(), device.getTimezone(), device.getLanguage(), device.getChannel(),
                device.getProvider(), device.getLastOpened(), device.getLastBooked(), device.getVersion(),
                device.getPushEnabled());
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // A fresh DTO is built on each execute call.
        return endpoint.updateMdDevice(createDeviceDTO());
    }
}
