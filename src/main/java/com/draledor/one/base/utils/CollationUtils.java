/*
 * Holds one default-locale Collator, created and configured once when the class loads, and hands
 * out a comparator that orders ListItem3 entries by title through it.
 */
package com.draledor.one.base.utils;

import java.text.Collator;
import java.util.Comparator;

import unnamed.Intrinsics;
import unnamed.ListItem3;

public final class CollationUtils {

    public static final CollationUtils INSTANCE = new CollationUtils();
    private static final Collator collator;

    static {
        Collator instance = Collator.getInstance();
        // A null instance ends class loading with an exception, since throw null raises a
        // NullPointerException, so collator is always set once the class is usable.
        if (instance == null) {
            Intrinsics.a();
            throw null;
        }
        collator = instance;
        // Secondary strength: case differences are ignored when comparing
        collator.setStrength(Collator.SECONDARY);
    }

    private CollationUtils() {}

    public static final Collator getCollator(CollationUtils utils) {
        return collator;
    }

    public final Comparator<ListItem3> getTitleComparator() {
        return TitleComparator.INSTANCE;
    }


}
