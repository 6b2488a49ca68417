/*
 * Callback taking an item position, an action code and the range bar view.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions;

public interface ListItemActionListener {
    void onItemAction(int position, int action, GenericListItemRangeBar view);
}
