/*
 * View contract for a list screen: show a list of items and close itself.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.List;

public interface SimpleListView {
    void dismiss();

    void showItems(List<? extends GenericListItemModel> list);
}
