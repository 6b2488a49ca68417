/*
 * Describes one user-facing feedback message as an immutable serializable value: type, text, icon,
 * display duration, and an optional tracking id and dismiss event. Calling show() wraps the
 * message in a ShowFeedbackMessageEvent and posts it through EventBus2, either at once or with a
 * delay of 150, depending on type and duration. The second constructor fills defaults from a bit
 * mask and then delegates to the main one. equals and hashCode cover all seven fields.
 */
package com.draledor.one.base.plugin.feedbackmessage;

import java.io.Serializable;

import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.Intrinsics;

public final class FeedbackMessage implements Serializable {

	private final String trackingId;

	/**
	 * Any serializable object; it is stored and returned as is, and it takes part in equality.
	 */
	private final Serializable dialogDismissEvent;

	private final Type type;

	private final String title;

	private final String message;

	/**
	 * Zero when the mask constructor applies its default.
	 */
	private final int iconResId;

	private final Duration duration;

	/**
	 * type, message and duration must be non-null; trackingId, dialogDismissEvent and title may be
	 * null.
	 */
	public FeedbackMessage(String trackingId, Serializable dialogDismissEvent, Type type, String title, String message, int iconResId, Duration duration) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(duration, "duration");
		this.trackingId = trackingId;
		this.dialogDismissEvent = dialogDismissEvent;
		this.type = type;
		this.title = title;
		this.message = message;
		this.iconResId = iconResId;
		this.duration = duration;
	}

	public final Serializable getDialogDismissEvent() {
		return this.dialogDismissEvent;
	}

	public final String getTitle() {
		return this.title;
	}

	public final Duration getDuration() {
		return this.duration;
	}

	public final String getMessage() {
		return this.message;
	}

	public final String getTrackingId() {
		return this.trackingId;
	}

	public final Type getType() {
		return this.type;
	}

	// Non-dialog messages with an infinite duration are posted at once, all others after a short delay
	public final FeedbackMessage show() {
		if (this.type != Type.DIALOG) {
			Duration duration2 = this.duration;
			if (duration2 == Duration.INFINITE || duration2 == Duration.INFINITE_ON_FRAGMENT) {
				EventBus2.post(new ShowFeedbackMessageEvent(this));
				return this;
			}
		}
		// Reached for every DIALOG message and for TOAST messages with SHORT or LONG duration. For
		// example, a TOAST with LONG goes through postDelayed with 150.
		EventBus2.postDelayed(new ShowFeedbackMessageEvent(this), 150L);
		return this;
	}

	// Default-arguments constructor: each set bit in mask selects the default for that parameter
	public FeedbackMessage(String trackingId, Serializable dialogDismissEvent, Type type, String title, String message, int iconResId, Duration duration, int mask, DefaultArgsMarker marker) {
		// Bit 16, for message, is never tested, so message is always taken as passed and must
		// still be non-null. Example: mask 68 (4 + 64) yields type DIALOG and duration SHORT and
		// keeps the other passed values. The title default is an empty string, not null.
		this((mask & 1) != 0 ? null : trackingId, (mask & 2) != 0 ? null : dialogDismissEvent, (mask & 4) != 0 ? Type.DIALOG : type,
				(mask & 8) != 0 ? "" : title, message, (mask & 32) != 0 ? 0 : iconResId, (mask & 64) != 0 ? Duration.SHORT : duration);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof FeedbackMessage)) return false;
		FeedbackMessage other = (FeedbackMessage) obj;
		if (!Intrinsics.areEqual(this.trackingId, other.trackingId)) return false;
		if (!Intrinsics.areEqual(this.dialogDismissEvent, other.dialogDismissEvent)) return false;
		if (!Intrinsics.areEqual(this.type, other.type)) return false;
		if (!Intrinsics.areEqual(this.title, other.title)) return false;
		if (!Intrinsics.areEqual(this.message, other.message)) return false;
		if (!(this.iconResId == other.iconResId)) return false;
		if (!Intrinsics.areEqual(this.duration, other.duration)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		String trackingId = this.trackingId;
		// Builds the usual 31-multiplier chain over the fields in declaration order; int overflow
		// simply wraps.
		int afterTrackingId = (trackingId != null ? trackingId.hashCode() : 0) * 31;
		Serializable serializable = this.dialogDismissEvent;
		int afterDialogDismissEvent = (afterTrackingId + (serializable != null ? serializable.hashCode() : 0)) * 31;
		Type type2 = this.type;
		int afterType = (afterDialogDismissEvent + (type2 != null ? type2.hashCode() : 0)) * 31;
		String title = this.title;
		int afterTitle = (afterType + (title != null ? title.hashCode() : 0)) * 31;
		String message = this.message;
		// Folds in message's hash, then adds iconResId directly as an int before multiplying once
		// more for duration.
		int afterIconResId = ((afterTitle + (message != null ? message.hashCode() : 0)) * 31 + this.iconResId) * 31;
		Duration duration2 = this.duration;
		return afterIconResId + (duration2 != null ? duration2.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "FeedbackMessage(trackingId=" + trackingId + ", dialogDismissEvent=" + dialogDismissEvent + ", type=" + type + ", title=" + title + ", message=" + message + ", iconResId=" + iconResId + ", duration=" + duration + ")";
	}

	/**
	 * show() only checks for DIALOG; every other type follows the duration rule.
	 */
	public enum Type {
		TOAST,
		DIALOG;
	}

	/**
	 * INFINITE and INFINITE_ON_FRAGMENT make a non-dialog message post without delay.
	 */
	public enum Duration {
		SHORT,
		LONG,
		INFINITE,
		INFINITE_ON_FRAGMENT;
	}
}
