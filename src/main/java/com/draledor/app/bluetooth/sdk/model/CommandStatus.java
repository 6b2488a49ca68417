/*
 * Lifecycle states of a queued command; new items and every command-type change start at WAITING.
 */
package com.draledor.app.bluetooth.sdk.model;

public enum CommandStatus {
    WAITING,
    IN_PROGRESS,
    DONE,
    FAILED
}
