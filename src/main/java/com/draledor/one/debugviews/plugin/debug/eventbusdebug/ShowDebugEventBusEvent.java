/*
 * A data-free request that triggers ShowDebugEventBusHandler.
 */
package com.draledor.one.debugviews.plugin.debug.eventbusdebug;

public final class ShowDebugEventBusEvent {
}
