/*
 * Touch listener that hands every touch on a row's top layout to that row's swipe detector and
 * returns the detector's result as whether the touch was consumed.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.swipeable;

import android.view.MotionEvent;
import android.view.View;

import unnamed.Intrinsics;

final class TouchForwarder implements View.OnTouchListener {
   final SwipeDetector detector;

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      SwipeDetector swipeDetector = this.detector;
      Intrinsics.a(motionEvent, "motionEvent");
      return swipeDetector.onTouchEvent(motionEvent);
   }

   TouchForwarder(SwipeDetector detector) {
      this.detector = detector;
   }
}
