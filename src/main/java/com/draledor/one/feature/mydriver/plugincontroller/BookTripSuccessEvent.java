/*
 * Stateless marker for a completed booking; instances compare by identity.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class BookTripSuccessEvent {
}
