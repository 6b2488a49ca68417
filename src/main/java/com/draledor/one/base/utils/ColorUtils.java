package com.draledor.one.base.utils;

/** Colour helpers of the payment screens. */
public final class ColorUtils {
    private ColorUtils() {}

    /** The colour as "#RRGGBB" (its alpha left out). */
    public static String toHexString(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
