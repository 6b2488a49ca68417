package com.draledor.one.feature.mydriver.plugin.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/** A scrollable tab layout that scrolls its selected tab to the middle. */
public final class CenterSelectedTabLayout extends TabLayout {
    public CenterSelectedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void centerSelectedTab() {
        ViewGroup strip = (ViewGroup) getChildAt(0);
        int position = getSelectedTabPosition();
        if (strip == null || position < 0 || position >= strip.getChildCount()) {
            return;
        }
        View tab = strip.getChildAt(position);
        smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
    }
}
