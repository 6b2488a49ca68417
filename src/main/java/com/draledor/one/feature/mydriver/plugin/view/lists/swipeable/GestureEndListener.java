package com.draledor.one.feature.mydriver.plugin.view.lists.swipeable;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Adds an end-of-gesture callback, which the plain gesture listener does not provide.
 */
public interface GestureEndListener extends GestureDetector.OnGestureListener {
   // Called when the touch is released or cancelled.
   void onSwipeEnd(MotionEvent motionEvent);
}
