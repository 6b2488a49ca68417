/*
 * Shows a debug screen in a RecyclerView listing phone, screen and memory facts, plus a Firebase
 * instance token. When the view is created, a GenericListAdapter is attached. buildItems then
 * assembles the fixed rows from Build, DensityUtils, the Java Runtime and ActivityManager, and
 * hands them to the adapter in one call. The token is requested asynchronously afterwards. On
 * success it is inserted as an extra row that copies the token to the clipboard when tapped and
 * announces the copy through EventBus2. Both paths share the adapter field, so it must exist
 * before either runs.
 */
package com.draledor.one.debugviews.plugin.debug.deviceinfo

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessage
import com.draledor.one.base.plugin.feedbackmessage.ShowFeedbackMessageEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLeftRightText
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemVerticalSpace
import com.draledor.one.base.utils.DensityUtils
import com.draledor.one.base.utils.applyClickableAction
import com.draledor.one.base.utils.applyScaleToFit
import com.draledor.one.base.utils.applyTextAppearance
import com.draledor.one.base.utils.toBrandCase
import com.draledor.one.feature.debugviews.DebugViewIds
import com.draledor.one.feature.debugviews.LayoutIds
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.EventBus2
import unnamed.GenericListAdapter
import unnamed.MigrationItem
import unnamed.StyleResourceIds

/**
 * Displays device-related information.
 */
class DeviceInfoFragment() : BaseFragment() {

    private val recyclerViewDelegate =
        bindView<RecyclerView>(DebugViewIds.fragmentDeviceMetricsRecyclerView)

    /**
     * Resolved lazily through the delegate above, so it can only be read once the inflated layout
     * exists, which is why all list setup waits for onViewCreated.
     */
    private val recyclerView: RecyclerView by recyclerViewDelegate

