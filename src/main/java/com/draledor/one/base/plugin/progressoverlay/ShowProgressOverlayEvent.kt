package com.draledor.one.base.plugin.progressoverlay

import unnamed.DefaultConstructorMarker

/** Shows the progress overlay with [message] until a HideProgressOverlayEvent with the same [tag] arrives. */
data class ShowProgressOverlayEvent(val tag: String, val message: String = "") {

    /** For Java callers: bit 2 of [mask] leaves [message] at its default. */
    constructor(tag: String, message: String?, mask: Int, marker: DefaultConstructorMarker?) :
        this(tag, if ((mask and 2) != 0 || message == null) "" else message)
}
