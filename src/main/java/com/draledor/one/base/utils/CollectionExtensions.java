package com.draledor.one.base.utils;

import java.util.Collection;

/** Kotlin's collection extensions under the name Java callers use. */
public final class CollectionExtensions {
    private CollectionExtensions() {}

    public static boolean isNullOrEmpty(Collection<?> items) { return items == null || items.isEmpty(); }
}
