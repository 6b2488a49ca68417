/*
 * Small Context helpers: one reads a theme attribute's raw data value, the other reads a boolean
 * resource.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.content.Context;
import android.util.TypedValue;

import unnamed.Intrinsics;

public final class ContextExtensionsKt {
    public static final int resolveColorAccent(Context $this$colorAccent) {
        Intrinsics.b($this$colorAccent, "$this$colorAccent");
        TypedValue value = new TypedValue();
        // resolveRefs is true, so a reference is followed to its final value; the boolean result
        // is ignored, so an attribute that does not resolve returns the TypedValue's untouched
        // data field.
        $this$colorAccent.getTheme().resolveAttribute(16843829, value, true);
        return value.data;
    }

    public static final boolean getBooleanResource(Context $this$getBoolean,
                                                   int resourceId) {
        Intrinsics.b($this$getBoolean, "$this$getBoolean");
        return $this$getBoolean.getResources().getBoolean(resourceId);
    }

}
