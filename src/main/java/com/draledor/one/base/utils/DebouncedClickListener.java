/*
 * Base click listener that forwards a click to onDebouncedClick only when more than the minimum
 * interval has passed since the last forwarded click. Subclasses implement the debounced callback.
 */
package com.draledor.one.base.utils;

import android.os.SystemClock;
import android.view.View;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

/**
 * This class helps to prevent multiple clicks from user.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Compared with a strict greater-than, so a click exactly this long after the last one is
     * still dropped.
     */
    private final long minIntervalMillis;
    private long lastClickTime;

    static {
        new Companion(null);
    }

    public DebouncedClickListener(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public abstract void onDebouncedClick(View view);

    public DebouncedClickListener(long minIntervalMillis, int mask, DefaultArgsMarker defaultArgsMarker) {
        // Bit 1 of the mask selects the 500 ms default.
        this((mask & 1) != 0 ? 500L : minIntervalMillis);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Uptime is used, so wall-clock changes cannot shift the window.
        long currentTimeMillis = SystemClock.uptimeMillis();
        // With a 500 ms interval, a click at 1000 is forwarded, one at 1400 is dropped (400 ≤ 500)
        // and one at 1600 is forwarded (600 > 500). Dropped clicks do not move the window.
        if (currentTimeMillis - this.lastClickTime > this.minIntervalMillis) {
            this.lastClickTime = currentTimeMillis;
            onDebouncedClick(v);
        }
    }

public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
  }
}
