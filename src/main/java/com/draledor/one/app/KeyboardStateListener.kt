/*
 * Turns keyboard viewport changes into a sticky KeyboardStateUpdatedEvent and treats any positive
 * viewport bottom as open, so subscribers that register later still receive the latest state.
 */
package com.draledor.one.app

import com.draledor.one.base.plugin.view.KeyboardStateUpdatedEvent
import com.draledor.one.base.plugin.view.PluginView
import unnamed.EventBus2

class KeyboardStateListener internal constructor() : PluginView.OnKeyboardStateListener {
    override fun onKeyboardStateChanged(visibleViewportBottom: Int) {
        val opened = visibleViewportBottom > 0
        EventBus2.postSticky(KeyboardStateUpdatedEvent(opened, visibleViewportBottom))
    }
}
