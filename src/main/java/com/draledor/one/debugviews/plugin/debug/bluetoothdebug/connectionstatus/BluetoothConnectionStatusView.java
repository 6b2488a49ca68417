/*
 * Four setters through which the presenter drives the status rows; true means the condition
 * currently holds.
 */
package com.draledor.one.debugviews.plugin.debug.bluetoothdebug.connectionstatus;

public interface BluetoothConnectionStatusView {
   void setBluetoothBroadcastingView(boolean active);

   void setBluetoothEnabledView(boolean active);

   void setVehicleAuthenticatedView(boolean active);

   void setVehicleInRangeView(boolean active);
}
