/*
 * Declares getOffset, an int offset reported by each implementing type.
 */
package com.draledor.one.feature.mydriver;

public interface Countable {
    int getOffset();
}
