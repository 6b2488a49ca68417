/*
 * Fallback menu handler that reports every click as unhandled.
 */
package com.draledor.one.base.plugin.view.toolbar

import android.view.MenuItem

internal object DefaultMenuItemCallback {
    fun handleMenuItem(it: MenuItem): Boolean {
        return false
    }
}
