/*
 * Posts its stored action object through EventBus2 on every click; the clicked view itself is not
 * used.
 */
package com.draledor.one.feature.mydriver.plugin.offerdetails;

import android.view.View;

import unnamed.EventBus2;

final class BenefitClickListener implements android.view.View.OnClickListener {

   final Object action;

   @Override
   public final void onClick(View it) {
      EventBus2.post(action);
   }

   BenefitClickListener(Object action) {
      this.action = action;
   }
}
