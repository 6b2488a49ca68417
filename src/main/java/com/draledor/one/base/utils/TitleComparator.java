package com.draledor.one.base.utils;

import java.util.Comparator;

import unnamed.ListItem;

final class TitleComparator<T> implements Comparator<ListItem> {

    public static final TitleComparator INSTANCE = new TitleComparator();

    @Override
    public final int compare(ListItem item1, ListItem item2) {
        return CollationUtils.getCollator(CollationUtils.INSTANCE).compare(String.valueOf(item1.getTitle()), String.valueOf(item2.getTitle()));
    }
}
