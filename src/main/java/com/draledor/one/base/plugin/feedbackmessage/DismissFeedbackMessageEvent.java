/*
 * Wraps one FeedbackMessage as an event object. Its equality, hash and string form all come from
 * that message alone, so two events built from equal messages compare equal and hash alike.
 */
package com.draledor.one.base.plugin.feedbackmessage;

import unnamed.Intrinsics;

public final class DismissFeedbackMessageEvent {

	private final FeedbackMessage feedbackMessage;

	public DismissFeedbackMessageEvent(FeedbackMessage feedbackMessage) {
		Intrinsics.checkNotNullParameter(feedbackMessage, "feedbackMessage");
		this.feedbackMessage = feedbackMessage;
	}

	public final FeedbackMessage getFeedbackMessage() {
		return this.feedbackMessage;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof DismissFeedbackMessageEvent)) return false;
		DismissFeedbackMessageEvent other = (DismissFeedbackMessageEvent) obj;
		// Delegates to FeedbackMessage.equals, which compares all seven of the message's fields.
		if (!Intrinsics.areEqual(this.feedbackMessage, other.feedbackMessage)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		FeedbackMessage feedbackMessage = this.feedbackMessage;
		return feedbackMessage != null ? feedbackMessage.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "DismissFeedbackMessageEvent(feedbackMessage=" + feedbackMessage + ")";
	}
}
