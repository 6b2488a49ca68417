package com.draledor.one.feature.mydriver.plugin.drivernotfound;

/**
 * Event that shows the dialog telling the user that no driver was found.
 */
public final class ShowDriverNotFoundEvent {
}
