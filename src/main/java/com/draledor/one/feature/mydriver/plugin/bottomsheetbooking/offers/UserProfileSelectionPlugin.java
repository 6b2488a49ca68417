/*
 * Feeds the base profile picker plugin with profiles read from the booking customer and reports
 * the user's choice back on the event bus. getProfiles and getSelectedProfile each read the latest
 * sticky BookingCustomerUpdatedEvent, so they follow whatever customer was last posted.
 * createShowPickerEvent bundles both values into a picker dialog event, together with a listener
 * built from the picker tag. onProfileSelected posts a profile-selection-updated event carrying
 * the chosen profile.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.one.manager.sac.model.SoProfile;
import com.draledor.one.base.plugin.userprofileselection.BaseUserProfileSelectionPlugin;
import com.draledor.one.base.plugin.userprofileselection.ShowUserProfilePickerDialogEvent;
import com.draledor.one.base.plugin.userprofileselection.UserProfilePickerData;
import com.draledor.one.base.plugin.userprofileselection.UserProfileSelectionCallback;
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BookingSixtCustomerProfileSelectionUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.SoBookingCustomer;

import java.io.Serializable;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.DefaultConstructorMarker;

public final class UserProfileSelectionPlugin extends BaseUserProfileSelectionPlugin {
    private final String profileId;
    private final String pickerTag;

    @Override
    public void onProfileSelected(SoProfile profile) {
        // The chosen profile is only forwarded, not stored here, so getSelectedProfile reflects it
        // only once a new customer update is posted.
        postEvent((new BookingSixtCustomerProfileSelectionUpdatedEvent(profile)));
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    public static final class ProfileSelectionListener implements UserProfileSelectionCallback {
        public ProfileSelectionListener(String pickerTag) {}
    }

    @Override
    public List<SoProfile> getProfiles() {
        BookingCustomerUpdatedEvent customerUpdatedEvent = getStickyEvent(BookingCustomerUpdatedEvent.class);
        MdBookingCustomer customer = (customerUpdatedEvent != null) ? customerUpdatedEvent.getCustomer() : null;
        // Customers of any other MdBookingCustomer type are handled like a missing customer.
        SoBookingCustomer soBookingCustomer = (customer instanceof SoBookingCustomer) ? (SoBookingCustomer) customer : null;
        if (soBookingCustomer != null) {
            List<SoProfile> soProfiles = soBookingCustomer.getSoProfiles();
            if (soProfiles != null) {
                return soProfiles;
            }
        }
        // Fallback when there is no sticky customer, the customer is not a SoBookingCustomer, or
        // its profile list is null.
        return CollectionsKt.a();
    }

    @Override
    public SoProfile getSelectedProfile() {
        BookingCustomerUpdatedEvent customerUpdatedEvent = getStickyEvent(BookingCustomerUpdatedEvent.class);
        MdBookingCustomer customer = (customerUpdatedEvent != null) ? customerUpdatedEvent.getCustomer() : null;
        SoBookingCustomer soBookingCustomer = (customer instanceof SoBookingCustomer) ? (SoBookingCustomer) customer : null;
        // Yields null in the same cases in which getProfiles falls back.
        return (soBookingCustomer != null) ? soBookingCustomer.getSelectedSoProfile() : null;
    }

    @Override
    public Serializable createShowPickerEvent() {
        // Both profile values are read at call time, so the dialog reflects the customer state as
        // of this call.
        return new ShowUserProfilePickerDialogEvent(new UserProfilePickerData(getProfiles(), getSelectedProfile()), new ProfileSelectionListener(this.pickerTag));
    }

    /**
     * Defaulting constructor: bit 1 replaces profileId and bit 2 replaces pickerTag with null,
     * e.g. mask 3 nulls both.
     */
    public UserProfileSelectionPlugin(String profileId /* = null */, String pickerTag /* = null */, int mask /* = Default */, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : profileId, (mask & 2) != 0 ? null : pickerTag);
    }


    public UserProfileSelectionPlugin(String profileId /* = null */, String pickerTag /* = null */) {
        super();
        this.profileId = profileId;
        this.pickerTag = pickerTag;
    }


    /**
     * Passes mask 3, so both fields end up null.
     */
    public UserProfileSelectionPlugin() {
        this(null, null, 3, null);
    }

}
