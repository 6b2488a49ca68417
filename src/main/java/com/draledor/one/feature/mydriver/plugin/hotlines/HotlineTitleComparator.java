/*
 * Orders list items by title for sorting, casting both arguments to GenericListItemModel, so any
 * other element type fails with ClassCastException.
 */
package com.draledor.one.feature.mydriver.plugin.hotlines;

import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.Comparator;

import unnamed.CompareUtils;

public final class HotlineTitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return CompareUtils.compareValues(((GenericListItemModel)t1).getTitle(), ((GenericListItemModel)t2).getTitle());
    }
}
