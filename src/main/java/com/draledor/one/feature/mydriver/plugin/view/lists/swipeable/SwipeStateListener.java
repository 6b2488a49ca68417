/*
 * Callbacks that a row's swipe listener makes on touch down, on drag start and on settling after
 * release.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.swipeable;

public interface SwipeStateListener {
   void onSwipeDown(SwipeGestureListener.SwipeState state);

   void onSwipeSettled(SwipeGestureListener.SwipeState state);

   void onSwipeStart();
}
