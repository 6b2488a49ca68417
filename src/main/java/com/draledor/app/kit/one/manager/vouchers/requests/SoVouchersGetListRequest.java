/*
 * Request that fetches vouchers through getVouchersList, passing the stored status; the reply is a
 * SoVouchersListResponse that flatten can convert into a list of SoVoucher.
 */
package com.draledor.app.kit.one.manager.vouchers.requests;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherStatus;
import com.draledor.app.kit.one.manager.vouchers.model.SoVouchersListResponse;

import retrofit2.Call;

public final class SoVouchersGetListRequest extends SoBaseRequest<SoApiEndpoint, SoVouchersListResponse> {
    private final SoVoucherStatus status;

    /**
     * The status is passed as given, with no default when it is null.
     */
    @Override
    public Call<SoVouchersListResponse> execute(SoApiEndpoint endpoint) {
        return endpoint.getVouchersList(this.status);
    }

    public SoVouchersGetListRequest(SoVoucherStatus status) {
        super();
        this.status = status;
    }
}
