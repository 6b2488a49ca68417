/*
 * Asks for the soft keyboard to be shown for a given non-null Android view; equality, hash and
 * string form depend on that view.
 */
package com.draledor.one.feature.mydriver.event;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowKeyboardEvent {
    private final View view;
    public ShowKeyboardEvent(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }


    public int hashCode() {
        View view = this.view;
        return view != null ? view.hashCode() : 0;
    }

    public String toString() {
        return "ShowKeyboardEvent(view=" + this.view + ")";
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowKeyboardEvent) {
                ShowKeyboardEvent other = (ShowKeyboardEvent)o;
                // View does not override equals, so two events are equal only when they refer to
                // the same view instance.
                if (Intrinsics.areEqual(this.view, other.view)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
