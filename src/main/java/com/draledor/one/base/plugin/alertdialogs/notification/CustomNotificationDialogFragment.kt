/*
 * Shows a non-cancelable notification dialog built from a serialized
 * ShowAlertDialogNotificationEvent. newInstance stores the event in the arguments bundle, and
 * onViewCreated reads it back and passes it to showDialog. showDialog styles the window, binds the
 * icon, title and optional subtitle, then posts DismissDialogTask to close the dialog after the
 * event's duration. onStop also dismisses the dialog, so leaving the screen closes it early.
 */
package com.draledor.one.base.plugin.alertdialogs.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment
import unnamed.R

class CustomNotificationDialogFragment : BaseDialogFragment() {

    companion object Factory {
        fun newInstance(message: ShowAlertDialogNotificationEvent): CustomNotificationDialogFragment {
            val fragment = CustomNotificationDialogFragment()
            val b = Bundle()
            b.putSerializable("extra_dialog_event", message)
            fragment.arguments = b
            return fragment
        }
    }

    private val imageView by bindView<ImageView>(R.id.fragmentCustomNotificationDialogImageView)
    private val dialogTitle by bindView<TextView>(R.id.fragmentCustomNotificationDialogTitleView)
    private val dialogSubTitle by bindView<TextView>(R.id.fragmentCustomNotificationDialogSubtitleView)

    /**
     * Held as one field so that showDialog and onStop both use the same function object.
     */
    private val dismissTask: () -> Unit = DismissDialogTask()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_custom_notification_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! and the cast assume the fragment was created through newInstance; any other
        // construction throws here.
        val event = arguments!!.getSerializable("extra_dialog_event") as ShowAlertDialogNotificationEvent

        this.showDialog(event)
    }

    private fun showDialog(event: ShowAlertDialogNotificationEvent) {
        isCancelable = false

        // Zero dim and a transparent background leave only the inflated layout visible over the
        // screen underneath.
        dialog?.window?.setDimAmount(0f)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        imageView.setImageResource(event.iconResId ?: 0)

        bindContent(event)

        val handler = Handler()
        // Example: a duration whose millis is 3000 closes the dialog three seconds after it is
        // shown, unless onStop has already dismissed it.
        handler.postDelayed(dismissTask, event.duration.millis)
    }

    private fun bindContent(event: ShowAlertDialogNotificationEvent) {
        dialogTitle.text = event.title

        if (event.message.isNullOrEmpty()) {
            dialogSubTitle.visibility = View.GONE
        } else {
            dialogSubTitle.text = event.message
            dialogSubTitle.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        dialog?.dismiss()
        val handler = Handler()
        handler.removeCallbacks(dismissTask)
        super.onStop()
    }

    private inner class DismissDialogTask : () -> Unit {
        override fun invoke() {
            // Checked so that a task firing after the dialog is gone or already dismissed does
            // nothing.
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
        }
    }
}
