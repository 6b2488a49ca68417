/*
 * Asks for a favorite's name in an alert dialog and passes the result to the callback. The Save
 * button and the keyboard's Done action both go through applyInput. Because the field's hint is
 * set to the title, an empty field submits the title. Cancel closes the dialog without calling the
 * callback.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.draledor.one.feature.mydriver.plugin.base.InputDialogBuilder;

import kotlin.Unit;

import unnamed.Function1;
import unnamed.StringResourceIds;

public final class FavoriteNameDialog {

    private final Context context;
    private final Function1<? super String, Unit> positiveButtonListener;
    private final String title;

    public FavoriteNameDialog(Context context, String title,
                              Function1<? super String, Unit> positiveButtonListener) {
        this.context = context;
        this.title = title;
        this.positiveButtonListener = positiveButtonListener;
    }

    public void show() {
        final InputDialogBuilder builder = new InputDialogBuilder(context, title,
                context.getString(StringResourceIds.ride_favorites_add_name));
        final EditText input = builder.addEditText(true);
        // The hint doubles as the default name that applyInput uses when nothing has been typed.
        input.setHint(title);

        // A null listener means Cancel only closes the dialog and never reaches
        // positiveButtonListener.
        builder.setNegativeButton(context.getString(StringResourceIds.ride_text_cancel), null);
        builder.setPositiveButton(context.getString(StringResourceIds.ride_text_save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applyInput(input);
            }
        });
        final AlertDialog dialog = builder.create();

        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // This listener ignores actionId, so any editor action submits the name. It also dismisses
        // the dialog itself, because this path bypasses the dialog buttons, and it returns true to
        // consume the action.
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                applyInput(input);
                dialog.dismiss();
                return true;
            }
        });

        // The window exists once create() has run; requesting a visible soft input here opens the
        // keyboard when the dialog appears.
        dialog.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();

        // Focus is requested after show so that the keyboard targets the name field.
        input.requestFocus();
    }

    private void applyInput(EditText input) {
        // Any non-empty text counts as a name, including a lone space; an empty field gives the
        // hint instead.
        if (input.getText().toString().length() > 0) {
            positiveButtonListener.invoke(input.getText().toString());
        } else {
            positiveButtonListener.invoke(input.getHint().toString());
        }
    }
}
