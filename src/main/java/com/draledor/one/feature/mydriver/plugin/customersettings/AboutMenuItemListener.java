/*
 * Handles the about entry in the customer settings app bar. Each click posts a ShowAboutEvent
 * tagged with the CustomerSettingsView class name. CustomerSettingsFragment.setupAppBar installs
 * the single shared INSTANCE.
 */
package com.draledor.one.feature.mydriver.plugin.customersettings;

import android.view.MenuItem;

import com.draledor.one.feature.mydriver.plugin.about.ShowAboutEvent;

import unnamed.EventBus2;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class AboutMenuItemListener extends Lambda implements Function1 {
    public static final AboutMenuItemListener INSTANCE = new AboutMenuItemListener();

    AboutMenuItemListener() {
        super(1);
    }

    public final boolean onMenuItemClicked(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        EventBus2.getBus().post(new ShowAboutEvent(CustomerSettingsView.class.getName()));
        // Returns true for every item, whichever one was clicked.
        return true;
    }

    @Override
    public Object invoke(Object item) {
        return onMenuItemClicked((MenuItem) item);
    }
}
