/*
 * Default onCardFieldFocusCallback for CreditCardForm: one shared two-argument function that
 * ignores every focus change.
 */
package com.draledor.one.base.plugin.view.form.creditcard;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class NoOpFocusCallback extends Lambda implements Function2 {
    public static final NoOpFocusCallback INSTANCE = new NoOpFocusCallback();

    NoOpFocusCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the view and unboxes the flag, which throws if the second argument is null or not
        // a Boolean, then returns Unit.
        handleFocusChange((View) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handleFocusChange(View view, boolean isFocused) {
        // Only checks that the view is non-null; the focus flag is ignored.
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
    }
}
