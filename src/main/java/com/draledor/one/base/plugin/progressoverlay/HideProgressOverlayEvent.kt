package com.draledor.one.base.plugin.progressoverlay

/** Ends the progress overlay that a ShowProgressOverlayEvent with the same [tag] started. */
data class HideProgressOverlayEvent(val tag: String)
