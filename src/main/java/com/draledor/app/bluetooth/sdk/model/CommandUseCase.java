package com.draledor.app.bluetooth.sdk.model;

/**
 * What was asked for; two values chain two CommandType steps in a fixed order.
 */
public enum CommandUseCase {

    LOCK,
    UNLOCK,
    ENABLE_ANTI_THEFT,
    DISABLE_ANTI_THEFT,
    LOCK_AND_ENABLE_ANTI_THEFT,
    DISABLE_ANTI_THEFT_AND_UNLOCK,
    GET_VEHICLE_STATUS

}
