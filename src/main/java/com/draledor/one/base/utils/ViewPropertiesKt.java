/*
 * Factory functions that create the text and radio-group property delegates from view getters, so
 * the views are looked up when the property is used, not when it is declared.
 */
package com.draledor.one.base.utils;

import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Map;

import unnamed.Function0;
import unnamed.Intrinsics;

public final class ViewPropertiesKt {

    public static final TextViewProperty bindText(Function0<? extends TextView> textViewGetter){
        Intrinsics.b(textViewGetter, "textViewGetter");
        return new TextViewProperty(textViewGetter);
    }

    public static final NullableTextViewProperty bindNullableText(Function0<? extends TextView> textViewGetter) {
        Intrinsics.b(textViewGetter, "textViewGetter");
        return new NullableTextViewProperty(textViewGetter);
    }

    public static final <ENUM extends Enum<ENUM>> RadioGroupEnumDelegate<ENUM> bindRadioGroup(Function0<? extends RadioGroup> radioGroupGetter, Map<Integer, ? extends ENUM> radioButtonIdToEnumMatcher) {
        Intrinsics.b(radioGroupGetter, "radioGroupGetter");
        Intrinsics.b(radioButtonIdToEnumMatcher, "radioButtonIdToEnumMatcher");
        // radioGroupGetter::invoke does not call the getter now; it wraps it as a ValueProvider
        // that calls it each time the delegate asks for the group.
        return new RadioGroupEnumDelegate<>((unnamed.ValueProvider<RadioGroup>) radioGroupGetter::invoke, radioButtonIdToEnumMatcher);
    }

}
