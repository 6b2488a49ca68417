/*
 * Shows feedback messages from bus events and clears them on screen changes. A show event becomes
 * either a replaceable toast or a posted dialog event. A dismiss event looks up a view in
 * shownFeedbackMessages and detaches it from its parent. Each fragment resume posts dismiss events
 * for every tracked message whose duration is not INFINITE, so that map is the state the dismiss
 * and lifecycle handlers share.
 */
package com.draledor.one.base.plugin.feedbackmessage

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.draledor.common.eventbus.event.FragmentLifeCycleEvent
import com.draledor.common.eventbus.plugincontroller.PluginController
import com.draledor.one.base.plugin.alertdialogs.simple.ShowAlertDialogSimpleEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedbackMessagePluginController(
    private val context: Context
) : PluginController() {
    private val shownFeedbackMessages = HashMap<FeedbackMessage, View>()
    private var toast: Toast? = null

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: ShowFeedbackMessageEvent) {
        when (event.feedbackMessage.type) {
            FeedbackMessage.Type.TOAST -> showToast(event.feedbackMessage)
            FeedbackMessage.Type.DIALOG -> showAlertDialog(event.feedbackMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: DismissFeedbackMessageEvent) {
        // Messages with no stored view are ignored. A stored view must still have a ViewGroup
        // parent, or the cast throws.
        shownFeedbackMessages[event.feedbackMessage]?.let {
            (it.parent as ViewGroup).removeView(it)
            shownFeedbackMessages.remove(event.feedbackMessage)
        }
    }

    /**
     * With no thread mode given, this runs on the thread that posted the lifecycle event.
     */
    @Subscribe
    fun onEvent(event: FragmentLifeCycleEvent) {

        if (!event.isResumed()) return

        // remove all non-permanent feedback messages
        val itemsToDismiss: List<FeedbackMessage> = shownFeedbackMessages.keys.filter {
            // The keys are copied into a list first, so the map is not iterated while the
            // dismissals change it.
            it.duration != FeedbackMessage.Duration.INFINITE
        }
        itemsToDismiss.forEach {
            post(DismissFeedbackMessageEvent(it))
        }
    }

    private fun showAlertDialog(feedbackMessage: FeedbackMessage) {
        // A null title is sent as an empty string.
        post(
            ShowAlertDialogSimpleEvent(
                feedbackMessage.title ?: "",
                feedbackMessage.message,
                feedbackMessage.dialogDismissEvent,
                true,
                feedbackMessage.trackingId
            )
        )
    }

    @SuppressLint("ShowToast")
    private fun showToast(feedbackMessage: FeedbackMessage) {
        // Any earlier toast is cancelled, so a new message replaces the one on screen instead of
        // queuing behind it.
        toast?.cancel()
        toast = Toast.makeText(
            context,
            feedbackMessage.message,
            if (feedbackMessage.duration == FeedbackMessage.Duration.SHORT)
                Toast.LENGTH_SHORT
            else
                Toast.LENGTH_LONG
        ).apply {
            show()
        }
    }
}
