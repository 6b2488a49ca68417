/*
 * Shows a dialog with a custom layout whose content and buttons come from a parcelable event
 * stored in the arguments. onViewCreated reads the event into showDialogEvent, and
 * bindDialogContent fills the views, shows or hides them by which optional fields are set, and
 * attaches click handlers that post events sticky on EventBus2. onCancel posts cancelEvent and
 * onDismiss posts dismissEvent, and the button handlers call onDismiss directly, so a button click
 * posts its own event and then dismissEvent. Because onCancel and onDismiss read showDialogEvent,
 * they depend on onViewCreated having run first.
 */
package com.draledor.one.base.plugin.alertdialogs.custom

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment
import com.draledor.one.base.plugin.view.textview.LinkifyTextView
import com.draledor.one.base.utils.setVisible
import unnamed.EventBus2
import unnamed.LayoutIds
import unnamed.ResourceIds

class ShowAlertDialogCustomFragment : BaseDialogFragment() {

    companion object Factory {
        fun newInstance(message: ShowAlertDialogCustomEvent): ShowAlertDialogCustomFragment {
            return ShowAlertDialogCustomFragment().apply {
                // bundleOf stores the event as a Parcelable under the key that extractDialogEvent
                // reads with getParcelable, so the key and the type must stay in step.
                arguments = bundleOf("extra_dialog_event" to message)
            }
        }
    }

    private lateinit var showDialogEvent: ShowAlertDialogCustomEvent

    private val imageView: ImageView by bindView(ResourceIds.fragmentCustomDialogImageView)
    private val dialogTitle: TextView by bindView(ResourceIds.fragmentCustomDialogTitleView)
    private val dialogSubTitle: TextView by bindView(ResourceIds.fragmentCustomDialogSubtitleView)
    private val dialogLinkedText: LinkifyTextView by bindView(ResourceIds.fragmentCustomDialogLinkTextView)
    private val dialogPrimaryButton: Button by bindView(ResourceIds.fragmentCustomDialogButton)
    private val dialogSecondaryButton: Button by bindView(ResourceIds.fragmentCustomDialogSecondaryButton)
    private val dialogCancelButton: ImageView by bindView(ResourceIds.fragmentCustomDialogCancelButton)
    private val dialogTitleTopSpace: Space by bindView(ResourceIds.fragmentCustomDialogTitleTopSpaceView)

    // region LIFECYCLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null root, the layout parameters of the layout's root view are not resolved
        // against a parent.
        return inflater.inflate(LayoutIds.fragment_custom_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showDialogEvent = extractDialogEvent(arguments!!)
        bindDialogContent()
    }

    override fun onCancel(dialog: DialogInterface) {
        showDialogEvent.cancelEvent?.also { EventBus2.postSticky(it) }
        super.onCancel(dialog)
    }

    override fun onCancelPressed() {
        // When the dialog is not cancelable, this returns without posting or dismissing anything.
        // Otherwise cancelEvent is posted before dismiss() runs.
        if (!isCancelable) return
        dialog?.also(::onCancel)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showDialogEvent.dismissEvent?.also { EventBus2.postSticky(it) }
        super.onDismiss(dialog)
    }

    // endregion

    // region HELPERS

    private fun bindDialogContent() {
        isCancelable = showDialogEvent.isCancelable
        dialogCancelButton.visibility = if (isCancelable) View.VISIBLE else View.GONE
        // The click calls the onCancel and onDismiss overrides in that order, which posts
        // cancelEvent and then dismissEvent.
        dialogCancelButton.setOnClickListener {
            dialog?.also {
                onCancel(it)
                onDismiss(it)
            }
        }
        showDialogEvent.iconResId.also { iconResId ->
            imageView.setVisible(show = iconResId != null)
            dialogTitleTopSpace.setVisible(show = iconResId == null)
            iconResId?.also {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, it))
            }
        }
        dialogTitle.text = showDialogEvent.title
        dialogSubTitle.text = showDialogEvent.message
        // Gravity is applied to both texts only when it is given; otherwise the layout's gravity
        // stays.
        showDialogEvent.titleMessageGravity?.also {
            dialogTitle.gravity = it
            dialogSubTitle.gravity = it
        }

        // These views are only ever set VISIBLE here and never hidden, so a null text leaves
        // whatever visibility the layout declares.
        showDialogEvent.linkedText?.also {
            dialogLinkedText.visibility = View.VISIBLE
            dialogLinkedText.text = it
            dialogLinkedText.setOnClickListener {
                showDialogEvent.linkedTextEvent?.also { EventBus2.postSticky(it) }
                // This posts dismissEvent after linkedTextEvent, giving two sticky posts for one
                // click.
                dialog?.also(::onDismiss)
            }
        }
        showDialogEvent.primaryButtonText?.also {
            dialogPrimaryButton.visibility = View.VISIBLE
            dialogPrimaryButton.text = it
            dialogPrimaryButton.setOnClickListener {
                showDialogEvent.primaryButtonEvent?.also { EventBus2.postSticky(it) }
                dialog?.also(::onDismiss)
            }
        }
        showDialogEvent.secondaryButtonText?.also {
            dialogSecondaryButton.visibility = View.VISIBLE
            dialogSecondaryButton.text = it
            dialogSecondaryButton.setOnClickListener {
                showDialogEvent.secondaryButtonEvent?.also { EventBus2.postSticky(it) }
                dialog?.also(::onDismiss)
            }
        }
        dialogCancelButton.visibility = if (showDialogEvent.showCancelButton) View.VISIBLE else View.GONE
    }

    private fun extractDialogEvent(arguments: Bundle): ShowAlertDialogCustomEvent {
        // A missing entry also fails this cast, because the target type is non-null.
        return arguments.getParcelable<Parcelable>("extra_dialog_event") as ShowAlertDialogCustomEvent
    }

    // endregion

}
