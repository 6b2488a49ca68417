/*
 * Centered-item listener that gives a short vibration, 7 ms at amplitude 70, each time an item
 * becomes centered.
 */
package com.draledor.one.base.plugin.view.lists;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import unnamed.Intrinsics;

public final class CenterVibrator implements CenteredItemListener {

    @Override
    @SuppressLint("MissingPermission")
    public void onItemCentered(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // VibrationEffect exists from API 26; older devices use the duration-only call, which has
        // no amplitude.
        if (Build.VERSION.SDK_INT >= 26) {
            this.vibrator.vibrate(VibrationEffect.createOneShot(this.durationMs, this.amplitude));
        } else {
            this.vibrator.vibrate(this.durationMs);
        }

    }

    private long durationMs;
    /**
     * Amplitude in the 1 to 255 range that VibrationEffect.createOneShot accepts.
     */
    private int amplitude;

    public CenterVibrator(Vibrator vibrator) {
        Intrinsics.checkParameterIsNotNull(vibrator, "vibrator");
        this.vibrator = vibrator;
        this.durationMs = 7L;
        this.amplitude = 70;
    }

    private final Vibrator vibrator;
}
