/*
 * Builds a presenter from a context and a list view; it is Serializable, like the event that
 * carries it.
 */
package com.draledor.one.base.plugin.view.searchablelist;

import android.content.Context;

import java.io.Serializable;

public interface SearchableListPresenterFactory extends Serializable {
    SearchableListBasePresenter createPresenter(Context context, SearchableListView view);
}
