package com.draledor.one.feature.mydriver.plugin.additionalinfo;

/**
 * Event to navigate to Additional Info plugin sub-screen.
 */
public final class ShowAdditionalInfoEvent {
}
