/*
 * Immutable key and display-name pair for one selectable trip option; the constructor passes both
 * to `Intrinsics.b` before storing them.
 */
package com.draledor.app.kit.mydriver.model;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class MdTripOption implements Serializable {
    private final String key;
    private final String name;

    public MdTripOption(String key, String name) {
        Intrinsics.b(key, "key");
        Intrinsics.b(name, "name");
        this.key = key;
        this.name = name;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }
}
