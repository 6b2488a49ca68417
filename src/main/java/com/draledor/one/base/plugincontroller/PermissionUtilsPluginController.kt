/*
 * Runs runtime permission requests through the event bus. checkAndRequestPermission returns true
 * at once if the permissions are granted. Otherwise, if asked to, it posts a
 * ShowPermissionDialogEvent. That handler builds a PermissionDoRequestEvent carrying the granted
 * and denied events, then either shows a rationale dialog or posts the request as sticky. Handling
 * PermissionDoRequestEvent asks the system. The result returns as PermissionRequestReturnedEvent,
 * which fetches the sticky request and posts the granted or denied event, or offers the app
 * settings. The companion flag dialogShown is shared across this whole exchange.
 */
package com.draledor.one.base.plugincontroller

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.draledor.common.eventbus.plugincontroller.PluginController
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus2
import unnamed.StringResourceIds

class PermissionUtilsPluginController(
  private val activityContext: Activity
) : PluginController() {

  // region Subscribers

  @Subscribe
  fun onEvent(event: PermissionDoRequestEvent) {
    // The request code is passed through, so the result can later be matched against REQUEST_CODE.
    ActivityCompat.requestPermissions(activityContext, event.permissions.toTypedArray(), event.requestCode)
  }

  @Subscribe
  fun onEvent(event: ShowPermissionDialogEvent) {
    // skipDialog is true when hasAllPermissions finds that a rationale should be shown for at
    // least one permission.
    val skipDialog: Boolean = hasAllPermissions(activityContext, event.permissions)

    // The request carries the caller's follow-up events. It is kept as a sticky event so the
    // result handler can fetch it later with getStickyEvent.
    val permissionRequest = PermissionDoRequestEvent(
        requestCode = REQUEST_CODE,
        permissions = event.permissions,
        permissionRationalDialogMessage = event.dialogMessage
    )
    permissionRequest.grantedEvent = event.positiveAction
    permissionRequest.deniedEvent = event.negativeAction

    if (skipDialog) {
      // Marking the rationale as shown keeps a later denial in this round from taking the settings
      // branch.
      dialogShown = true

      // Show the rationale first; its positive action posts the permission request
      showPermissionRationale(activityContext, event.dialogMessage, permissionRequest)
    } else {
      // Request permission
      EventBus2.postSticky(permissionRequest)
    }
  }

  @Subscribe
  fun onEvent(event: ShowInstalledAppDetailsActivity) {
    // Opens this app's system details page. The flags keep that page out of the back stack and the
    // recents list.
    val i = Intent()
    i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    i.addCategory(Intent.CATEGORY_DEFAULT)
    i.data = Uri.parse("package:${activityContext.packageName}")
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    activityContext.startActivity(i)
  }

  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  fun onEvent(event: PermissionRequestReturnedEvent) {
    // Results for other request codes are ignored.
    if (event.requestCode != REQUEST_CODE) return

    val storedEvent = getStickyEvent(PermissionDoRequestEvent::class.java)
    if (storedEvent != null) {
      // The request counts as granted only if no entry is PERMISSION_DENIED. For example,
      // [GRANTED, DENIED] counts as denied.
      val hasPermission = !event.grantResults.contains(PackageManager.PERMISSION_DENIED)
      val grantedEvent = storedEvent.grantedEvent
      val deniedEvent = storedEvent.deniedEvent

      // Only the first matching branch runs. When the request is denied, no rationale is due, and
      // no dialog was shown this round, the user gets a rationale leading to settings, and the
      // denied event is not posted.
      when {
        // Permission granted
        hasPermission && grantedEvent != null -> {
          postEvent(grantedEvent)
        }
        // Permission denied after explicitly selecting "don't ask again"
        !hasPermission && !hasAllPermissions(event.activity, event.permissions) && !dialogShown -> {
          val rationaleMessage = storedEvent.permissionRationalDialogMessage
          showPermissionRationale(event.activity, rationaleMessage, ShowInstalledAppDetailsActivity())
        }
        !hasPermission && deniedEvent != null -> {
          postEvent(deniedEvent)
        }
      }

      // The stored request is removed after every outcome, so a later result cannot match a stale
      // request.
      removeStickyEvent(PermissionDoRequestEvent::class.java)
    }
  }

  // endregion

  // region Events

  class PermissionDoRequestEvent( // Dialog message to show if the permission is not granted
    val permissionRationalDialogMessage: String,
    val requestCode: Int,
    val permissions: List<String>
  ) : Serializable {

    /**
     * These events are set after construction and posted by the result handler according to the
     * outcome.
     */
    var grantedEvent: Serializable? = null
    var deniedEvent: Serializable? = null
  }

  // endregion

  companion object {

    // region Properties

    private const val REQUEST_CODE = 45

    /**
     * This flag is shared by every instance and is reset at the start of each
     * requestPermissionsOrShowDialog call.
     */
    private var dialogShown = false // To differentialte between permission denied with and without dont ask again

    // endregion

    // region Public

    /**
     * Checks and requests a permission.
     * PermissionUtilsPluginController must be registered as a plugin.
     */
    fun checkAndRequestPermission(
      activity: Activity,
      dialogMessage: String,
      showDialog: Boolean,
      grantedEvent: Serializable?,
      deniedEvent: Serializable?
    ): Boolean {
      // Always asks for ACCESS_FINE_LOCATION alone, without a cancelable dialog.
      return requestPermissionsOrShowDialog(
          context = activity,
          showDialog = showDialog,
          cancelable = false,
          positiveAction = grantedEvent,
          negativeAction = deniedEvent,
          dialogMessage = dialogMessage,
          permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
      )
    }

    // endregion

    // region Request permissions

    private fun requestPermissionsOrShowDialog(
      context: Context, showDialog: Boolean,
      cancelable: Boolean,
      positiveAction: Serializable?,
      negativeAction: Serializable?,
      dialogMessage: String,
      permissions: List<String>
    ): Boolean {
      dialogShown = false
      // Each permission is checked separately. An empty list counts as all granted.
      val hasAllPermissions = permissions
          .map { ContextCompat.checkSelfPermission(context, it) }
          .all { it == PackageManager.PERMISSION_GRANTED }

      return when {
        hasAllPermissions -> true
        showDialog -> {
          EventBus2.post(
              ShowPermissionDialogEvent(
                  cancelable,
                  permissions,
                  positiveAction,
                  negativeAction,
                  dialogMessage
              )
          )
          false
        }
        else -> false
      }
    }

    // endregion

    // region Helper

    private fun showPermissionRationale(activity: Activity,
      rationaleMessage: String,
      posEvent: Serializable?
    ) {
      // posEvent becomes the dialog's positive event, so the next step is posted only through the
      // dialog's continue button.
      val alertEvent = ShowAlertDialogAdvancedEvent(
          null, null, rationaleMessage,
          posEvent, null, null,
          activity.getString(StringResourceIds.common_continue), null, null,
          true, true
      )
      EventBus2.post(alertEvent)
    }

    /**
     * Check if should show rationale for any of the permissions.
     */
    private fun hasAllPermissions(
      activity: Activity,
      permissions: List<String>
    ): Boolean {
      // Returns true as soon as any permission calls for a rationale. An empty list gives false.
      return permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
    }

    // endregion
  }
}
