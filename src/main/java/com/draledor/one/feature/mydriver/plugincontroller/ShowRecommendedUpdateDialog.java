package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * Publish this event to display the app recommended update dialog.
 */
public final class ShowRecommendedUpdateDialog {
}
