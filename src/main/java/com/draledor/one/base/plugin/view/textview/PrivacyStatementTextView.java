/*
 * Shows the privacy policy string and, on click, posts a PrivacyStatementClickEvent on EventBus2,
 * leaving the handling to whatever listens for that event.
 */
package com.draledor.one.base.plugin.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import unnamed.DefaultConstructorMarker;
import unnamed.EventBus2;
import unnamed.PrivacyStatementClickEvent;
import unnamed.StringResourceIds;

public final class PrivacyStatementTextView extends TextView {
  public PrivacyStatementTextView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // One listener instance is shared by every view, which works because it holds no state.
    setOnClickListener(PrivacyClickListener.INSTANCE);
    setText(StringResourceIds.common_privacy_policy);
  }

  public PrivacyStatementTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public PrivacyStatementTextView(@NotNull Context context, AttributeSet attrs) {
    // Mask 4 gives defStyleAttr 0; mask 6 below also makes attrs null.
    this(context, attrs, 0, 4, null);
  }

  public PrivacyStatementTextView(@NotNull Context context) {
    this(context, null, 0, 6, null);
  }

  final static class PrivacyClickListener implements View.OnClickListener {
    public static final PrivacyClickListener INSTANCE = new PrivacyClickListener();


    @Override
    public final void onClick(View it) {
      // A new event is built with no arguments on each click, and the clicked view is not passed
      // along.
      EventBus2.post(new PrivacyStatementClickEvent());
    }
  }
}
