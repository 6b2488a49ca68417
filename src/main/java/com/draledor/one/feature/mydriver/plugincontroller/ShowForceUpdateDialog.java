package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * Publish this event to display the app force update dialog.
 */
public final class ShowForceUpdateDialog {
}
