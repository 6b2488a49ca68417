/*
 * Reacts to app bar scrolling when an expanded background image is shown. Each offset change
 * becomes a fade fraction, which blends the title and navigation icon colors, cross-fades the
 * collapsed title against the image, toggles the shadow outline and sets the status bar's light
 * flag. Views are reached through the factory's SoAppBar.
 */
package com.draledor.one.base.plugin.view.toolbar

import android.animation.ArgbEvaluator
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.draledor.one.base.plugin.view.extensions.findActivity
import kotlin.math.abs
import kotlin.math.min
import unnamed.ColorIds

class BackgroundImageListener internal constructor(private val factory: BackgroundImageListenerFactory) :
    OnOffsetChangedListener {

    /**
     * Resolved once, at construction; throws if the app bar has no activity or the activity has no
     * window.
     */
    private val decorView = factory.appBar.findActivity()!!.window!!.decorView


    /**
     * Leaves the light flag as the opposite of the argument, and writes the flags only when the
     * current state differs from that target.
     */
    private fun setLightStatusBar(shouldBeLightStatusBar: Boolean) {
        val flags = decorView.systemUiVisibility
        val isLightStatusBar = (flags and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) ==
            SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        when {
            shouldBeLightStatusBar
                && isLightStatusBar
            -> decorView.systemUiVisibility = flags and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            !shouldBeLightStatusBar
                && !isLightStatusBar
            -> decorView.systemUiVisibility = flags or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        // 0 when expanded and 1 when fully collapsed. Example: range 200 and offset -160 give 0.8,
        // so the fade below is 2.5 - 2.0 = 0.5; the fade stays capped at 1 until 0.6 of the range.
        val offsetPercent = (abs(verticalOffset).toFloat() / factory.appBar.totalScrollRange)

        //normalize to the percentage value of when the toolbar is expanding to collapsing.
        val colorFade = min(1.0f, 2.5f - offsetPercent * 2.5f)
        val headerColor = factory.context.getColor(ColorIds.BaseLayout_color_black)
        val collapsedColor = factory.appBar.toolbarTextViewExpanded.currentTextColor

        // A fraction of 1 gives the expanded title's color and 0 gives black.
        val color = ArgbEvaluator().evaluate(colorFade, headerColor, collapsedColor) as Int

        factory.appBar.toolbar.navigationIcon?.apply {
            setTint(color)
        }

        factory.appBar.toolbarTextViewCollapsed.setTextColor(color)
        factory.appBar.toolbarTextViewCollapsed.alpha = 1 - colorFade
        factory.appBar.expandedContentBackgroundImage.alpha = colorFade

        factory.appBar.outlineProvider =
            if (offsetPercent > 0.99f) factory.appBar.shadowOutlineProvider else null

        // True while the fade exceeds 0.25, which means less than 90% collapsed.
        setLightStatusBar((colorFade > 0.25f))
    }
}
