package com.draledor.one.feature.mydriver.event;

import unnamed.d40;

public final class CustomerLoadFailureEvent {
    private final Throwable error;
    public CustomerLoadFailureEvent(Throwable error) {
        d40.b(error, "error");
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }

    public String toString() {
        return "CustomerLoadFailureEvent(error=" + this.error + ")";
    }

    public int hashCode() {
        Throwable error = this.error;
        return error != null ? error.hashCode() : 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerLoadFailureEvent) {
                CustomerLoadFailureEvent other = (CustomerLoadFailureEvent)o;
                if (d40.a(this.error, other.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
