package com.draledor.one.feature.mydriver.plugin.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A tappable icon (the swipe rows' edit, delete and check buttons): a frame holding its icon. */
public class IconButton extends FrameLayout {
    public IconButton(Context context) {
        super(context);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
