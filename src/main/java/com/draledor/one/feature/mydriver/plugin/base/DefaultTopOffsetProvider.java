/*
 * Supplies a top offset that is always 0; only classes in this package can create it.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import com.draledor.one.feature.mydriver.Countable;

public final class DefaultTopOffsetProvider implements Countable {
    DefaultTopOffsetProvider() {
    }

    public int getOffset() {
        return 0;
    }
}
