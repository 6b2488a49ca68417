/*
 * Passed to presenters by the factory; it receives item lists and cancellation.
 */
package com.draledor.one.base.plugin.view.searchablelist;

import java.util.List;

import unnamed.MigrationItem;

public interface SearchableListView {
    void setItems(List<? extends MigrationItem> items);
    void onCancel();

}
