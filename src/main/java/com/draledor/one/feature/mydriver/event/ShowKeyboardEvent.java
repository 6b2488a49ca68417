package com.draledor.one.feature.mydriver.event;

import android.view.View;

import unnamed.d40;

public final class ShowKeyboardEvent {
    private final View view;
    public ShowKeyboardEvent(View view) {
        d40.b(view, "view");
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
                if (d40.a(this.view, other.view)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
