/*
 * Builds a BackgroundImageListener on demand; SoAppBar passes it as a lazy initializer.
 */
package com.draledor.one.base.plugin.view.toolbar

import android.content.Context

internal class BackgroundImageListenerFactory(
    val appBar : SoAppBar,
    val context: Context
) : () -> BackgroundImageListener {
    override fun invoke() = BackgroundImageListener(this)
}
