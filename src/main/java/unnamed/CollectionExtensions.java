package unnamed;

import java.util.Collection;

import kotlin.ranges.IntRange;

/** Kotlin's collection extensions under the name the adapters call them by. */
public final class CollectionExtensions {
    private CollectionExtensions() {}

    public static IntRange indices(Collection<?> items) { return CollectionUtils.indices(items); }
}
