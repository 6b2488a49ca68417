/*
 * Immutable request to open the duration picker at a given starting hour.
 */
package com.draledor.one.feature.mydriver.plugin.durationpicker;

public final class ShowDurationPickerEvent {
    private final int initialTime;

    public ShowDurationPickerEvent(int initialTime) {
        this.initialTime = initialTime;
    }

    public final int getInitialTime() {
        return initialTime;
    }
}
