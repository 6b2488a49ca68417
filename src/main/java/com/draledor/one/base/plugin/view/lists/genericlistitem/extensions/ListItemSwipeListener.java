/*
 * Callback taking an item position, a swipe direction and the seek bar view.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions;

public interface ListItemSwipeListener {
    void onItemSwipe(int position, int direction, GenericListItemSeekBar view);
}
