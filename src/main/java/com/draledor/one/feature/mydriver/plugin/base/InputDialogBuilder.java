/*
 * Dialog builder that holds edit fields in one LinearLayout container, with an optional title and
 * message. Start and end margins come from a dimension resource.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.DimenIds;
import unnamed.Intrinsics;

public final class InputDialogBuilder extends AlertDialog.Builder {
    private final LinearLayout container;
    private final LinearLayout.LayoutParams layoutParams;

    public InputDialogBuilder(Context context, String title, String message) {
        super(context);
        Intrinsics.b(context, "context");
        container = new LinearLayout(context);
        // Full width (-1, MATCH_PARENT) and wrapped height (-2, WRAP_CONTENT). This one object is
        // shared by the container and every added field, so the margins set below apply to all of
        // them.
        layoutParams = new LinearLayout.LayoutParams(-1, -2);

        if (title != null) {
            setTitle(title);
        }
        if (message != null) {
            setMessage(message);
        }

        container.setLayoutParams(layoutParams);
        layoutParams.setMarginStart(context.getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird));
        layoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird));
    }

    /**
     * Each call adds another field to the same container and sets that container as the dialog
     * view again; the returned field lets the caller read the typed text.
     */
    public final EditText addEditText(boolean singleLine) {
        EditText editText = new EditText(getContext());
        container.addView(editText);
        editText.setLayoutParams(layoutParams);
        setView(container);
        if (singleLine) {
            editText.setSingleLine();
        }
        return editText;
    }
}
