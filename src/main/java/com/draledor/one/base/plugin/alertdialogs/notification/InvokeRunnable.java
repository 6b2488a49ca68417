/*
 * Adapts a Function0 to Runnable so it can be handed to any API that takes a Runnable; each run
 * calls invoke once.
 */
package com.draledor.one.base.plugin.alertdialogs.notification;

import unnamed.Function0;
import unnamed.Intrinsics;

final class InvokeRunnable implements Runnable {
    private final Function0 function;

    InvokeRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Intrinsics.a(function.invoke(), "invoke(...)");
    }
}
