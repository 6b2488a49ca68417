/*
 * Copies each BluetoothConnectionStatusUpdatedEvent onto a BluetoothConnectionStatusView: three
 * flags come from the event, and the enabled flag is re-read from BroadcastController. start and
 * stop forward to BasePresenter's subscribe and unsubscribe, which bracket when updates are
 * expected.
 */
package com.draledor.one.debugviews.plugin.debug.bluetoothdebug.connectionstatus;

import android.content.Context;

import com.draledor.one.feature.bluetooth.BluetoothConnectionStatusUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.BroadcastController;
import unnamed.Intrinsics;

public final class BluetoothConnectionStatusPresenter extends BasePresenter {
   /**
    * The target of every update, fixed at construction.
    */
   private final BluetoothConnectionStatusView view;

   /**
    * Sticky lets EventBus hand over the last posted event of this type when the object registers;
    * MAIN_ORDERED queues delivery onto the main thread, so the view setters run on the UI thread.
    */
   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN_ORDERED
   )
   public final void onEvent(BluetoothConnectionStatusUpdatedEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // Read from BroadcastController at delivery time, since the event's enabled state is not
      // used.
      this.view.setBluetoothEnabledView(BroadcastController.Companion.isBluetoothEnabled());
      this.view.setBluetoothBroadcastingView(event.isBroadcasting());
      this.view.setVehicleInRangeView(event.isVehicleInRange());
      this.view.setVehicleAuthenticatedView(event.isVehicleAuthenticated());
   }

   public final void start() {
      this.subscribe();
   }

   public final void stop() {
      this.unsubscribe();
   }

   public BluetoothConnectionStatusPresenter(Context context, BluetoothConnectionStatusView view) {
      super();
      // The context is only checked for null; it is not stored.
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
