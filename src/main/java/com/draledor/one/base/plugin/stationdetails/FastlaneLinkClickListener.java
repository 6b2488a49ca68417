/*
 * Handles taps on links in the Fastlane information text. A link whose URL is "1" sends a user
 * with no known account to profile entry, and sends a known user into an activation check that
 * wraps the Fastlane registration dialog event. Every outcome is posted to the event bus, so the
 * listener itself keeps only the country code.
 */
package com.draledor.one.base.plugin.stationdetails;

import android.text.style.URLSpan;

import com.draledor.app.kit.one.manager.sac.model.ProductType;
import com.draledor.one.base.plugin.profileentry.ShowProfileEntryFullScreenEvent;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLinkifyLabel;
import com.draledor.one.base.plugincontroller.UserActivationDoCheckEvent;
import com.draledor.one.base.plugincontroller.UserFastlaneRegistrationDialogDoShowEvent;
import com.draledor.one.base.plugincontroller.UserUpdatedEvent;

import unnamed.EventBus2;
import unnamed.GenericListAdapter;
import unnamed.MigrationItem;

public final class FastlaneLinkClickListener implements GenericListItemLinkifyLabel.LinkClickListener {
    /**
     * Country passed unchanged into the activation check event.
     */
    final String countryCode;

    FastlaneLinkClickListener(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void onLinkClick(MigrationItem item, GenericListAdapter adapter, URLSpan urlSpan) {
        // Links with any other URL, including a null one, do nothing.
        if ("1".equals(urlSpan.getURL())) {
            UserUpdatedEvent event = EventBus2.getStickyEvent(UserUpdatedEvent.class);
            // A user counts as present only if a sticky UserUpdatedEvent exists and carries a
            // non-null user. If either is missing, profile entry is shown instead.
            if ((event != null ? event.getUser() : null) == null) {
                EventBus2.post(new ShowProfileEntryFullScreenEvent());
            } else {
                EventBus2.post(new UserActivationDoCheckEvent(
                        new UserFastlaneRegistrationDialogDoShowEvent(),
                        countryCode,
                        null,
                        null,
                        ProductType.Fastlane,
                        12,
                        null));
            }
        }
    }
}
