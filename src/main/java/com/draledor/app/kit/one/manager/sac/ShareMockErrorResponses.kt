package com.draledor.app.kit.one.manager.sac

import com.draledor.app.kit.one.manager.common.SoErrorCodesKt.ERROR_CODE_DAMAGE_SERVICE_NOT_AVAILABLE
import com.draledor.app.kit.one.manager.common.SoErrorCodesKt.ERROR_CODE_VEHICLE_NOT_AVAILABLE
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError

// The error answers of the mock response factories.
fun createMockDamagesUnavailableError() = SoBackendError(ERROR_CODE_DAMAGE_SERVICE_NOT_AVAILABLE, "The damages are not available", httpStatusCode = 503)

fun createMockInvalidVehicleError() = SoBackendError(ERROR_CODE_VEHICLE_NOT_AVAILABLE, "The vehicle is not valid", httpStatusCode = 400)
