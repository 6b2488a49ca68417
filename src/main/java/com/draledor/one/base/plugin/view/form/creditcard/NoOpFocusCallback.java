package com.draledor.one.base.plugin.view.form.creditcard;

import android.view.View;

import kotlin.s;

import unnamed.d40;
import unnamed.e40;
import unnamed.u30;

final class NoOpFocusCallback extends e40 implements u30 {
    public static final NoOpFocusCallback INSTANCE = new NoOpFocusCallback();

    NoOpFocusCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        handleFocusChange((View) obj, ((Boolean) obj2).booleanValue());
        return s.a;
    }

    public final void handleFocusChange(View view, boolean isFocused) {
        d40.b(view, "<anonymous parameter 0>");
    }
}
