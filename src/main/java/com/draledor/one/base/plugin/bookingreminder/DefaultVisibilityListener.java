/*
 * No-op Function1 used as the default onVisibilityChanged in BookingReminderViewPager. invoke
 * unboxes the visibility value, ignores it and returns Unit, and every pager shares the single
 * INSTANCE.
 */
package com.draledor.one.base.plugin.bookingreminder;

import kotlin.Unit;

import unnamed.Function1;
import unnamed.Lambda;

final class DefaultVisibilityListener extends Lambda implements Function1 {
    public static final DefaultVisibilityListener INSTANCE;

    public Object invoke(Object p1) {
        // The argument is cast to Number, matching the boxed visibility int the pager passes.
        accept(((Number)p1).intValue());
        return Unit.INSTANCE;
    }

    public final void accept(int it) {
    }

    DefaultVisibilityListener() {
        super(1);
    }

    static {
        DefaultVisibilityListener listener = new DefaultVisibilityListener();
        INSTANCE = listener;
    }
}
