/*
 * Drives one swipe-to-reveal row: a top view slides left over a bottom view as the finger drags,
 * and on release it snaps either fully open, uncovering the bottom view's width, or back to
 * closed. The detector calls onDown, then onScroll for each move, then onSwipeEnd on release. The
 * state and the open distance persist across gestures, and a registered state listener hears about
 * touch down, drag start and settling.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.swipeable;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener implements GestureEndListener {
   // Width of the bottom view; negative until measured.
   private float openTranslation;
   private float startTranslation;
   private SwipeGestureListener.SwipeState state;
   private SwipeStateListener stateListener;
   private boolean enabled;
   private final View topView;
   private final View bottomView;

   public SwipeGestureListener(View topView, View bottomView) {
      super();
      Intrinsics.b(topView, "topView");
      Intrinsics.b(bottomView, "bottomView");
      this.topView = topView;
      this.bottomView = bottomView;
      this.state = SwipeGestureListener.SwipeState.CLOSED;
      this.openTranslation = -1.0F;
      this.enabled = true;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      SwipeStateListener listener = this.stateListener;
      if(listener != null) {
         listener.onSwipeDown(this.state);
      }

      // The open distance is measured on the first touch, because the bottom view may have zero
      // width before layout. Once it is non-negative it is not read again here.
      if(this.openTranslation < 0.0F) {
         this.openTranslation = (float)this.bottomView.getWidth();
      }

      this.startTranslation = this.topView.getTranslationX();
      return true;
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      Intrinsics.b(e1, "e1");
      Intrinsics.b(e2, "e2");
      if(!this.enabled) {
         return super.onScroll(e1, e2, distanceX, distanceY);
      } else {
         // The position follows the finger from where the top view sat at touch down: started at
         // -200 and dragged 50 pixels right, it becomes -150.
         float translation = e2.getRawX() - e1.getRawX() + this.startTranslation;
         // The drag is applied only while the top view is at or left of its rest position, and the
         // start callback fires on every such move, not just once.
         if(this.topView.getTranslationX() <= 0.0F) {
            SwipeStateListener listener = this.stateListener;
            if(listener != null) {
               listener.onSwipeStart();
            }

            this.topView.setTranslationX(translation);
         }

         // The top view may only be moved to the left.
         if(this.topView.getTranslationX() > 0.0F) {
            this.topView.setTranslationX(0.0F);
         }

         return super.onScroll(e1, e2, distanceX, distanceY);
      }
   }

   @Override
   public boolean onSingleTapUp(MotionEvent event) {
      this.topView.performClick();
      return super.onSingleTapUp(event);
   }

   @Override
   public void onSwipeEnd(MotionEvent motionEvent) {
      Intrinsics.b(motionEvent, "motionEvent");
      // The row opens only if dragged at least the full bottom width: with a width of 200, a
      // translation of -200 or less opens it, while -150 snaps back to closed. The state is set
      // before open() so that the settle callback below already reports OPEN.
      if(this.topView.getTranslationX() <= this.openTranslation * (float)-1) {
         this.state = SwipeGestureListener.SwipeState.OPEN;
         this.open();
      } else {
         this.close();
      }

      SwipeStateListener listener = this.stateListener;
      if(listener != null) {
         listener.onSwipeSettled(this.state);
      }

   }

   public final void close() {
      this.state = SwipeGestureListener.SwipeState.CLOSED;
      this.topView.animate().translationX(0.0F);
   }

   public final void open() {
      // Posted so the bottom view has been measured when it runs, which lets rows opened during
      // binding, before any touch, find their open distance.
      this.bottomView.post(new Runnable() {
         @Override
         public final void run() {
            if(SwipeGestureListener.this.openTranslation < 0.0F) {
               SwipeGestureListener swipeListener = SwipeGestureListener.this;
               swipeListener.openTranslation = (float)swipeListener.bottomView.getMeasuredWidth();
            }

            SwipeGestureListener.this.state = SwipeGestureListener.SwipeState.OPEN;
            SwipeGestureListener.this.topView.animate().translationX(-1 * SwipeGestureListener.this.openTranslation);
         }
      });
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setStateListener(SwipeStateListener listener) {
      Intrinsics.b(listener, "listener");
      this.stateListener = listener;
   }

   public enum SwipeState {
      OPEN,
      CLOSED
   }
}
