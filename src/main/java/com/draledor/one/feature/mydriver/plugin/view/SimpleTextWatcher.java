package com.draledor.one.feature.mydriver.plugin.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Java implementers still implement all three callbacks; two of them can delegate to the empty
 * DefaultImpls methods.
 */
public interface SimpleTextWatcher extends TextWatcher {

    // empty default implementations for the callbacks that implementers may skip
    final class DefaultImpls {
        public static void afterTextChanged(SimpleTextWatcher watcher, Editable s) {}

        public static void beforeTextChanged(SimpleTextWatcher watcher, CharSequence s, int start, int count, int after) {}
    }
}
