/*
 * Callback taking an item position and the seek-value bar view.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions;

public interface ListItemEventListener {
    void onItemEvent(int position, GenericListItemSeekValueBar view);
}
