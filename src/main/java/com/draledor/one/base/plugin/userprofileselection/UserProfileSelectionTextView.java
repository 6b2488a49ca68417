package com.draledor.one.base.plugin.userprofileselection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.draledor.app.kit.one.manager.sac.model.SoProfile;

/** Shows the selected profile (or a payment summary) with its icon; with a presenter, a tap opens the profile picker. */
public class UserProfileSelectionTextView extends AppCompatTextView {
    private BaseUserProfileSelectionPlugin presenter;

    public UserProfileSelectionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPresenter(BaseUserProfileSelectionPlugin presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            SoProfile profile = presenter.getSelectedProfile();
            setText(profile != null ? profile.getName() : null);
            setOnClickListener(v -> presenter.showPicker());
        }
    }

    public void bind(int icon, String title, String promotionHeadline) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        setText(promotionHeadline != null ? title + "\n" + promotionHeadline : title);
    }
}
