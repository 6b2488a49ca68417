/*
 * Serializable event that carries one FeedbackMessage to whatever displays it;
 * FeedbackMessage.show() creates and posts these events. Equality and hash delegate entirely to
 * the wrapped message, so events for equal messages are interchangeable as map or set keys.
 */
package com.draledor.one.base.plugin.feedbackmessage;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class ShowFeedbackMessageEvent implements Serializable {

	private final FeedbackMessage feedbackMessage;

	public ShowFeedbackMessageEvent(FeedbackMessage feedbackMessage) {
		Intrinsics.checkNotNullParameter(feedbackMessage, "feedbackMessage");
		this.feedbackMessage = feedbackMessage;
	}

	public final FeedbackMessage getFeedbackMessage() {
		return this.feedbackMessage;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ShowFeedbackMessageEvent)) return false;
		ShowFeedbackMessageEvent other = (ShowFeedbackMessageEvent) obj;
		// Compares the wrapped messages field by field through FeedbackMessage.equals.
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
		return "ShowFeedbackMessageEvent(feedbackMessage=" + feedbackMessage + ")";
	}
}
