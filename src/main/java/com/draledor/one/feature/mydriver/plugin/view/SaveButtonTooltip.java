package com.draledor.one.feature.mydriver.plugin.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A tooltip shown below a view (the address selection's hints: invalid address, save the trip). */
public final class SaveButtonTooltip {
    private final Context context;
    private PopupWindow popup;

    public SaveButtonTooltip(Context context) {
        this.context = context;
    }

    public void show(View anchor, int textRes) {
        hide();
        TextView text = new TextView(context);
        text.setText(textRes);
        popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    public void hide() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
