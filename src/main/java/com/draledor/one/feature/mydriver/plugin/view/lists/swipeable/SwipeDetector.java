/*
 * A gesture detector that, besides the usual callbacks, tells its listener when a touch ends, so
 * swipe handling can settle a row once the finger lifts or the gesture is cancelled.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.swipeable;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import unnamed.Intrinsics;

public final class SwipeDetector extends GestureDetector {
   private final GestureEndListener listener;

   public SwipeDetector(Context context, GestureEndListener gestureListener) {
      super(context, gestureListener);
      Intrinsics.b(context, "context");
      Intrinsics.b(gestureListener, "gestureListener");
      this.listener = gestureListener;
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      Intrinsics.b(ev, "ev");
      // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL. The end callback runs before the base
      // detector sees the event, so for the same release it comes before onSingleTapUp.
      if(ev.getAction() == 1 || ev.getAction() == 3) {
         this.listener.onSwipeEnd(ev);
      }

      return super.onTouchEvent(ev);
   }
}