    /**
     * lateinit because it is created per view in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GenericListAdapter

    /**
     * Passed unchanged as the second argument of every insertItem call, for both the token row and
     * the not-configured row.
     */
    private val itemSpacing = 4

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragment_debug_device_info, container, false)

    /**
     * Order matters here: the adapter must be assigned before refreshAdapter and
     * requestFirebaseToken, which both write to it. The static rows are set first, so the token
     * row is inserted into an already populated list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = GenericListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        refreshAdapter()
        requestFirebaseToken()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rows are built in display order: a top spacer, then three sections, each made of a styled
     * header label and left/right text rows. The PHONE and SCREEN sections end with a spacer;
     * MEMORY does not. The context!! calls throw if the fragment is detached, so this is only safe
     * to call while the view exists.
     */
    private fun buildItems(): List<MigrationItem> {
        val items = mutableListOf<MigrationItem>()

        items.run {
            add(GenericListItemVerticalSpace(DimenIds.BaseLayout_rhythmHalf))

            // Section PHONE
            add(
                GenericListItemLabel(
                    "PHONE".applyTextAppearance(
                        context!!, StyleResourceIds.BaseLayout_TextAppearance_Headline_h3
                    )
                )
            )

            // Only the manufacturer is passed through toBrandCase; the model string is appended as
            // reported.
            add(
                GenericListItemLeftRightText(
                    leftText = "Hardware",
                    rightText = "${Build.MANUFACTURER.toBrandCase()} ${Build.MODEL}"
                )
            )
            // Shows the numeric API level, not a release name.
            add(
                GenericListItemLeftRightText(
                    leftText = "Android Version",
                    rightText = Build.VERSION.SDK_INT.toString()
                )
            )
            add(
                GenericListItemLeftRightText(
                    leftText = "Google Play Services Version",
                    rightText = getPlayServicesVersion()
                )
            )
            // Every ABI the device reports is joined with ", ", with the preferred ABI first as
            // Build lists them.
            add(
                GenericListItemLeftRightText(
                    leftText = "Supported ABIs: ",
                    rightText = Build.SUPPORTED_ABIS.joinToString(", ")
                )
            )
            add(GenericListItemVerticalSpace(DimenIds.BaseLayout_paddingTopBottomEditText))
            // Section PHONE

            // Section SCREEN
            add(
                GenericListItemLabel(
                    "SCREEN".applyTextAppearance(
                        context!!, StyleResourceIds.BaseLayout_TextAppearance_Headline_h3
                    )
                )
            )

            add(
                GenericListItemLeftRightText(
                    leftText = "Screen resolution (pixels)",
                    rightText = getScreenResolutionPixels(context!!)
                )
            )
            add(
                GenericListItemLeftRightText(
                    leftText = "Screen resolution (dpi)",
                    rightText = getScreenResolutionDpi(context!!)
                )
            )
            add(
                GenericListItemLeftRightText(
                    leftText = "Screen density",
                    rightText = DensityUtils.getDensityName(resources)
                )
            )
            add(GenericListItemVerticalSpace(DimenIds.BaseLayout_paddingTopBottomEditText))
            // Section SCREEN

            // Section MEMORY
            add(
                GenericListItemLabel(
                    "MEMORY".applyTextAppearance(
                        context!!, StyleResourceIds.BaseLayout_TextAppearance_Headline_h3
                    )
                )
            )
            add(
                GenericListItemLeftRightText(
                    leftText = "Total allocated memory",
                    rightText = getTotalMemory()
                )
            )
            add(
                GenericListItemLeftRightText(
                    leftText = "Available allocated memory",
                    rightText = getFreeMemory()
                )
            )
            add(
                GenericListItemLeftRightText(
                    leftText = "Used allocated memory",
                    rightText = getUsedMemory()
                )
            )
            add(
                GenericListItemLeftRightText(
                    leftText = "Total RAM",
                    rightText = getTotalRam()
                )
            )
            add(
                GenericListItemLeftRightText(
                    leftText = "Used RAM",
                    rightText = getAvailableRam()
                )
            )
            // Section MEMORY
        }

        return items
    }

    /**
     * Reports the JVM heap's currently free bytes, not device RAM; any exception is printed and
     * becomes the text "unknown".
     */
    private fun getFreeMemory(): String {
        return try {
            val freeMemory = Runtime.getRuntime().freeMemory()
            formatMegabytes(freeMemory)
        } catch (ex: Exception) {
            ex.printStackTrace()
            "unknown"
        }
    }

    /**
     * Reads system-wide memory through ActivityManager.MemoryInfo and reports its availMem field.
     * Unlike the Runtime-based helpers, nothing here is caught, and activity!! throws when
     * detached.
     */
    private fun getAvailableRam(): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = activity!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        return formatMegabytes(memoryInfo.availMem)
    }

    /**
     * Looks up the Google Play services package by name. If it is missing, the lookup throws
     * NameNotFoundException and the method returns early with "not installed". Otherwise it
     * returns the package's versionName.
     */
    private fun getPlayServicesVersion(): String {
        val packageInfo = try {
            activity!!.packageManager.getPackageInfo("com.google.android.gms", 0)
        } catch (ex: PackageManager.NameNotFoundException) {
            return "not installed"
        }
        return packageInfo.versionName
    }

    /**
     * Reports the heap size the JVM currently holds, which can grow at runtime up to
     * Runtime.maxMemory, so this is not the heap limit.
     */
    private fun getTotalMemory(): String {
        return try {
            val totalMemory = Runtime.getRuntime().totalMemory()
            formatMegabytes(totalMemory)
        } catch (ex: Exception) {
            ex.printStackTrace()
            "unknown"
        }
    }

    /**
     * Same ActivityManager query as getAvailableRam, but reports totalMem, the device's total RAM.
     */
    private fun getTotalRam(): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = activity!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        return formatMegabytes(memoryInfo.totalMem)
    }

    /**
     * Used heap is derived as totalMemory minus freeMemory from a single Runtime. For example, 64
     * MB held with 16 MB free gives 50,331,648 bytes, formatted as "48MB".
     */
    private fun getUsedMemory(): String {
        return try {
            val r = Runtime.getRuntime()
            val freeMemory = r.freeMemory()
            val totalMemory = r.totalMemory()
            val usedMemory = totalMemory - freeMemory
            formatMegabytes(usedMemory)
        } catch (ex: Exception) {
            ex.printStackTrace()
            "unknown"
        }
    }

    /**
     * Builds the whole row list and hands it to the adapter in a single setItems call.
     */
    private fun refreshAdapter() {
        adapter.setItems(buildItems())
    }

    private fun requestFirebaseToken() {
        // With no FirebaseApp initialised, FirebaseInstanceId.getInstance would fail, so a plain
        // explanatory row is inserted instead and no request is made.
        if (FirebaseApp.getApps(context!!).isEmpty()) {
            // no Firebase project configured in this build: show the token's absence
            adapter.insertItem(GenericListItemLabel("Firebase Token Id: not available (Firebase not configured)"), itemSpacing)
            return
        }
        // The instance-id task completes later, typically after this method has returned; only a
        // success listener is attached, so a failed request adds no row.
        val task = FirebaseInstanceId.getInstance().getInstanceId()
        task.addOnSuccessListener(TokenSuccessListener())
    }

    /**
     * Inner class so the callback can reach the fragment's view, context, adapter and
     * copyToClipboard.
     */
    inner class TokenSuccessListener : OnSuccessListener<InstanceIdResult> {
        override fun onSuccess(instanceIdResult: InstanceIdResult) {
            // The task may finish after the view is destroyed or the fragment detached. Returning
            // here avoids both the context!! crashes and an insert into a list that is no longer
            // shown.
            if (view == null || context == null) return
            val token = instanceIdResult.token
            val text = "Firebase Token Id: $token"
            // The label is styled small, then made clickable with black text and an orange accent.
            // A click copies the raw token rather than the displayed text with its prefix. Finally
            // the label is scaled to fit using the screen resources.
            val item =
                GenericListItemLabel(text.applyTextAppearance(
                    context!!, StyleResourceIds.BaseLayout_TextAppearance_Small,
                )
                    .applyClickableAction(
                        { copyToClipboard(token) }, color = context!!.getColor(ColorIds.BaseLayout_color_black),
                        accentColor = context!!.getColor(ColorIds.BaseLayout_color_orange)
                    )
                    .applyScaleToFit(context!!.resources))
            adapter.insertItem(item, itemSpacing)
        }
    }

    /**
     * If the clipboard service is unavailable, the safe cast yields null and nothing happens, not
     * even the toast. The feedback event is posted only after the clip has been set.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE)
            as? ClipboardManager
        clipboard?.let {
            val clip = ClipData.newPlainText("Firebase Token", text)
            it.setPrimaryClip(clip)
            EventBus2.post(
                ShowFeedbackMessageEvent(
                    FeedbackMessage(
                        type = FeedbackMessage.Type.TOAST,
                        message = "Copied to clipboard",
                    )
                )
            )
        }
    }

    // Formats a byte count as whole megabytes.
    private fun formatMegabytes(megabytes: Long): String {
        // Integer division truncates toward zero. For example, 1,572,864 bytes / 1,048,576 gives
        // 1, shown as "1MB", and anything under 1,048,576 bytes shows "0MB".
        val formattedMegabytes = megabytes / (1024 * 1024)
        return "${formattedMegabytes}MB"
    }

    private fun getScreenResolutionPixels(context: Context): String {
        val pair = DensityUtils.getScreenSizePx(context)
        // Both dimensions are truncated to integers, with the pair's first value printed before
        // the "x".
        return "${pair.first.toInt()}x${pair.second.toInt()}"
    }

    private fun getScreenResolutionDpi(context: Context): String {
        // Reuses the same pixel measurement as the resolution row and converts each dimension
        // separately through pixelsToDpi, so the two rows always describe the same size.
        val pair = DensityUtils.getScreenSizePx(context)
        val widthInDpi = DensityUtils.pixelsToDpi(context, pair.first.toInt())
        val heightInDpi = DensityUtils.pixelsToDpi(context, pair.second.toInt())
        return "${widthInDpi}x${heightInDpi}"
    }

    companion object {
        /**
         * Factory returning a new instance with no arguments, so there is no Bundle state to
         * restore.
         */
        fun create() = DeviceInfoFragment()
    }
}
