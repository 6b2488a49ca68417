/*
 * Shows a standard AlertDialog built from a serializable event that the factory stores in the
 * fragment arguments. onCreateDialog reads that event back into showEvent, then sets the title,
 * the message and up to three buttons, each with a listener that reads the same field. When a
 * button's event is set, its listener dismisses the dialog if shouldDismissOnButtonClick is true
 * and then posts that event sticky on EventBus2 with a 100L argument. The listeners are fields
 * created with the fragment, but they read showEvent only on click, so onCreateDialog must run
 * before any button is pressed.
 */
package com.draledor.one.base.plugin.alertdialogs.advanced

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment
import unnamed.EventBus2

class ShowAlertDialogAdvancedFragment : BaseDialogFragment() {

    companion object Factory {
        /**
         * The key "extra_dialog_event" must match the one extractDialogEvent reads, so a change to
         * one needs the same change to the other.
         */
        fun newInstance(showEvent: ShowAlertDialogAdvancedEvent): ShowAlertDialogAdvancedFragment {
            return ShowAlertDialogAdvancedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_dialog_event", showEvent)
                }
            }
        }
    }

    private lateinit var showEvent: ShowAlertDialogAdvancedEvent

    // --------------
    // lifecycle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // extract show event
        showEvent = extractDialogEvent(arguments!!)

        // create dialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!).apply {
            setTitle(showEvent.title)
            setMessage(showEvent.message)
            setPositiveButton(showEvent.positiveButtonText, positiveClickListener)
            setNegativeButton(showEvent.negativeButtonText, negativeClickListener)
            // The neutral button is added only for non-null, non-empty text; for example, ""
            // leaves the dialog with just the positive and negative buttons.
            showEvent.neutralButtonText?.also {
                if (it.isNotEmpty()) {
                    setNeutralButton(showEvent.neutralButtonText, neutralClickListener)
                }
            }
        }

        return builder.create().also {
            // This sets the fragment's cancelable flag, not the dialog's, and it is read from the
            // same event as the buttons.
            isCancelable = showEvent.isCancelable
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    // --------------
    // click listeners

    private fun extractDialogEvent(arguments: Bundle): ShowAlertDialogAdvancedEvent {
        return arguments.getSerializable("extra_dialog_event") as ShowAlertDialogAdvancedEvent
    }

    /**
     * When positiveButtonEvent is null the click does nothing here; otherwise the dismissal, if
     * requested, happens before the event is posted.
     */
    private val positiveClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
        showEvent.positiveButtonEvent?.let {
            if (showEvent.shouldDismissOnButtonClick) {
                dialog.dismiss()
            }
            EventBus2.postSticky(it, 100L)
        }
    }

    private val negativeClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
        showEvent.negativeButtonEvent?.let {
            if (showEvent.shouldDismissOnButtonClick) {
                dialog.dismiss()
            }
            EventBus2.postSticky(it, 100L)
        }
    }

    private val neutralClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
        showEvent.neutralButtonEvent?.let {
            if (showEvent.shouldDismissOnButtonClick) {
                dialog.dismiss()
            }
            EventBus2.postSticky(it, 100L)
        }
    }

}
