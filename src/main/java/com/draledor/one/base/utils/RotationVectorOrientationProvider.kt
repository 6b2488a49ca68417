// The device's compass heading (degrees from north) from the rotation vector sensor, while the lifecycle is resumed.
package com.draledor.one.base.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class RotationVectorOrientationProvider(
    context: Context,
    private val lifecycle: Lifecycle
) : ValueSource, SensorEventListener, LifecycleObserver {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private var listener: ValueChangeListener? = null
    private var listening = false
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    init {
        lifecycle.addObserver(this)
    }

    /** Forgets the listener and stops reading the sensor until a listener is set again. */
    override fun refresh() {
        listener = null
        stopListening()
    }

    override fun setValueListener(valueListener: ValueChangeListener) {
        listener = valueListener
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) startListening()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (listener != null) startListening()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopListening()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        refresh()
        lifecycle.removeObserver(this)
    }

    private fun startListening() {
        if (listening || sensor == null) return
        listening = sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI) == true
    }

    private fun stopListening() {
        if (!listening) return
        sensorManager?.unregisterListener(this)
        listening = false
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ROTATION_VECTOR) return
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientation)
        val degrees = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        listener?.onValueChanged(degrees)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
