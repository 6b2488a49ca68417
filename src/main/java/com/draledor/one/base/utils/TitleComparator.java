package com.draledor.one.base.utils;

import java.util.Comparator;

import unnamed.ListItem3;

/**
 * Orders ListItem3 entries by title through the shared collator in CollationUtils, so titles that
 * differ only in case compare as equal.
 */
final class TitleComparator<T> implements Comparator<ListItem3> {

    public static final TitleComparator INSTANCE = new TitleComparator();

    @Override
    public final int compare(ListItem3 item1, ListItem3 item2) {
        return CollationUtils.getCollator(CollationUtils.INSTANCE).compare(String.valueOf(item1.getTitle()), String.valueOf(item2.getTitle()));
    }
}
