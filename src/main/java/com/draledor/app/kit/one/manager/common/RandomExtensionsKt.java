package com.draledor.app.kit.one.manager.common;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

import unnamed.d40;
import kotlin.ranges.IntRange;

public final class RandomExtensionsKt {
    public static final int between(Random $receiver, IntRange range) {
        d40.b($receiver, "$this$between");
        d40.b(range, "range");
        return $receiver.nextInt(range.getLast() - range.getFirst()) + range.getFirst();
    }

    // True with a chance of one in (odds + 1).
    public static final boolean nextBoolean(Random $receiver, int odds) {
        d40.b($receiver, "$this$nextBoolean");
        return $receiver.nextInt(odds + 1) == 0;
    }

    public static final <T> T of(Random $receiver, T... elements) {
        d40.b($receiver, "$this$of");
        d40.b(elements, "elements");
        if (!(((elements.length == 0 ? 1 : 0) ^ 1) != 0)) {
            throw new NoSuchElementException("No elements.");
        }
        return elements[$receiver.nextInt(elements.length)];
    }

    public static final <T> T ofArray(Random $receiver, T[] array) {
        d40.b($receiver, "$this$ofArray");
        d40.b(array, "array");
        if (!(((array.length == 0 ? 1 : 0) ^ 1) != 0)) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[$receiver.nextInt(array.length)];
    }

    public static final <T> T ofList(Random $receiver, List<? extends T> list) {
        d40.b($receiver, "$this$ofList");
        d40.b(list, "list");
        if (!list.isEmpty()) {
            return list.get($receiver.nextInt(list.size()));
        }
        throw new NoSuchElementException("List is empty.");
    }
}
