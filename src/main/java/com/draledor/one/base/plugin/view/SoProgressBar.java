package com.draledor.one.base.plugin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The app's loading indicator (layouts name it; ConnectFlightFragment shows and hides it). */
public class SoProgressBar extends ProgressBar {

    public SoProgressBar(Context context) {
        super(context);
    }

    public SoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
