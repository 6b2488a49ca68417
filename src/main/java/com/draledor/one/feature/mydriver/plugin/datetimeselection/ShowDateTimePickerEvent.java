/*
 * Immutable request to open the date-time picker. It carries the date-time to preselect, the
 * manual-entry and ignore-airport-pickup flags that DateTimeSelectionDialog.Factory.newInstance
 * also takes, and a PickerSource, which the constructor does not null-check. With no equals or
 * hashCode, two events compare by identity.
 */
package com.draledor.one.feature.mydriver.plugin.datetimeselection;

import org.threeten.bp.LocalDateTime;

import unnamed.Intrinsics;

public final class ShowDateTimePickerEvent {
    private final LocalDateTime selectedDateTime;
    private final boolean shouldIgnoreAirportPickup;
    private final PickerSource source;
    private final boolean manualEntry;

    public enum PickerSource {
        ADDRESS_SELECTION,
        OFFERS,
        CONNECT_FLIGHT
    }

    /**
     * The arguments come as manualEntry then shouldIgnoreAirportPickup, unlike the order of the
     * fields; swapping the two booleans still compiles.
     */
    public ShowDateTimePickerEvent(LocalDateTime selectedDateTime, boolean manualEntry, boolean shouldIgnoreAirportPickup, PickerSource source) {
        Intrinsics.checkParameterIsNotNull(selectedDateTime, "selectedDateTime");
        this.selectedDateTime = selectedDateTime;
        this.manualEntry = manualEntry;
        this.shouldIgnoreAirportPickup = shouldIgnoreAirportPickup;
        this.source = source;
    }

    public final LocalDateTime getSelectedDateTime() {
        return this.selectedDateTime;
    }

    public final boolean getShouldIgnoreAirportPickup() {
        return this.shouldIgnoreAirportPickup;
    }

    public final PickerSource getSource() {
        return this.source;
    }

    public final boolean getManualEntry() {
        return this.manualEntry;
    }
}
