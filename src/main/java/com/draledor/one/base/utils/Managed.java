package com.draledor.one.base.utils;

/**
 * Provides a means to keep track of items that require a "refresh" to function as expected
 */
public interface Managed {
    /**
     * Perform a refresh of this object
     */
    void refresh();
}
