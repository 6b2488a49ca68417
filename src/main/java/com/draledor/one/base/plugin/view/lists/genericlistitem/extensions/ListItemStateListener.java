package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions;

/**
 * Receives checkbox state changes from GenericListItemCheckbox rows, one call per interaction.
 */
public interface ListItemStateListener {
    /**
     * Triggered as soon as the user interacts with the checkbox.
     *
     * @param selected true if the checkbox is checked by the user.
     * @param view     the {@link GenericListItemCheckbox}.
     */
    void onItemStateChanged(boolean selected, GenericListItemCheckbox view);
}
