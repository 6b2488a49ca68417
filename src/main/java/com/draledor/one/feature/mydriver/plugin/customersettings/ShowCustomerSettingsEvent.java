/*
 * Request to open the customer settings screen, handled by ShowCustomerSettingsHandler. The
 * no-argument form passes mask 1, which turns the value into null.
 */
package com.draledor.one.feature.mydriver.plugin.customersettings;

import unnamed.DefaultArgsMarker;

public final class ShowCustomerSettingsEvent {
    public ShowCustomerSettingsEvent(Object value) {
    }

    public ShowCustomerSettingsEvent(Object value, int defaultsMask, DefaultArgsMarker marker) {
        this((defaultsMask & 1) != 0 ? null : value);
    }

    public ShowCustomerSettingsEvent() {
        this(null, 1, null);
    }
}
