/*
 * Signals only that the error state changed; it carries no data.
 */
package com.draledor.one.feature.mydriver.plugin.base;

public final class ErrorStateChangedEvent {
}
