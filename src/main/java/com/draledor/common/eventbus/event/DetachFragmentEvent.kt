package com.draledor.common.eventbus.event

import java.io.Serializable
import unnamed.DefaultConstructorMarker

/** Asks the activity to remove the fragment shown under [tag] (by default the name of [fragmentClass]). */
data class DetachFragmentEvent(
    val fragmentClass: Class<*>? = null,
    val tag: String? = fragmentClass?.name,
    val exitAnimation: Int = 0
) : Serializable {
    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(fragmentClass: Class<*>?, tag: String?, exitAnimation: Int, mask: Int, marker: DefaultConstructorMarker?) :
        this(fragmentClass, if ((mask and 2) != 0) fragmentClass?.name else tag, if ((mask and 4) != 0) 0 else exitAnimation)
}
