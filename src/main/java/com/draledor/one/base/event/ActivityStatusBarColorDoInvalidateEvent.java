/*
 * A field-less event that asks for the activity's status bar color to be recomputed.
 */
package com.draledor.one.base.event;

public final class ActivityStatusBarColorDoInvalidateEvent {
    public ActivityStatusBarColorDoInvalidateEvent() {
    }
}
