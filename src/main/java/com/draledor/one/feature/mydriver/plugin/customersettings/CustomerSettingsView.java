/*
 * Contract between CustomerSettingsPresenter and its screen. CustomerSettingsFragment implements
 * it by updating the app bar, two lists and the profiles heading, or by posting bus events.
 */
package com.draledor.one.feature.mydriver.plugin.customersettings;

import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.List;

public interface CustomerSettingsView {
    void close();

    void hideProgress();

    void setTitle(String str);

    void showDefaultItems(List<? extends GenericListItemModel> list);

    void showProfiles(List<? extends GenericListItemModel> list);

    void showProfilesTitle();
}
