/*
 * Carries no data; it only triggers ShowDeviceInfoHandler.
 */
package com.draledor.one.debugviews.plugin.debug.deviceinfo;

public final class ShowDeviceInfoEvent {
}
