package com.draledor.app.bluetooth.sdk.model;

/**
 * Single vehicle operations; CommandQueueItem.getCommand maps each one to one autoapi command.
 */
public enum CommandType {
    LOCK,
    UNLOCK,
    GET_VEHICLE_STATUS,
    ENABLE_ANTI_THEFT,
    DISABLE_ANTI_THEFT,
    GET_CAPABILITIES
}
