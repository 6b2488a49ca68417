/*
 * Turns the current customer into the settings screen's content and relays its actions over the
 * event bus. load registers the presenter and requests the customer. The sticky
 * CustomerUpdatedEvent stores the customer and calls showCustomer, which sets the title, rebuilds
 * the fixed items and, for customers with multiple profiles, the profile list.
 * AccountVerifiedEvent re-renders the stored customer, and the reset password events hide the
 * progress overlay. logout and stop unregister the presenter.
 */
package com.draledor.one.feature.mydriver.plugin.customersettings;

import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.Styles;
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ShowProfileDetailsEvent;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase;
import com.draledor.one.feature.mydriver.plugin.resetpassword.ResetPasswordFailureEvent;
import com.draledor.one.feature.mydriver.plugin.resetpassword.ResetPasswordSuccessEvent;
import com.draledor.one.feature.mydriver.plugincontroller.AccountVerifiedEvent;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CapturedEvent2;
import unnamed.Intrinsics;
import unnamed.ListItem;

public final class CustomerSettingsPresenter extends BasePresenter {
    /**
     * Last customer received from CustomerUpdatedEvent. It is null until one arrives, and while
     * null showCustomer does nothing.
     */
    private MdCustomer customer;
    private final CustomerSettingsDefaultsItemFactory itemFactory;
    private final CustomerSettingsView view;

    public CustomerSettingsPresenter(CustomerSettingsView customerSettingsView, CustomerSettingsDefaultsItemFactory customerSettingsDefaultsItemFactory) {
        Intrinsics.checkNotNullParameter(customerSettingsView, "view");
        Intrinsics.checkNotNullParameter(customerSettingsDefaultsItemFactory, "customerSettingsDefaultsItemFactory");

        view = customerSettingsView;
        itemFactory = customerSettingsDefaultsItemFactory;
    }

    /**
     * Rows come in a fixed order: account, rides, favorites, bonus program, then payments. With
     * exactly one profile the list has five rows, the fifth opening that profile; with zero or two
     * profiles it has four.
     */
    private final void updateItems(MdCustomer mdCustomer) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(itemFactory.accountItem());
        arrayList.add(itemFactory.ridesItem());
        arrayList.add(itemFactory.favoritesItem(mdCustomer.getCustomerId()));
        arrayList.add(itemFactory.bonusProgramItem());
        if (mdCustomer.getProfiles().size() == 1) {
            arrayList.add(itemFactory.paymentsItem(mdCustomer.getProfiles().get(0), mdCustomer));
        }
        view.showDefaultItems(arrayList);
    }

    private final void updateProfiles(List<MdProfile> list, MdCustomer mdCustomer) {
        GenericListItemModel genericListItemModel;
        // Without multiple profiles, the heading is not shown and showProfiles is not called, so
        // the list keeps whatever it held before.
        if (!mdCustomer.hasMultipleProfiles()) {
            return;
        }
        view.showProfilesTitle();
        ArrayList arrayList = new ArrayList();
        for (MdProfile mdProfile : list) {
            // Corporate profiles get the suitcase icon and all others the person details icon.
            // Otherwise the rows are identical, each opening its own profile with the SETTINGS use
            // case.
            if (mdProfile.isCorporateProfile()) {
                String viewName = CustomerSettingsView.class.getName();
                Intrinsics.checkNotNullExpressionValue(viewName, "CustomerSettingsView::class.java.name");
                genericListItemModel = new GenericListItemModel(new ListItem(
                        false,
                        null,
                        mdProfile.getName(),
                        null,
                        Drawable2.ico_suitcase_orange,
                        0,
                        new ShowProfileDetailsEvent(mdProfile, mdCustomer, viewName, ProfileUseCase.SETTINGS),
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
            } else {
                String viewName = CustomerSettingsView.class.getName();
                Intrinsics.checkNotNullExpressionValue(viewName, "CustomerSettingsView::class.java.name");
                genericListItemModel = new GenericListItemModel(new ListItem(
                        false,
                        null,
                        mdProfile.getName(),
                        null,
                        Drawable2.ico_persondetails_orange,
                        0,
                        new ShowProfileDetailsEvent(mdProfile, mdCustomer, viewName, ProfileUseCase.SETTINGS),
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
            arrayList.add(genericListItemModel);
        }
        // Rows keep the order of the profile list.
        view.showProfiles(arrayList);
    }

    private final void showCustomer(MdCustomer mdCustomer) {
        // A null customer is ignored and the screen stays as it was. The title joins the first and
        // last name with one space before the view formats it.
        if (mdCustomer != null) {
            view.setTitle(mdCustomer.getFirstName() + " " + mdCustomer.getLastName());
            updateItems(mdCustomer);
            updateProfiles(mdCustomer.getProfiles(), mdCustomer);
        }
    }

    /**
     * Order: post the logout event, close the screen, then unregister through stop.
     */
    public final void logout() {
        post(new CustomerDoLogoutEvent());
        view.close();
        stop();
    }

    public final void load() {
        // Because the customer subscription is sticky, an update already held on the bus can be
        // delivered at registration, before the load request below is posted.
        register();
        post(new CustomerDoLoadEvent(null, 1, null));
    }

    public final void stop() {
        unregister();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(CustomerUpdatedEvent customerUpdatedEvent) {
        Intrinsics.checkNotNullParameter(customerUpdatedEvent, "event");
        customer = customerUpdatedEvent.getCustomer();
        showCustomer(customer);
    }

    @Subscribe
    public final void onEvent(AccountVerifiedEvent accountVerifiedEvent) {
        Intrinsics.checkNotNullParameter(accountVerifiedEvent, "event");
        showCustomer(customer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ResetPasswordSuccessEvent resetPasswordSuccessEvent) {
        Intrinsics.checkNotNullParameter(resetPasswordSuccessEvent, "event");
        view.hideProgress();
        post(new CapturedEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ResetPasswordFailureEvent resetPasswordFailureEvent) {
        Intrinsics.checkNotNullParameter(resetPasswordFailureEvent, "event");
        view.hideProgress();
    }
}
