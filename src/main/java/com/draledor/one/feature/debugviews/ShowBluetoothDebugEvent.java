/*
 * Empty marker event class; its type alone carries the signal.
 */
package com.draledor.one.feature.debugviews;

public final class ShowBluetoothDebugEvent {
}
