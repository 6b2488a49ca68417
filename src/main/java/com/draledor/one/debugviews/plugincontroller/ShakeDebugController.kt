/*
 * Watches the device for a shake and, when one is detected while the debug view is not on screen,
 * posts ShowDebugViewEvent. Detection starts at initialization. Event bus subscriptions switch it
 * off and on on activity pause and resume, and on the progress overlay being shown and hidden. A
 * non-null sensorManager marks detection as running.
 */
package com.draledor.one.debugviews.plugincontroller

import android.content.Context
import android.hardware.SensorManager
import com.draledor.common.eventbus.event.ActivityLifeCycleEvent
import com.draledor.common.eventbus.event.FragmentLifeCycleEvent
import com.draledor.common.eventbus.plugincontroller.PluginController
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.feature.debugviews.ShowDebugViewEvent
import com.squareup.seismic.ShakeDetector
import org.greenrobot.eventbus.Subscribe
import unnamed.DebugViewsFragment

class ShakeDebugController(
    private val context: Context
) : PluginController(), ShakeDetector.Listener {
    private var sensorManager: SensorManager? = null
    private var shakeDetector: ShakeDetector? = null
    private var isDebugViewShown: Boolean = false

    /**
     * Clears both fields, so the next startShakeDetection builds a fresh detector and hearShake
     * ignores late callbacks.
     */
    private fun stopShakeDetection() {
        shakeDetector?.let {
            it.stop()
        }
        shakeDetector = null
        sensorManager = null
    }

    private fun startShakeDetection() {
        // Skipping when already running stops a second resume or overlay hide from starting a
        // second detector.
        if (sensorManager == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shakeDetector = ShakeDetector(this).also {
                it.start(sensorManager)
            }
        }
    }

    override fun onInitialize() {
        startShakeDetection()
    }

    override fun hearShake() {
        // A null manager means detection was stopped, so a shake reported afterwards is dropped.
        val sensorManager = this.sensorManager
        if (sensorManager == null) {
            return
        }
        val shakeDetector = this.shakeDetector
        shakeDetector?.stop()
        if (!isDebugViewShown) {
            post(ShowDebugViewEvent())
        }
        // Re-read the fields, detection may have been stopped while posting
        this.shakeDetector?.start(this.sensorManager)
    }

    @Subscribe
    fun onEvent(event: ActivityLifeCycleEvent) {
        when {
            event.isResumed() -> {
                startShakeDetection()
            }
            event.isPaused() -> {
                stopShakeDetection()
            }
        }
    }

    @Subscribe
    fun onEvent(event: FragmentLifeCycleEvent) {
        // Only the debug views fragment updates the flag; lifecycle events from any other fragment
        // are ignored.
        if (event.fragmentClass() != DebugViewsFragment::class.java) {
            return
        }
        when {
            event.isResumed() -> {
                isDebugViewShown = true
            }
            event.isPaused() -> {
                isDebugViewShown = false
            }
        }
    }

    @Subscribe
    fun onEvent(event: ShowProgressOverlayEvent) {
        stopShakeDetection()
    }

    @Subscribe
    fun onEvent(event: HideProgressOverlayEvent) {
        startShakeDetection()
    }
}
