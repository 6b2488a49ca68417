package com.draledor.one.base.plugin.feedbackmessage

import java.io.Serializable

/**
 * The Kotlin callers' form of [FeedbackMessage]'s constructor: named arguments with the defaults of its
 * (…, mask, DefaultArgsMarker) constructor, which Kotlin cannot call by name on the Java class.
 */
fun FeedbackMessage(
    trackingId: String? = null,
    dialogDismissEvent: Serializable? = null,
    type: FeedbackMessage.Type = FeedbackMessage.Type.DIALOG,
    title: String? = "",
    message: String,
    iconResId: Int = 0,
    duration: FeedbackMessage.Duration = FeedbackMessage.Duration.SHORT
) = FeedbackMessage(trackingId, dialogDismissEvent, type, title, message, iconResId, duration, 0, null)
