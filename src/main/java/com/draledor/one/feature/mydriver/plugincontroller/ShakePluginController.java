package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;
import android.hardware.SensorManager;

import com.draledor.common.eventbus.event.ActivityLifeCycleEvent;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.squareup.seismic.ShakeDetector;

import org.greenrobot.eventbus.Subscribe;

/** Posts OnShakeEvent on each shake of the device while the app is in front (started as ShakeDebugController is). */
public final class ShakePluginController extends PluginController implements ShakeDetector.Listener {
    private final SensorManager sensorManager;
    private final ShakeDetector shakeDetector = new ShakeDetector(this);

    public ShakePluginController(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onInitialize() {
        shakeDetector.start(sensorManager);
    }

    @Override
    public void hearShake() {
        post(new OnShakeEvent());
    }

    @Subscribe
    public final void onEvent(ActivityLifeCycleEvent event) {
        if (event.isResumed()) {
            shakeDetector.start(sensorManager);
        } else if (event.isPaused()) {
            shakeDetector.stop();
        }
    }
}
