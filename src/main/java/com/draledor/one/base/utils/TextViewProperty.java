/*
 * Delegated property that maps a non-null CharSequence to a TextView's text through a getter
 * called on every access. When the getter yields no view, reads return an empty string and writes
 * are dropped.
 */
package com.draledor.one.base.utils;

import android.widget.TextView;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.ReadWriteProperty;

public final class TextViewProperty implements ReadWriteProperty<Object, CharSequence> {

    private final Function0<TextView> textViewGetter;

    public TextViewProperty(Function0<? extends TextView> textViewGetter)
    {
        Intrinsics.b(textViewGetter, "textViewGetter");

        this.textViewGetter = (Function0<TextView>) textViewGetter;
    }

    public CharSequence getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.b(thisRef, "thisRef");
        Intrinsics.b(property, "property");

        TextView view;
        CharSequence it;
        if ((view = this.textViewGetter.invoke()) != null) {
            // An empty string stands in both for a missing view and for null text, so callers
            // cannot tell those cases apart.
            if ((it = view.getText()) != null) {
                return it;
            }
        }

        return "";
    }

    public void setValue(Object thisRef, KProperty<?> property, CharSequence value) {
        Intrinsics.b(thisRef, "thisRef");
        Intrinsics.b(property, "property");
        // Unlike the nullable variant, a null value is rejected here before the view is looked up.
        Intrinsics.b(value, "value");

        TextView view;
        if ((view = this.textViewGetter.invoke()) != null) {
            view.setText(value);
        }

    }
}
