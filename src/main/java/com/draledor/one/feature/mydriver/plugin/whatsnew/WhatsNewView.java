/*
 * Contract the presenter uses to hand list items to the screen and to close it.
 */
package com.draledor.one.feature.mydriver.plugin.whatsnew;

import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;

import java.util.List;

public interface WhatsNewView {

    void showItems(List<? extends GenericListItemDefault> items);

    void dismiss();
}
