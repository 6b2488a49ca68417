package com.draledor.one.base.utils;

/**
 * Orientations of a [View]: horizontal or vertical
 */
public enum Orientation {
    /**
     * Ordinals follow declaration order: HORIZONTAL is 0, VERTICAL 1.
     */
    HORIZONTAL,
    VERTICAL
}
