/*
 * Shows a standard AlertDialog with a title, a message and an OK button, all taken from a
 * serialized ShowAlertDialogSimpleEvent. When the dialog closes, it posts the event's optional
 * follow-up event on EventBus2 so other code can react.
 */
package com.draledor.one.base.plugin.alertdialogs.simple

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment
import unnamed.EventBus2
import unnamed.R

class SimpleAlertDialogFragment : BaseDialogFragment() {

    companion object Factory {
        fun newInstance(showEvent: ShowAlertDialogSimpleEvent): SimpleAlertDialogFragment {
            val fragment = SimpleAlertDialogFragment()
            val b = Bundle()
            b.putSerializable("extra_dialog_event", showEvent)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Assigned in onCreateDialog and read in onDismiss, so it must be set before any dismissal
     * happens.
     */
    private lateinit var showEvent: ShowAlertDialogSimpleEvent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        showEvent = arguments!!.getSerializable("extra_dialog_event") as ShowAlertDialogSimpleEvent

        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(showEvent.title)
        builder.setMessage(showEvent.message)
        builder.setPositiveButton(resources.getString(R.string.common_ok), { _, _ ->
            dialog?.dismiss()
        })

        val alertDialog = builder.create()
        // Set on the fragment rather than on the dialog, because DialogFragment applies its own
        // cancelable flag to the dialog it shows.
        isCancelable = showEvent.isCancelable

        return alertDialog

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showEvent.dismissEvent?.let { EventBus2.post(it) }
    }
}
