/*
 * A vertical list layout manager whose vertical scrolling can be switched off and on at run time
 * through one flag, which starts enabled.
 */
package com.draledor.one.feature.mydriver.plugin.view.lists.swipeable;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.Intrinsics;

public final class ScrollEnablingLayoutManager extends LinearLayoutManager {
   private boolean scrollEnabled;

   public ScrollEnablingLayoutManager(Context context) {
      super(context);
      Intrinsics.b(context, "context");
      this.scrollEnabled = true;
   }

   // Scrolling is switched off while a row is being swiped.
   @Override
   public boolean canScrollVertically() {
      return this.scrollEnabled;
   }

   /**
    * Takes effect the next time the layout manager is asked whether it can scroll vertically.
    */
   public final void setScrollEnabled(boolean scrollEnabled) {
      this.scrollEnabled = scrollEnabled;
   }
}
