/*
 * Builds the fixed rows of the customer settings menu for CustomerSettingsPresenter.updateItems.
 * Each method wraps a ListItem in a GenericListItemModel with the same positional layout. Only the
 * localized title, the orange icon and the event object stored in the item vary, and all titles
 * share the orange h3 headline style. Only paymentsItem needs customer data, and it carries the
 * chosen profile and customer into a ShowProfileDetailsEvent.
 */
package com.draledor.one.feature.mydriver.plugin.customersettings;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.Styles;
import com.draledor.one.feature.mydriver.plugin.bonusprogram.ShowBonusProgramEvent;
import com.draledor.one.feature.mydriver.plugin.customeraccount.ShowCustomerAccountEvent;
import com.draledor.one.feature.mydriver.plugin.favorites.ShowFavoritesEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.ShowMyRidesEvent;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ShowProfileDetailsEvent;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import unnamed.Intrinsics;
import unnamed.ListItem;
import unnamed.StringResourceIds;

public final class CustomerSettingsDefaultsItemFactory {
    /**
     * Read only to resolve the row titles through getString.
     */
    private final Context context;

    public CustomerSettingsDefaultsItemFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    /**
     * Favorites row. Its item holds a new ShowFavoritesEvent, so each call gets its own event
     * instance.
     */
    public final GenericListItemModel favoritesItem(long customerId) {
        // The arguments after the title and icon are the same in every row of this factory and in
        // the presenter's profile rows. Changing one of them for a single row means editing it in
        // each of those places.
        return new GenericListItemModel(new ListItem(
                false,
                null,
                context.getString(StringResourceIds.ride_account_my_favorites),
                null,
                Drawable2.ico_heart_orange,
                0,
                new ShowFavoritesEvent(),
                false,
                0,
                0,
                0,
                false,
                null,
                Styles.BaseLayout_TextAppearance_Headline_h3_Orange,
                0,
                24491,
                null), null, 0, 6, null);
    }

    /**
     * Account row carrying a ShowCustomerAccountEvent; the presenter lists it first.
     */
    public final GenericListItemModel accountItem() {
        return new GenericListItemModel(new ListItem(
                false,
                null,
                context.getString(StringResourceIds.ride_account_my_account),
                null,
                Drawable2.ico_profile_orange,
                0,
                new ShowCustomerAccountEvent(),
                false,
                0,
                0,
                0,
                false,
                null,
                Styles.BaseLayout_TextAppearance_Headline_h3_Orange,
                0,
                24491,
                null), null, 0, 6, null);
    }

    /**
     * Rides row carrying a ShowMyRidesEvent, with the marked calendar icon.
     */
    public final GenericListItemModel ridesItem() {
        return new GenericListItemModel(new ListItem(
                false,
                null,
                context.getString(StringResourceIds.ride_account_my_rides),
                null,
                Drawable2.ico_markedcalendar_orange,
                0,
                new ShowMyRidesEvent(),
                false,
                0,
                0,
                0,
                false,
                null,
                Styles.BaseLayout_TextAppearance_Headline_h3_Orange,
                0,
                24491,
                null), null, 0, 6, null);
    }

    /**
     * Bonus program row carrying a ShowBonusProgramEvent; it uses the payment methods icon.
     */
    public final GenericListItemModel bonusProgramItem() {
        return new GenericListItemModel(new ListItem(
                false,
                null,
                context.getString(StringResourceIds.ride_account_my_bonus_program),
                null,
                Drawable2.ico_paymentmethods_orange,
                0,
                new ShowBonusProgramEvent(),
                false,
                0,
                0,
                0,
                false,
                null,
                Styles.BaseLayout_TextAppearance_Headline_h3_Orange,
                0,
                24491,
                null), null, 0, 6, null);
    }

    /**
     * Payments and billing row, which the presenter adds only when the customer has exactly one
     * profile. That profile and the customer travel in a ShowProfileDetailsEvent with the SETTINGS
     * use case.
     */
    public final GenericListItemModel paymentsItem(MdProfile profile, MdCustomer customer) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(customer, "customer");

        // The origin passed on is the CustomerSettingsView interface name, not the fragment's
        // class name. The presenter's profile rows and the about listener use the same value.
        String viewName = CustomerSettingsView.class.getName();
        Intrinsics.checkNotNullExpressionValue(viewName, "CustomerSettingsView::class.java.name");
        return new GenericListItemModel(new ListItem(
                false,
                null,
                context.getString(StringResourceIds.ride_account_payments_and_billing),
                null,
                Drawable2.ico_persondetails_orange,
                0,
                new ShowProfileDetailsEvent(profile, customer, viewName, ProfileUseCase.SETTINGS),
                false,
                0,
                0,
                0,
                false,
                null,
                Styles.BaseLayout_TextAppearance_Headline_h3_Orange,
                0,
                24491,
                null), null, 0, 6, null);
    }
}
