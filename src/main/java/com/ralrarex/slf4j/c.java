package com.ralrarex.slf4j;

/** {@link LoggerFactory} under the short name that parts of the library use: {@code a(name)} is getLogger. */
public final class c {

    private c() {
    }

    public static b a(String name) {
        return LoggerFactory.get(name);
    }
}
