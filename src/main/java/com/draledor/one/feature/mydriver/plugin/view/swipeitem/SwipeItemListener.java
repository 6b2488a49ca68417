/*
 * Two callbacks, one for when a swipe starts and one for when it ends.
 */
package com.draledor.one.feature.mydriver.plugin.view.swipeitem;

public interface SwipeItemListener {
    public void onSwipeStart();

    public void onSwipeEnd();
}
