/*
 * Watches the device's network connection while the hosting activity is resumed and publishes each
 * change on the event bus. onInitialize ties a broadcast receiver to the activity lifecycle: it is
 * registered on resume and unregistered on pause. Each broadcast runs updateConnectivity. That
 * method turns the active network into a text label, drops repeats, and posts a sticky
 * InternetConnectivityUpdatedEvent with the new and previous labels. On a change to online it also
 * posts an EmptyPluginMarker. lastConnectivity and wasOnline carry the state from one broadcast to
 * the next.
 */
package com.draledor.one.base.plugincontroller

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draledor.common.eventbus.plugincontroller.InternetConnectivityUpdatedEvent
import com.draledor.common.eventbus.plugincontroller.PluginController
import org.greenrobot.eventbus.Subscribe

class InternetConnectivityPluginController(
  private val activityContext: AppCompatActivity
) : PluginController() {

  // region Properties

  private val connectivityReceiver: BroadcastReceiver
  /**
   * Both fields start as null, so the first broadcast always posts an event, and also the marker
   * if the device is online.
   */
  private var lastConnectivity: String? = null
  private var wasOnline: Boolean? = null

  // endregion

  // region Lifecycle

  init {
    connectivityReceiver = NetworkReceiver()
  }

  // endregion

  // region Subscribers

  @Subscribe
  fun onEvent(event: InternetConnectivityUpdatedEvent) {
    // Empty
  }

  // endregion

  // region Connectivity

  @SuppressLint("MissingPermission")
  private fun getConnectionType(): String {
    val cm = activityContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    // Type and subtype are joined when a subtype is present, so type MOBILE with subtype LTE gives
    // MOBILE/LTE. A missing or disconnected network gives the noConnectivity label.
    return if (activeNetwork?.isConnectedOrConnecting == true) {
      val phoneType = activeNetwork.subtypeName
      if (!phoneType.isNullOrEmpty()) {
        activeNetwork.typeName + "/" + activeNetwork.subtypeName
      } else {
        activeNetwork.typeName
      }
    } else {
      "noConnectivity"
    }
  }

  private fun updateConnectivity() {
    val newConnectivity = getConnectionType()
    // The Wi-Fi and connectivity actions can both report the same state. A repeat with an equal
    // label, ignoring case, posts nothing.
    if (newConnectivity.equals(lastConnectivity, ignoreCase = true)) {
      return
    }

    val isOnline = !"noConnectivity".equals(newConnectivity, ignoreCase = true)
    postStickyEvent(InternetConnectivityUpdatedEvent(newConnectivity, lastConnectivity, isOnline))

    // The check wasOnline != true covers both the first reading and a return from offline. For
    // example, noConnectivity followed by WIFI posts the marker, while WIFI followed by MOBILE/LTE
    // does not.
    if (isOnline && wasOnline != true) {
      postEvent(EmptyPluginMarker())
    }

    lastConnectivity = newConnectivity
    wasOnline = isOnline
  }

  // endregion

  // region Receiver

  private fun registerConnectivityReceiver() {
    val f = IntentFilter()
    f.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
    f.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    activityContext.registerReceiver(connectivityReceiver, f)
  }

  private fun unregisterConnectivityReceiver() {
    activityContext.unregisterReceiver(connectivityReceiver)
  }

  private inner class NetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
      updateConnectivity()
    }
  }

  // endregion

  // region PluginController

  override fun onInitialize() {
    activityContext.lifecycle.addObserver(object : LifecycleObserver {

      @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      fun onActivityPause() {
        unregisterConnectivityReceiver()
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      fun onActivityResume() {
        registerConnectivityReceiver()
      }
    })
  }

  // endregion
}
